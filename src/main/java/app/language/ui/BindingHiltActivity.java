package app.language.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base activity that builds its component lazily and injects itself once, through the
 * InjectionCallback registered in the constructor.
 */
public abstract class BindingHiltActivity<VB extends ViewDataBinding> extends ye.BaseBindingActivity<VB> implements ch.b {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BindingHiltActivity() {
        J(new InjectionCallback(this));
    }

    @Override // ch.b
    public final Object g() {
        // Double-checked locking on a volatile field: only one component manager is created, even
        // if g() races across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.g();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return zg.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
