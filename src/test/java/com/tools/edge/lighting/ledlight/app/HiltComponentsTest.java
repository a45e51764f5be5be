/*
 * Checks that Hilt injects an activity built on InjectableActivity exactly once, including after
 * it is recreated, and that its generated component points back at it. It also checks that a
 * BaseHiltFragment runs its setup hooks in order and receives a Hilt context. Both the activity
 * and the fragment are expected to use HiltViewModelFactory, which builds a plain ViewModel with a
 * SavedStateHandle and gives each owner its own instance.
 */
package com.tools.edge.lighting.ledlight.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tools.edge.lighting.ledlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.RecyclerBaseBinding;
import app.ui.binding.SettingsBaseBinding;
import app.wallpaper.BaseHiltFragment;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import main.InjectableActivity;

@RunWith(RobolectricTestRunner.class)
public class HiltComponentsTest {

    /**
     * Supplies only a layout. Injection and component handling come entirely from
     * InjectableActivity.
     */
    public static class InjectedActivity extends InjectableActivity<SettingsBaseBinding> {
        @Override
        public int getLayoutId() {
            return R.layout.activity_setting;
        }
    }

    /**
     * Records its three hooks so the test can check that each runs once and in order once the
     * fragment is added.
     */
    public static class HiltPage extends BaseHiltFragment<RecyclerBaseBinding> {
        final List<String> calls = new ArrayList<>();

        @Override
        public int getLayoutId() {
            return R.layout.fragment_live_wallpaper;
        }

        @Override
        public void setupViews() {
            calls.add("views:" + (getBinding().recyclerView != null));
        }

        @Override
        public void setupListeners() {
            calls.add("listeners");
        }

        @Override
        public void observeViewModel() {
            calls.add("observe");
        }
    }

    /**
     * This class has no Hilt annotation, so the factory must create it through its default path,
     * and that path has to supply the SavedStateHandle the constructor takes.
     */
    public static class PageViewModel extends ViewModel {
        final SavedStateHandle handle;

        public PageViewModel(SavedStateHandle handle) {
            this.handle = handle;
        }
    }

    @Test
    public void activityGetsItsComponentThroughHiltAndIsInitialisedOnce() {
        ActivityController<InjectedActivity> controller = Robolectric.buildActivity(InjectedActivity.class).setup();
        InjectedActivity activity = controller.get();

        assertTrue(activity.injected);
        assertNotNull(activity.componentManager);
        ActivityComponentImpl component = (ActivityComponentImpl) activity.generatedComponent();
        assertSame(activity, component.getActivity());
        // A second call returns the same component object, so the component is created once and
        // then kept.
        assertSame(component, activity.generatedComponent());

        // Recreating the activity builds a new instance. It must be injected again, and its
        // component must refer to the new activity, not the destroyed one.
        InjectedActivity recreated = controller.recreate().get();
        assertTrue(recreated.injected);
        assertSame(recreated, ((ActivityComponentImpl) recreated.generatedComponent()).getActivity());
    }

    @Test
    public void viewModelsComeThroughHiltFactoriesOfActivityAndFragment() {
        InjectedActivity activity = Robolectric.buildActivity(InjectedActivity.class).setup().get();
        assertTrue(activity.getDefaultViewModelProviderFactory() instanceof HiltViewModelFactory);
        PageViewModel activityModel = new ViewModelProvider(activity).get(PageViewModel.class);
        assertNotNull(activityModel.handle);

        HiltPage page = new HiltPage();
        // commitNow runs the transaction synchronously, so the fragment's views exist and its
        // hooks have run by the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertEquals(List.of("views:true", "listeners", "observe"), page.calls);
        FragmentComponentImpl component = (FragmentComponentImpl) page.generatedComponent();
        assertSame(page, component.getFragment());
        // The fragment's context is expected to be Hilt's FragmentContextWrapper, not the activity
        // itself.
        assertTrue(page.getContext() instanceof ViewComponentManager.FragmentContextWrapper);
        assertTrue(page.getDefaultViewModelProviderFactory() instanceof HiltViewModelFactory);
        PageViewModel pageModel = new ViewModelProvider(page).get(PageViewModel.class);
        assertNotNull(pageModel.handle);
        // The activity and the fragment each keep their own ViewModelStore, so asking for the same
        // class yields two separate models.
        assertTrue(pageModel != activityModel);
    }
}
