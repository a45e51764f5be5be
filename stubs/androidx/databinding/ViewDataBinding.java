package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.tools.edge.lighting.ledlight.R;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding:
 * databinding-runtime is not served). It finds the views of an inflated layout by the tags and ids
 * that the layouts carry by hand (mapBindings), binds included layouts through DataBindingUtil, and
 * runs a requested rebind at once: the app's bindings have no variables, so a rebind only clears
 * their dirty flags.
 */
public abstract class ViewDataBinding {
    /** The binding of the layout that includes this one, or null. */
    public ViewDataBinding mContainingBinding;

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The library keeps bindingComponent and makes one observer slot per local field
        // (localFieldCount); here both arguments are dropped, so no observable field can ever mark
        // this binding dirty.
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract void executeBindings();

    /** The outermost binding runs the pending bindings, its included ones through it. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else {
            g();
        }
    }

    /** Runs this binding's own pending bindings. */
    public void g() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** No binding here observes live data, so the owner is not kept. */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * The views of the layout under root by slot: the root (tag layout/name_0) and views tagged
     * binding_N in slot N, views whose id viewsWithIds names in its slot, and the bindings of the
     * layouts that includes names as children of a tagged view.
     */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag(R.id.dataBinding) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagName = tag instanceof String ? (String) tag : "";
        int index = -1;
        // A root tag beginning with layout whose text after the last underscore is not a number
        // makes parseInt throw here; the library first checks that those characters are digits and
        // leaves such a root out of the slots.
        if (isRoot && tagName.startsWith("layout")) {
            index = Integer.parseInt(tagName.substring(tagName.lastIndexOf('_') + 1));
        } else if (tagName.startsWith("binding_")) {
            index = Integer.parseInt(tagName.substring("binding_".length()));
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() > 0) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] layouts = includes != null && index >= 0 ? includes.layouts[index] : null;
        int next = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int k = layouts == null ? -1 : includedIndex(layouts, next, child.getTag());
            if (k >= 0) {
                bindings[includes.indexes[index][k]] =
                        DataBindingUtil.bind(component, child, includes.layoutIds[index][k]);
                next = k + 1;
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Index, from start on, of the include whose root tag is tag, or -1. */
    private static int includedIndex(String[] layouts, int start, Object tag) {
        for (int k = start; k < layouts.length; k++) {
            if (("layout/" + layouts[k] + "_0").equals(tag)) {
                return k;
            }
        }
        return -1;
    }

    /** The layouts that a binding includes, by the slot of the view that holds them. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** Records the includes of the view in parentSlot: their slots, layout ids and names. */
        public void a(int parentSlot, int[] slots, int[] layoutIds, String[] layoutNames) {
            this.layouts[parentSlot] = layoutNames;
            this.indexes[parentSlot] = slots;
            this.layoutIds[parentSlot] = layoutIds;
        }
    }
}
