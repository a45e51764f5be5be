/*
 * Opens a colour picker on click and passes the colour chosen with OK to the panel's context. That
 * context must implement ColorSettingsListener, or the cast in the OK handler throws.
 */
package edge;

import android.content.Context;
import android.view.View;

import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import colorpicker.ColorSettingsListener;

/**
 * The panel's add-colour button: opens the colour picker and hands the picked colour to the screen
 * that shows the panel.
 */
public class AddColorClickListener implements View.OnClickListener {
    private final BaseSettingActivity panel;

    public AddColorClickListener(BaseSettingActivity panel) {
        this.panel = panel;
    }

    @Override
    public void onClick(View v) {
        Context context = panel.getContext();
        // Only the OK button reaches onColorPicked. Closing the dialog any other way picks
        // nothing.
        ColorPickerDialogBuilder.with(context)
                .setPositiveButton("ok", (dialog, color, allColors) -> ((ColorSettingsListener) context).onColorPicked(color))
                .build()
                .show();
    }
}
