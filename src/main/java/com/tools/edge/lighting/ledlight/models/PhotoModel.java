/*
 * Immutable holder: all fields are final and set once in the constructor. Only the path, thumbnail
 * and colours have getters, while id and selected are stored without one.
 */
package com.tools.edge.lighting.ledlight.models;

import java.io.Serializable;

/**
 * A wallpaper of content.json or videos.json: its file path under the content host, its thumbnail
 * and the border colours that go with it.
 */
public class PhotoModel implements Serializable {
    private final int id;
    private final String path;
    private final boolean selected;
    private final String thumb;
    private final String[] listColor;

    public PhotoModel(int id, String path, boolean selected, String thumb, String[] listColor) {
        this.id = id;
        this.path = path;
        this.selected = selected;
        this.thumb = thumb;
        this.listColor = listColor;
    }

    public String getPath() {
        return path;
    }

    public String getThumb() {
        return thumb;
    }

    /**
     * Returns the stored array itself, so a caller that changes its entries changes this model
     * too.
     */
    public String[] getListColor() {
        return listColor;
    }
}
