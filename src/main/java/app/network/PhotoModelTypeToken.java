/*
 * Captures the PhotoModel class as a runtime Type for Gson deserialization.
 */
package app.network;

import com.tools.edge.lighting.ledlight.models.PhotoModel;

import com.google.gson.reflect.TypeToken;

public final class PhotoModelTypeToken extends TypeToken<PhotoModel> {
}
