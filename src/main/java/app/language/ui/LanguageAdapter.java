/*
 * Binds LanguageItem rows into the item_language layout. bindItem fills the flag image, name and
 * check state, and bindListener attaches RowClickListener and CheckClickListener so both targets
 * call onItemClick. Items and context come from BaseBindingAdapter, and only
 * LanguageItemBaseBinding instances are bound.
 */
package app.language.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ViewDataBinding;

import com.tools.edge.lighting.ledlight.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.binding.LanguageItemBaseBinding;

import kotlin.Unit;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import base.BaseBindingAdapter;

/**
 * Language list adapter; every row or check-button click reaches onItemClick with the row's
 * LanguageItem.
 */
public final class LanguageAdapter extends BaseBindingAdapter {
    public final Function1<LanguageItem, Unit> onItemClick;

    public LanguageAdapter(Activity activity, Function1<LanguageItem, Unit> onItemClick) {
        // The activity is only null-checked, not stored; bindItem reads the inherited context
        // field instead.
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_language;
    }

    @Override
    public final void bindListener(ViewDataBinding dataBinding, Object obj, int i) {
        LanguageItem localItemLanguage = (LanguageItem) obj;
        // Any other binding type is skipped, which leaves the row without click listeners.
        if (dataBinding instanceof LanguageItemBaseBinding) {
            LanguageItemBaseBinding languageItemBaseBinding = (LanguageItemBaseBinding) dataBinding;
            languageItemBaseBinding.getRoot().setOnClickListener(new RowClickListener(this, localItemLanguage));
            languageItemBaseBinding.checkButton.setOnClickListener(new CheckClickListener(this, localItemLanguage));
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void bindItem(ViewDataBinding dataBinding, Object obj, int i) {
        LanguageItem localItemLanguage = (LanguageItem) obj;
        if (dataBinding instanceof LanguageItemBaseBinding) {
            Context context = this.context;
            // With no context yet the row stays unbound and shows nothing.
            if (context != null) {
                Integer num = localItemLanguage.flagRes;
                // flagRes must be set; a null value throws here before any view is touched.
                Intrinsics.checkNotNull(num);
                Drawable drawable = context.getDrawable(num.intValue());
                LanguageItemBaseBinding languageItemBaseBinding = (LanguageItemBaseBinding) dataBinding;
                CircleImageView circleImageView = languageItemBaseBinding.flagImage;
                circleImageView.setImageDrawable(drawable);
                circleImageView.setBorderColor(ContextCompat.getColor(context, R.color.color_9E9E9E));
                languageItemBaseBinding.nameText.setText(localItemLanguage.name);
                // The check button mirrors the item's selected flag on every bind. Changing the
                // selection therefore means updating the item and rebinding its row.
                boolean selected = localItemLanguage.selected;
                languageItemBaseBinding.checkButton.setChecked(selected);
            }
        }
    }
}
