package app.channel;

/** Stand-in for Play asset delivery's AssetPackLocation: where a pack is stored. */
public abstract class PackLocation {
    public abstract int getPackStorageMethod();

    public abstract String getPath();

    public abstract String getAssetsPath();
}
