/*
 * Base data-binding activity that runs injection. Its constructor registers an InjectionCallback,
 * which injects through the object returned by generatedComponent(). That object comes from a
 * lazily created ActivityComponentManager. View models are built through a factory that
 * DefaultViewModelFactories wraps around the superclass default.
 */
package app.language.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BindingHiltActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * InjectionCallback sets this before injecting, so repeated context callbacks inject at most
     * once.
     */
    public boolean injected = false;

    public BindingHiltActivity() {
        // The listener is registered here, so injection is in place before the activity's
        // context-available callbacks finish.
        addOnContextAvailableListener(new InjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field: only one component manager is created, even
        // if generatedComponent() races across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
