/*
 * Click handler for a row's check button that passes the row's LanguageItem to the adapter's
 * onItemClick, the same action RowClickListener takes for the row itself.
 */
package app.language.ui;

import android.view.View;

public final class CheckClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageItem item;

    public CheckClickListener(LanguageAdapter languageAdapter, LanguageItem localItemLanguage) {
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
