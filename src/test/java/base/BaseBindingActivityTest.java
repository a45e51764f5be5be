/*
 * Checks that BaseBindingActivity shows its layout through a data binding whose root is the
 * content view. It also checks that the setupViews and setupListeners hooks each run exactly once,
 * in that order, and that getPrefs returns the default SharedPreferences.
 */
package base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.tools.edge.lighting.ledlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.SettingsBaseBinding;

@RunWith(RobolectricTestRunner.class)
public class BaseBindingActivityTest {

    /**
     * This minimal subclass only supplies a layout and records each hook call, so the test can
     * check both how often and in what order the hooks run.
     */
    public static class HooksActivity extends BaseBindingActivity<SettingsBaseBinding> {
        final List<String> calls = new ArrayList<>();

        @Override
        public int getLayoutId() {
            return R.layout.activity_setting;
        }

        @Override
        public void setupViews() {
            // The binding is there before the first hook.
            calls.add("views:" + (getMBinding().imageBack != null));
        }

        @Override
        public void setupListeners() {
            calls.add("listeners");
        }
    }

    @Test
    public void showsItsLayoutThroughDataBindingAndRunsEachHookOnceInOrder() {
        // setup() takes the activity through create, start and resume, so every hook that runs
        // during startup has already run here.
        HooksActivity activity = Robolectric.buildActivity(HooksActivity.class).setup().get();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The binding's root must be the first child of the content frame. This shows the content
        // view is the bound layout itself, not a second inflation of it.
        assertSame(activity.getMBinding().getRoot(), content.getChildAt(0));
        assertNotNull(activity.findViewById(R.id.imv_back));
        assertEquals(List.of("views:true", "listeners"), activity.calls);
        // assertSame holds because Android caches SharedPreferences per file name, so both calls
        // return one instance.
        assertSame(PreferenceManager.getDefaultSharedPreferences(activity), activity.getPrefs());
    }
}
