/*
 * Fragment base that lets the fragment be injected through a Hilt fragment component and gives its
 * views a Hilt-wrapped context. The component manager is built lazily and shared by both onAttach
 * overloads. Each overload wraps the host context once, then injects once through the generated
 * component, cast to LiveWallpaperFragmentInjector. getContext and onGetLayoutInflater hand out
 * the wrapped context, so lookups made from views reach the same component. Subclasses supply the
 * view binding type VB.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseHiltFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Built once by initContextWrapper and then reused; onAttach(Activity) unwraps it to find the
     * activity it was first built for.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Set on the first attach so that injection runs at most once per instance, even across
     * re-attaches.
     */
    public boolean isInjectedOnAttach = false;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock because another thread may have created the manager
                // between the first check and taking the lock.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The key set and component builder come from the fragment component's entry point.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseContext, this);
            // Whether the get-context fix is off is stored in injected, and getContext reads it
            // when there is no host context.
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context baseContextFragment = contextWrapper;
        boolean same = true;
        if (baseContextFragment != null) {
            while (baseContextFragment instanceof ContextWrapper && !(baseContextFragment instanceof Activity)) baseContextFragment = ((ContextWrapper) baseContextFragment).getBaseContext();
            same = baseContextFragment == activity;
        }
        // Fails at once when the fragment is attached to a different activity, since the wrapper
        // and component still belong to the first one.
        Preconditions.checkState(same, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (isInjectedOnAttach) {
            return;
        }
        isInjectedOnAttach = true;
        LiveWallpaperFragmentInjector injectFragment = (LiveWallpaperFragmentInjector) generatedComponent();
        injectFragment.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper, so views inflated by this fragment see the Hilt
        // component through their context.
        return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (isInjectedOnAttach) {
            return;
        }
        isInjectedOnAttach = true;
        LiveWallpaperFragmentInjector injectFragment = (LiveWallpaperFragmentInjector) generatedComponent();
        injectFragment.inject();
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach super.getContext() is null, and then null is returned
        // unless injected is true.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
