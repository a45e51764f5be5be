/*
 * FragmentComponentImpl implements inject as an empty method, so calling it sets nothing.
 */
package app.wallpaper;

/**
 * Implemented by the fragment component that BaseHiltFragment.generatedComponent() returns;
 * called once per fragment, on first attach.
 */
public interface LiveWallpaperFragmentInjector {
    void inject();
}
