package app.language.ui;

/**
 * Implemented by the object returned from BindingHiltActivity.generatedComponent(); called once per activity.
 */
public interface InjectionListener {
    void inject();
}
