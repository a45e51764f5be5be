/*
 * A plain holder whose public fields carry the values a new setting starts with. Being
 * Serializable lets the whole object travel as an intent extra.
 */
package items;

import java.io.Serializable;

/**
 * The edge settings: corner radii, line width, speed and the shape parameters, in pixels. Saved as
 * Gson JSON under MY_ITEMS and sent as the INTENT_ITEM_EDGE extra.
 */
public class ItemList implements Serializable {
    /**
     * A new object starts with 60 px corners and a 10 px line until these fields are changed.
     */
    public float radiusTop = 60f;
    public float radiusBottom = 60f;
    public float strokeWidth = 10f;
    public int speed = 3;
    // WaterDrop: width of the drop; WaterDropUp: top width of the notch.
    public float notchTop = 250f;
    // WaterDropUp: bottom width, depth, and the radii of its top and bottom corners.
    public float notchBottom = 150f;
    public float notchHeight = 70f;
    public float notchRadiusTop = 20f;
    public float notchRadiusBottom = 30f;
    // Notch: top width, bottom width and depth.
    public float holeX = 400f;
    public float holeY = 300f;
    public float holeRadius = 70f;
}
