/*
 * Immutable value pairing a total byte count with a map from pack name to AssetPackState, with
 * equality, hashing and a text form that accept any PackStates.
 */
package app.channel;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.HashMap;
import java.util.Map;

public final class AssetPackStates extends PackStates {
    public final Map packStates;
    public final long totalBytes;

    /**
     * The map is stored as given without a copy, so later changes to it show through
     * getPackStates, equals and hashCode.
     */
    public AssetPackStates(long totalBytes, HashMap packStates) {
        this.totalBytes = totalBytes;
        this.packStates = packStates;
    }

    @Override
    public final Map<String, AssetPackState> getPackStates() {
        return packStates;
    }

    @Override
    public final long getTotalBytes() {
        return totalBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof PackStates)) {
            PackStates object = (PackStates) other;
            if (totalBytes == object.getTotalBytes() && packStates.equals(object.getPackStates())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The long is folded into an int by XORing its high and low halves and then mixed with the
        // map's hash; packStates must be non-null here and in equals.
        return packStates.hashCode() ^ ((int) (totalBytes >>> 32 ^ totalBytes) ^ 1000003) * 1000003;
    }

    @Override
    public final String toString() {
        String states = packStates.toString();
        return new StringBuilder(states.length() + 61).append("AssetPackStates{totalBytes=").append(totalBytes).append(", packStates=").append(states).append("}").toString();
    }
}
