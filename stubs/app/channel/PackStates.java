package app.channel;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.Map;

/** Stand-in for Play asset delivery's AssetPackStates: total bytes and the state of each pack. */
public abstract class PackStates {
    public abstract long getTotalBytes();

    public abstract Map<String, AssetPackState> getPackStates();
}
