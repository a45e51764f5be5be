package app.language.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Registered by BindingHiltActivity's constructor; onContextAvailable runs member injection for
 * that activity through the object returned by its generatedComponent().
 */
public final class InjectionCallback implements OnContextAvailableListener {
    public final BindingHiltActivity activity;

    public InjectionCallback(BindingHiltActivity bindingHiltActivity) {
        this.activity = bindingHiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        BindingHiltActivity bindingHiltActivity = this.activity;
        // Inject only once, on the first callback.
        if (!bindingHiltActivity.injected) {
            // The flag is set before inject() runs, so a repeated callback, even one raised during
            // injection, cannot inject twice.
            bindingHiltActivity.injected = true;
            InjectionListener injectionListener = (InjectionListener) bindingHiltActivity.generatedComponent();
            injectionListener.inject();
        }
    }
}
