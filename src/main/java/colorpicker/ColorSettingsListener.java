/*
 * One implementer gets all four events, and only onColorPicked carries a value, the picked colour.
 */
package colorpicker;

/** Told of the edge settings editor's colour and gradient events. */
public interface ColorSettingsListener {
    void onPresetSelected();

    void onColorPicked(int color);

    void saveSettings();

    void onGradientChanged();
}
