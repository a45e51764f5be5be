/*
 * Draws a round pad with four arrows and turns a press into a unit step (dx, dy) sent to its
 * ControlListener, calling onRelease on lift or cancel. The direction is fixed at touch-down, and
 * repeats come from a runnable that reposts itself. Touches do nothing until setOnControl is
 * called.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * Four-arrow pad of the hole panel: pressing an arrow moves the hole one step that way, and again
 * every 80 ms while held.
 */
public class ControlHoldView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private ControlListener listener;
    private int dx;
    private int dy;
    /**
     * Calls the listener with the stored step, then queues itself again; removeCallbacks on
     * release or cancel is the only thing that ends the chain.
     */
    private final Runnable repeat = new Runnable() {
        @Override
        public void run() {
            listener.onMove(dx, dy);
            postDelayed(this, 80);
        }
    };

    public ControlHoldView(Context context) {
        super(context);
    }

    public void setOnControl(ControlListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy);
        paint.setColor(Color.parseColor("#3A3F51"));
        canvas.drawCircle(cx, cy, r, paint);
        paint.setColor(Color.parseColor("#6EECFF"));
        for (int i = 0; i < 4; i++) {
            arrow.reset();
            // One arrow pointing up, its tip 0.9 r above the centre and its base 0.4 r wide at 0.6
            // r; rotating by 90, 180 and 270 degrees places the other three.
            arrow.moveTo(cx, cy - r * 0.9f);
            arrow.lineTo(cx - r * 0.2f, cy - r * 0.6f);
            arrow.lineTo(cx + r * 0.2f, cy - r * 0.6f);
            arrow.close();
            canvas.save();
            canvas.rotate(90 * i, cx, cy);
            canvas.drawPath(arrow, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || listener == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX() - getWidth() / 2f, y = event.getY() - getHeight() / 2f;
            // The larger offset from the centre wins: a press 30 px right and 10 px up gives dx 1
            // and dy 0; equal offsets go to the vertical axis.
            dx = Math.abs(x) > Math.abs(y) ? (int) Math.signum(x) : 0;
            dy = Math.abs(x) > Math.abs(y) ? 0 : (int) Math.signum(y);
            // The first step runs at once, so a short tap still moves one step.
            repeat.run();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            removeCallbacks(repeat);
            listener.onRelease();
        }
        // Consuming every event keeps the rest of the gesture, up to the release, coming to this
        // view.
        return true;
    }
}
