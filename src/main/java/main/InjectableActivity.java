/*
 * Base activity that lazily builds a Hilt ActivityComponentManager and hands out its component.
 * The constructor registers an InjectionCallback so injection runs when the context becomes
 * available. View models get Hilt's activity factory, which wraps the default factory.
 */
package main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements GeneratedComponentManager<Object>
{
    public final Object componentLock = new Object();

    /**
     * volatile together with componentLock makes the double-checked creation in generatedComponent
     * publish a fully built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Set by InjectionCallback so init runs only once, even if the context-available event fires
     * again.
     */
    public boolean injected = false;

    public InjectableActivity()
    {
        addOnContextAvailableListener(new InjectionCallback(this));
        return;
    }

    @Override
    public final Object generatedComponent()
    {
        if (this.componentManager == null)
            synchronized (this.componentLock) {
                if (this.componentManager == null)
                    this.componentManager = new ActivityComponentManager(this);
            }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
