package app.network;

import com.tools.edge.lighting.ledlight.models.PhotoModel;

import reflect.TypeCapture;

/**
 * Its type field gives Gson PhotoModel as the target for stored JSON.
 */
public final class PhotoModelTypeToken extends TypeCapture<PhotoModel> {
}
