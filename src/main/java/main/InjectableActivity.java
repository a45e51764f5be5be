package main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseBindingActivity;
import components.ComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import viewmodels.ViewModelFactories;

public abstract class InjectableActivity<VB extends ViewDataBinding> extends BaseBindingActivity<VB> implements ComponentManager
{
    public final Object componentLock = new Object();

    public volatile ActivityComponentManager componentManager;

    public boolean injected = false;

    public InjectableActivity()
    {
        J(new InjectionCallback(this));
        return;
    }

    @Override
    public final Object generatedComponent()
    {
        // Double-checked locking. The volatile field makes the fully built manager visible to
        // other threads, so it is created at most once.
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
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
