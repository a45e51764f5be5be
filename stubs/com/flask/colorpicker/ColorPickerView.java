package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * Stand-in for the colour-picker library's wheel view (not served): a hue/saturation wheel drawn as
 * rings of dots (density rings), the touched dot's colour is the selection, with lightness and alpha
 * taken from the two sliders. Fields as the app's inlined builder code names them: k the colours,
 * l the index being edited, t the listeners told of each selection.
 */
public class ColorPickerView extends View {
    public Integer[] k = {null, null, null, null, null};
    public Integer l = 0;
    public final ArrayList<OnColorSelectedListener> t = new ArrayList<>();

    private final float[] hsv = {0f, 0f, 1f};
    private int alpha = 255;
    private int density = 10;
    private boolean showBorder;
    private f6.c_2 lightnessSlider;
    private f6.b alphaSlider;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
    }

    /** Only the circle wheel exists here. */
    public void setRenderer(d6.c_2 renderer) {
        invalidate();
    }

    public void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setLightnessSlider(f6.c_2 slider) {
        lightnessSlider = slider;
        slider.attach(this, hsv[2]);
    }

    public void setAlphaSlider(f6.b slider) {
        alphaSlider = slider;
        slider.attach(this, alpha / 255f);
    }

    /** Starts the picker at this colour; with updateSliders, the sliders move to it too. */
    public void c(int color, boolean updateSliders) {
        Color.colorToHSV(color, hsv);
        alpha = Color.alpha(color);
        if (updateSliders) {
            if (lightnessSlider != null) lightnessSlider.attach(this, hsv[2]);
            if (alphaSlider != null) alphaSlider.attach(this, alpha / 255f);
        }
        invalidate();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(alpha, hsv);
    }

    public Integer[] getAllColors() {
        k[l == null ? 0 : l] = getSelectedColor();
        return k;
    }

    /** Called by the sliders. */
    public void setLightness(float value) {
        hsv[2] = value;
        changed();
    }

    public void setColorAlpha(float value) {
        alpha = Math.round(value * 255);
        changed();
    }

    private void changed() {
        int color = getSelectedColor();
        if (lightnessSlider != null) lightnessSlider.setColor(Color.HSVToColor(new float[]{hsv[0], hsv[1], 1f}));
        if (alphaSlider != null) alphaSlider.setColor(Color.HSVToColor(hsv));
        for (OnColorSelectedListener listener : t) listener.onColorSelected(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, radius = getWidth() / 2f * 0.9f, dot = radius / density / 2f;
        float[] dotHsv = {0f, 0f, hsv[2]};
        for (int ring = 0; ring <= density; ring++) {
            float r = radius * ring / density;
            int count = Math.max(1, ring * 6);
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                dotHsv[0] = (float) Math.toDegrees(angle);
                dotHsv[1] = (float) ring / density;
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.HSVToColor(alpha, dotHsv));
                canvas.drawCircle(cx + r * (float) Math.cos(angle), cx + r * (float) Math.sin(angle), dot, paint);
            }
        }
        double selected = Math.toRadians(hsv[0]);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(showBorder ? 4f : 2f);
        paint.setColor(hsv[2] > 0.5f ? Color.BLACK : Color.WHITE);
        canvas.drawCircle(cx + radius * hsv[1] * (float) Math.cos(selected),
                cx + radius * hsv[1] * (float) Math.sin(selected), dot * 1.5f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f, radius = getWidth() / 2f * 0.9f;
        float dx = event.getX() - cx, dy = event.getY() - cx;
        // Hue and saturation come from the exact touch point, not from the nearest drawn dot as in
        // the library's view; a touch beyond the wheel's radius, 0.9 of half the width, clamps
        // saturation to 1.
        hsv[0] = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / radius);
        changed();
        return true;
    }
}
