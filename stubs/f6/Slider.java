package f6;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import com.flask.colorpicker.ColorPickerView;

/**
 * Stand-in for the colour-picker library's slider base: a bar from a start colour to the current
 * colour with a handle at the value (0..1); a touch moves the value and tells the wheel.
 */
public abstract class Slider extends View {
    protected ColorPickerView picker;
    protected float value = 1f;
    protected int color = Color.WHITE;
    private boolean showBorder;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    protected Slider(Context context) {
        super(context);
    }

    public void attach(ColorPickerView picker, float value) {
        this.picker = picker;
        this.value = value;
        invalidate();
    }

    public void setColor(Integer color) {
        this.color = color == null ? Color.WHITE : color;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    protected abstract int startColor();

    protected abstract void onValueChanged(float value);

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth();
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(0, 0, w, 0, startColor(), color | 0xFF000000, Shader.TileMode.CLAMP));
        canvas.drawRect(0, h / 4, w, h * 3 / 4, paint);
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(showBorder ? 4f : 2f);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(value * w, h / 2, h / 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        value = Math.max(0f, Math.min(1f, event.getX() / Math.max(1, getWidth())));
        if (picker != null) onValueChanged(value);
        invalidate();
        return true;
    }
}
