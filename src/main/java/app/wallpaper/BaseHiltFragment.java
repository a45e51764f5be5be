package app.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.util.Set;

import base.BaseFragment;

import builders.ComponentBuilder;

import checks.Checks;

import component.ComponentOwner;

import entry.EntryLookup;

import fixes.ContextFix;

import viewmodel.FactoryProviders;
import viewmodel.InjectingViewModelFactory;

/**
 * Base for Hilt fragments. It builds its component lazily, injects at most once on first attach,
 * and hands out a FragmentContextWrapper as its context.
 */
public abstract class BaseHiltFragment<VB extends ViewDataBinding> extends BaseFragment<VB> implements ComponentOwner {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean isInjectedOnAttach = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so other threads see a fully built
        // manager, and the lock ensures only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The key set, default factory and component builder from the entry point are all passed
        // to InjectingViewModelFactory.
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        FactoryProviders.FragmentFactoryEntry entryPoint = EntryLookup.get(FactoryProviders.FragmentFactoryEntry.class, this);
        FactoryProviders.FactorySource viewModelComponentBuilder = entryPoint.factorySource();
        // getClass() is called only to throw NullPointerException early if either value is null.
        viewModelComponentBuilder.getClass();
        defaultFactory.getClass();
        ComponentBuilder savedStateHandleHolder = viewModelComponentBuilder.componentBuilder;
        Set<String> keySet = viewModelComponentBuilder.keys;
        return new InjectingViewModelFactory(keySet, defaultFactory, savedStateHandleHolder);
    }

    public final void initContextWrapper() {
        // The wrapper is created once, and later calls keep the first one.
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
            // The ContextFix.isDisabled result is stored in injected, and getContext reads it when
            // there is no host context.
            injected = ContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On first attach the wrapper is null, so the check passes. On a re-attach, the wrapper's
        // base chain is unwrapped to its Activity, which must match the new one.
        Context baseContextFragment = contextWrapper;
        boolean same = true;
        if (baseContextFragment != null) {
            while (baseContextFragment instanceof ContextWrapper && !(baseContextFragment instanceof Activity)) baseContextFragment = ((ContextWrapper) baseContextFragment).getBaseContext();
            same = baseContextFragment == activity;
        }
        Checks.checkState(same, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both onAttach overloads share this flag, so inject runs at most once per instance.
        if (isInjectedOnAttach) {
            return;
        }
        isInjectedOnAttach = true;
        LiveWallpaperFragmentInjector injectFragment = (LiveWallpaperFragmentInjector) generatedComponent();
        LiveWallpaperFragment injectFragmentImpl = (LiveWallpaperFragment) (this);
        injectFragment.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so inflated views receive the component-aware context.
        return baseInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseInflater, this));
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
        LiveWallpaperFragment injectFragmentImpl = (LiveWallpaperFragment)(this);
        injectFragment.inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host and injected is false. Otherwise the wrapper is
        // returned, even after detach.
        if (super.getContext() == null && !injected) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
