/*
 * Callback contract for the edge settings controls. Implementers must handle progress changes. The
 * release and external-change notices do nothing unless overridden.
 */
package seekbar;

import android.view.View;

/**
 * Told of the edge settings controls: a seek bar's new progress (the seek bar itself as source), the
 * release of a control, and settings changed elsewhere.
 */
public interface ProgressChangeListener {
    void onProgressChanged(View seekbar, int progress);

    default void onControlReleased() {
    }

    default void onSettingsChanged() {
    }
}
