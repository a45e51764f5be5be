package app.language.ui;

import com.tools.edge.lighting.ledlight.ui.component.language.LanguageActivity;

/**
 * Registered by BindingHiltActivity's constructor; a() runs member injection for that activity
 * through the object returned by its g().
 */
public final class InjectionCallback implements f.b {
    public final BindingHiltActivity activity;

    public InjectionCallback(BindingHiltActivity bindingHiltActivity) {
        this.activity = bindingHiltActivity;
    }

    @Override // f.b
    public final void a() {
        BindingHiltActivity bindingHiltActivity = this.activity;
        // Inject only once, on the first callback.
        if (!bindingHiltActivity.injected) {
            // The flag is set before inject() runs, so a repeated callback, even one raised during
            // injection, cannot inject twice.
            bindingHiltActivity.injected = true;
            InjectionListener injectionListener = (InjectionListener) bindingHiltActivity.g();
            LanguageActivity languageActivity = (LanguageActivity) bindingHiltActivity;
            injectionListener.inject();
        }
    }
}
