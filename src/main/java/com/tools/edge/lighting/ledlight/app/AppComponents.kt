/*
 * Builds the chain level by level. The application component gives out a builder for the retained
 * component, that gives out an activity builder, and the activity component gives out a fragment
 * builder. Each level keeps the Application, and the lower two also keep their activity or
 * fragment. Every init and inject method is empty. Both view-model entry points get their factory
 * from viewModelFactoryFactory.
 */
package com.tools.edge.lighting.ledlight.app

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import app.language.ui.InjectionListener
import app.wallpaper.LiveWallpaperFragmentInjector
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent
import main.Initializable

// The component chain that hilt's code generator would write for this app, by hand: hilt's own
// managers (ActivityComponentManager, FragmentComponentManager, DefaultViewModelFactories) find
// each component through these entry points. The app has no @Inject members and no
// @HiltViewModel classes, so injection has nothing to set and the view-model key set is empty:
// HiltViewModelFactory hands every view model to the default factory.

class ApplicationComponent(private val app: Application) : GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * Each build makes a new RetainedComponent holding only the app, so retained components share
     * nothing but the Application.
     */
    override fun retainedComponentBuilder() = ActivityRetainedComponentBuilder { RetainedComponent(app) }
    // No module turns the fix off.
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
}

/**
 * Holds one ActivityRetainedLifecycle for its whole life and always returns that same instance, so
 * cleared-listeners added to it stay with this component.
 */
class RetainedComponent(private val app: Application) : ActivityRetainedComponent, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint {
    /**
     * A fresh lifecycle for each retained component; none is shared between them.
     */
    private val lifecycle: ActivityRetainedLifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance()

    override fun getActivityRetainedLifecycle() = lifecycle

    /**
     * A new builder on each call; calling build before activity throws
     * UninitializedPropertyAccessException because the field is lateinit.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
        private lateinit var activity: Activity
        override fun activity(activity: Activity) = apply { this.activity = activity }
        // The activity component gets the app and the activity given to this builder.
        override fun build() = ActivityComponentImpl(app, activity)
    }
}

class ActivityComponentImpl(private val app: Application, val activity: Activity) : ActivityComponent,
    GeneratedComponent, Initializable, InjectionListener,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {

    /**
     * Does nothing, so callers can run it at any time and as often as they like.
     */
    override fun init() {}

    override fun inject() {}

    /**
     * Builds a new factory-factory on every call, with nothing cached here.
     */
    override fun getHiltInternalFactoryFactory() = viewModelFactoryFactory(app)

    /**
     * The same rule applies: fragment must be set before build, or the lateinit read throws.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
        private lateinit var fragment: Fragment
        override fun fragment(fragment: Fragment) = apply { this.fragment = fragment }
        override fun build() = FragmentComponentImpl(app, fragment)
    }
}

/**
 * Keeps the app and its fragment. As LiveWallpaperFragmentInjector it gets an inject that does
 * nothing.
 */
class FragmentComponentImpl(private val app: Application, val fragment: Fragment) : FragmentComponent,
    GeneratedComponent, LiveWallpaperFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint {

    override fun inject() {}

    override fun getHiltInternalFactoryFactory() = viewModelFactoryFactory(app)
}

/**
 * Shared by the activity and fragment entry points, so both hand out factories with the same empty
 * key set and a new ViewModelBuilder each time.
 */
private fun viewModelFactoryFactory(app: Application) =
    DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(app, emptySet(), ViewModelBuilder())

private class ViewModelBuilder : ViewModelComponentBuilder {
    // Ignores the handle and returns itself, so chained builder calls keep working.
    override fun savedStateHandle(handle: SavedStateHandle) = this
    // Builds an empty component, because nothing lives in the view-model scope.
    override fun build(): ViewModelComponent = object : ViewModelComponent, GeneratedComponent {}
}
