/*
 * Click handler for a whole language row. It passes the LanguageItem captured at bind time to the
 * adapter's onItemClick, the same call CheckClickListener makes.
 */
package app.language.ui;

import android.view.View;

public final class RowClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageItem item;

    public RowClickListener(LanguageAdapter languageAdapter, LanguageItem localItemLanguage) {
        this.adapter = languageAdapter;
        this.item = localItemLanguage;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = this.adapter;
        LanguageItem localItemLanguage = this.item;
        languageAdapter.onItemClick.invoke(localItemLanguage);
    }
}
