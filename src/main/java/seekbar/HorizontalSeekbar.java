/*
 * A seek bar that acts as its own change listener and relays events to one ProgressChangeListener,
 * leaving out changes made in code.
 */
package seekbar;

import android.content.Context;
import android.widget.SeekBar;

/**
 * Seek bar from 0 to 100. A move by the user is reported with this seek bar as the source, and the
 * end of the touch as a release.
 */
public class HorizontalSeekbar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    private ProgressChangeListener listener;

    public HorizontalSeekbar(Context context) {
        super(context);
        setMax(100);
        setOnSeekBarChangeListener(this);
    }

    public void setPosition(int position) {
        // setProgress reports fromUser as false, so this never reaches the listener.
        setProgress(position);
    }

    public void setOnProgressChangeListener(ProgressChangeListener listener) {
        this.listener = listener;
    }

    public void setEnableSeekbar(boolean enable) {
        setEnabled(enable);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made in code are skipped, and the check also covers the case where no listener
        // is set.
        if (fromUser && listener != null) {
            listener.onProgressChanged(this, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            // The release is reported whether or not the value changed during the touch.
            listener.onControlReleased();
        }
    }
}
