/*
 * Holds a snapshot of the edge settings in fields, which refresh loads and the setters change one
 * at a time. Each frame, onDraw rebuilds one Path through buildPath and notch. It then strokes the
 * path with a turning sweep gradient, or stamps the icon along it through drawIcons, and asks for
 * the next frame while attached. The path, paint and matrix are reused from frame to frame.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tools.edge.lighting.ledlight.app.GlobalApp;

import java.util.ArrayList;
import java.util.Arrays;

import app.network.SettingsPrefs;
import items.ItemList;
import model.IconItem;

/**
 * Draws the edge border: the screen outline with the top and bottom corner radii and the cut-out of
 * the chosen shape (POSITION_VIEW_SCREEN_BORDER: 0 Full, 1 WaterDrop, 2 Hole, 3 Notch, 4
 * WaterDropUp), painted with a gradient of the colour list that turns at the set speed, or with the
 * chosen icon repeated along it. The phase comes from the time since creation, so each draw shows
 * the animation where it is, with or without a window.
 */
public class GradientBorderView extends View {
    private final SettingsPrefs settings;
    /**
     * The time origin of the animation; both the gradient angle and the icon offset are derived
     * from the time since this.
     */
    private final long startTime = SystemClock.uptimeMillis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Matrix matrix = new Matrix();

    private ItemList myItem;
    private ArrayList<String> listColor;
    /**
     * Copied from myItem by setMyItem; setSpeedGradient overrides it until the next setMyItem.
     */
    private int speed;
    /**
     * 0 gives a round hole whose height follows its width; any other value uses st3SizeH.
     */
    private int positionHole;
    private float st3SizeW;
    private float st3SizeH;
    private int st3Left;
    private int st3Down;
    private Drawable icon;

    public GradientBorderView(Context context) {
        super(context);
        settings = new SettingsPrefs((GlobalApp) context.getApplicationContext());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        refresh();
    }

    /** Re-reads every setting from the preferences and redraws. */
    public void refresh() {
        setMyItem(settings.getMyItems());
        listColor = settings.getColorList();
        // getInt takes the default first: an unsaved PositionHole reads as 1, and the sizes and
        // positions read as 0.
        positionHole = settings.getInt(1, "PositionHole");
        st3SizeW = settings.getInt(0, "st3SizeW");
        st3SizeH = settings.getInt(0, "st3SizeH");
        st3Left = settings.getInt(0, "st3Left");
        st3Down = settings.getInt(0, "st3Down");
        IconItem iconItem = settings.getIconModel();
        // mutate gives this view its own drawable state, so the colour filters set in drawIcons
        // stay off other users of the same resource. An icon id of 0 keeps gradient mode even with
        // icons switched on.
        icon = settings.getBoolean("IS_SELECT_BORDER_ICON") && iconItem.icon != 0
                ? ContextCompat.getDrawable(getContext(), iconItem.icon).mutate() : null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Read on each draw, so a shape chosen in the panel shows on the next frame everywhere.
        buildPath(w, h, settings.getInt(0, "POSITION_VIEW_SCREEN_BORDER"));
        long elapsed = SystemClock.uptimeMillis() - startTime;
        int[] colors = new int[listColor.size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = Color.parseColor(listColor.get(i));
        }
        if (icon != null) {
            drawIcons(canvas, colors, elapsed);
        } else {
            // The first colour closes the circle, so the turning gradient has no seam.
            int[] sweep = Arrays.copyOf(colors, colors.length + 1);
            // With colours A, B, C the sweep is A, B, C, A, evenly spaced because positions are
            // null: B sits at a third of the turn and C at two thirds.
            sweep[colors.length] = colors[0];
            SweepGradient shader = new SweepGradient(w / 2f, h / 2f, sweep, null);
            // speed 1 turns the gradient 36 degrees a second, speed 10 a full turn.
            matrix.setRotate(elapsed * speed * 0.036f % 360f, w / 2f, h / 2f);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            paint.setStrokeWidth(myItem.strokeWidth);
            canvas.drawPath(path, paint);
        }
        // A view without a window queues no next frame, so it is drawn as a single still frame.
        if (isAttachedToWindow()) {
            postInvalidateOnAnimation();
        }
    }

    private void buildPath(float w, float h, int position) {
        // Inset by half the stroke, so the stroke, centred on the path, stays inside the view.
        float inset = myItem.strokeWidth / 2f;
        float l = inset, t = inset, r = w - inset, b = h - inset;
        float rt = myItem.radiusTop, rb = myItem.radiusBottom, cx = w / 2f;
        path.reset();
        // The outline runs clockwise from the left edge just below the top-left corner, so every
        // cut-out joins the top edge between the two top corners.
        path.moveTo(l, t + rt);
        path.arcTo(l, t, l + 2 * rt, t + 2 * rt, 180, 90, false);
        if (position == 1) {
            float d = myItem.notchTop / 2f;
            path.lineTo(cx - d, t);
            // Start angle 180 with a negative sweep passes through the bottom of the circle: with
            // notchTop 40 the line dips from (cx-20, t) down to (cx, t+20) and back up to (cx+20,
            // t).
            path.arcTo(cx - d, t - d, cx + d, t + d, 180, -180, false);
        } else if (position == 3) {
            // Reuses notch with sharp corners: holeX as the top width, holeY as the bottom width
            // and holeRadius as the depth.
            notch(t, cx, myItem.holeX, myItem.holeY, myItem.holeRadius, 0, 0);
        } else if (position == 4) {
            notch(t, cx, myItem.notchTop, myItem.notchBottom, myItem.notchHeight,
                    myItem.notchRadiusTop, myItem.notchRadiusBottom);
        }
        path.lineTo(r - rt, t);
        path.arcTo(r - 2 * rt, t, r, t + 2 * rt, 270, 90, false);
        path.lineTo(r, b - rb);
        path.arcTo(r - 2 * rb, b - 2 * rb, r, b, 0, 90, false);
        path.lineTo(l + rb, b);
        path.arcTo(l, b - 2 * rb, l + 2 * rb, b, 90, 90, false);
        path.close();
        // The hole is a second closed contour, separate from the outline; drawIcons walks it after
        // the outline.
        if (position == 2) {
            // The hole is centred at (st3Left, st3Down). Sizes -100..100 go round a base of 6% of
            // the width; a circle takes its height from its width.
            float base = w * 6f / 100f;
            // Width 1080 gives a base of 64.8; st3SizeW 0 gives a half-width of 32.4, a hole as
            // wide as the base, while 100 doubles it and -100 shrinks it to nothing.
            float hw = base * (100 + st3SizeW) / 200f;
            float hh = positionHole == 0 ? hw : base * (100 + st3SizeH) / 200f;
            // The corner radius equals the smaller half-extent, so the ends are fully round: a
            // circle when both are equal, otherwise a pill.
            float corner = Math.min(hw, hh);
            path.addRoundRect(st3Left - hw, st3Down - hh, st3Left + hw, st3Down + hh, corner, corner, Path.Direction.CW);
        }
    }

