package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding:
 * databinding-runtime is not served). A marker type: the app's bindings take one and always get
 * null.
 */
public interface DataBindingComponent {
}
