/*
 * Robolectric tests of data binding inflation. They inflate layouts through DataBindingUtil and
 * check that the generated bindings fill every public reference field, including nested include
 * bindings. They also cover the null and wrong-tag cases. The class sits in the
 * androidx.databinding package, which lets it read mContainingBinding directly. A plain
 * Application is configured so that the app's own application class is not started.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.tools.edge.lighting.ledlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.ui.binding.EdgeWallpaperBinding;
import app.ui.binding.LanguageItemBinding;
import app.ui.binding.NativeAdFullBinding;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingUtilTest {
    /**
     * Inflater built from the test application context and shared by all tests.
     */
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    /** Every public field of the binding, and of the bindings it includes, holds a view or binding. */
    private static void assertAllBound(ViewDataBinding binding) throws IllegalAccessException {
        // Walks from the concrete binding class up through its superclasses and stops before
        // ViewDataBinding. This way, fields declared on any generated layer in between are
        // checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Only public instance fields of reference type count; statics and primitives
                // cannot hold a view.
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                        && !field.getType().isPrimitive()) {
                    Object value = field.get(binding);
                    // The message names the class and field, as in Class.field, so a failure
                    // points at the unbound member.
                    assertNotNull(c.getSimpleName() + "." + field.getName(), value);
                    if (value instanceof ViewDataBinding) {
                        // An included binding must point back at the binding that contains it. It
                        // is then checked recursively in the same way.
                        assertSame(binding, ((ViewDataBinding) value).mContainingBinding);
                        assertAllBound((ViewDataBinding) value);
                    }
                }
            }
        }
    }

    @Test
    public void inflatesLayoutWithIncludesAndTaggedViews() throws Exception {
        // A null parent and attachToParent false inflate the root standalone.
        EdgeWallpaperBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edge, null, false);

        assertAllBound(binding);
        // The root carries its binding under R.id.dataBinding, which lets code holding only the
        // view find the binding.
        assertSame(binding, binding.getRoot().getTag(R.id.dataBinding));
        assertEquals(NativeAdFullBinding.class, binding.includeSecond.getClass());
        // Each ad frame holds its own include.
        assertSame(binding.adContainerTop, binding.includeSecond.getRoot().getParent());
        assertSame(binding.adContainerBottom, binding.includeFirst.getRoot().getParent());
        // The colour picker's own apply button, not the fragment's.
        assertSame(binding.viewPickColor.getRoot(), binding.viewPickColor.linearFourth.getParent().getParent());
        // Right after inflation, no binding work is left pending.
        assertEquals(false, binding.hasPendingBindings());
    }

    @Test
    public void inflatesPlainRow() throws Exception {
        LanguageItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_language, null, false);

        assertAllBound(binding);
        // In this row layout, the container field is the root view itself.
        assertSame(binding.getRoot(), binding.container);
    }

    @Test
    public void layoutOfNoMapperGivesNull() {
        // A framework layout has no generated binding, so inflate returns null instead of
        // throwing.
        assertNull(DataBindingUtil.inflate(inflater, android.R.layout.simple_list_item_1, null, false));
    }

    @Test
    public void rootWithWrongTagThrows() {
        View root = inflater.inflate(R.layout.item_language, null, false);
        // The tag names a different layout than the one requested.
        root.setTag("layout/item_color_0");

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> DataBindingUtil.bind(null, root, R.layout.item_language));
        // The message names the expected layout and echoes the tag it received.
        assertEquals("The tag for item_language is invalid. Received: layout/item_color_0", e.getMessage());
    }
}
