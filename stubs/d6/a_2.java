package d6;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

/** Stand-in for the colour-picker dialog's positive button: reports the wheel's colour. */
public class a_2 implements DialogInterface.OnClickListener {
    private final b builder;
    private final ColorPickerClickListener listener;

    public a_2(b builder, ColorPickerClickListener listener) {
        this.builder = builder;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listener.onClick(dialog, builder.c.getSelectedColor(), builder.c.getAllColors());
    }
}
