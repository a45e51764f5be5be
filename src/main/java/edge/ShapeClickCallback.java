/*
 * A one-method callback that the shape picker calls with the chosen position.
 */
package edge;

/**
 * Told of the screen shape chosen in the edge settings panel (0 Full, 1 WaterDrop, 2 Hole, 3 Notch,
 * 4 WaterDropUp).
 */
public interface ShapeClickCallback {
    void onShapeClick(int position);
}