    // A trapezoid cut into the top edge, centred, with rounded top and bottom corners.
    private void notch(float t, float cx, float top, float bottom, float depth, float rTop, float rBottom) {
        // Corners from left to right: top-left on the edge, bottom-left, bottom-right, top-right
        // on the edge; with cx 540, top 100, bottom 60 and depth 20, the x values are 490, 510,
        // 570 and 590.
        float[] xs = {cx - top / 2, cx - bottom / 2, cx + bottom / 2, cx + top / 2};
        float[] ys = {t, t + depth, t + depth, t};
        for (int i = 0; i < 4; i++) {
            float radius = i == 0 || i == 3 ? rTop : rBottom;
            // Each corner is cut back by radius along both of its sides and bridged by a quadratic
            // curve through the corner. The two end corners take a point just outside them on the
            // top edge as their outer neighbour. A radius of 0 makes both points the corner
            // itself, leaving it sharp.
            float[] from = toward(xs[i], ys[i], i == 0 ? xs[0] - 1 : xs[i - 1], i == 0 ? t : ys[i - 1], radius);
            float[] to = toward(xs[i], ys[i], i == 3 ? xs[3] + 1 : xs[i + 1], i == 3 ? t : ys[i + 1], radius);
            path.lineTo(from[0], from[1]);
            path.quadTo(xs[i], ys[i], to[0], to[1]);
        }
    }

    private static float[] toward(float x, float y, float tx, float ty, float distance) {
        float length = (float) Math.hypot(tx - x, ty - y);
        // Coincident points have no direction, so the point itself is returned rather than
        // dividing by zero.
        if (length == 0) {
            return new float[]{x, y};
        }
        return new float[]{x + (tx - x) / length * distance, y + (ty - y) / length * distance};
    }

    // The icon repeated along the border in the list's colours, moving at speed icon sizes a second.
    private void drawIcons(Canvas canvas, int[] colors, long elapsed) {
        // Width 1080 and stroke 10 give max(30, 54) = 54 px icons stamped every 108 px, so icon
        // and gap alternate.
        float size = Math.max(myItem.strokeWidth * 3, getWidth() / 20f);
        float step = size * 2;
        // Wrapped to one step, so the offset stays small while the icons seem to move without end;
        // at speed 2 they advance 108 px, one step, each second.
        float shift = elapsed * speed * size / 1000f % step;
        float[] pos = new float[2];
        int count = 0;
        PathMeasure measure = new PathMeasure(path, false);
        // The do-while visits the outline first and then the hole contour when there is one; count
        // carries on across contours, so the colours keep cycling.
        do {
            for (float d = shift; d < measure.getLength(); d += step, count++) {
                measure.getPosTan(d, pos, null);
                icon.setBounds((int) (pos[0] - size / 2), (int) (pos[1] - size / 2),
                        (int) (pos[0] + size / 2), (int) (pos[1] + size / 2));
                // SRC_IN keeps the icon's shape and fills it with one list colour per icon, in
                // turn.
                icon.setColorFilter(new PorterDuffColorFilter(colors[count % colors.length], PorterDuff.Mode.SRC_IN));
                icon.draw(canvas);
            }
        } while (measure.nextContour());
    }

    public ItemList getMyItem() {
        return myItem;
    }

    public void setMyItem(ItemList myItem) {
        this.myItem = myItem;
        // Resets speed to the item's value, dropping any earlier setSpeedGradient.
        this.speed = myItem.speed;
        invalidate();
    }

    public ArrayList<String> getListColor() {
        return listColor;
    }

    public void setListColor(ArrayList<String> listColor) {
        this.listColor = listColor;
        invalidate();
    }

    public void setSpeedGradient(int speed) {
        this.speed = speed;
        invalidate();
    }

    public float getSt3SizeW() {
        return st3SizeW;
    }

    public void setSt3SizeW(float st3SizeW) {
        this.st3SizeW = st3SizeW;
        invalidate();
    }

    public float getSt3SizeH() {
        return st3SizeH;
    }

    public void setSt3SizeH(float st3SizeH) {
        this.st3SizeH = st3SizeH;
        invalidate();
    }

    public int getSt3Left() {
        return st3Left;
    }

    public void setSt3Left(int st3Left) {
        this.st3Left = st3Left;
        invalidate();
    }

    public int getSt3Down() {
        return st3Down;
    }

    public void setSt3Down(int st3Down) {
        this.st3Down = st3Down;
        invalidate();
    }
}
