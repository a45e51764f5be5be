package app.channel;

import app.media.util.StringBuilderJoiner;

/**
 * Value type for where a pack is stored. It equals any PackLocation with the same method, path and
 * assets path, and a null field matches only null.
 */
public final class AssetPackLocation extends PackLocation {
  public final String assetsPath;
  public final int packStorageMethod;
  public final String path;

  public AssetPackLocation(int i, String str, String str2) {
    packStorageMethod = i;
    path = str;
    assetsPath = str2;
  }

  @Override
  public final String toString() {
    String str = path;
    String str2 = assetsPath;
    int i = packStorageMethod;
    return StringBuilderJoiner.appendPair(
        new StringBuilder(String.valueOf(str).length() + 68 + String.valueOf(str2).length())
            .append("AssetPackLocation{packStorageMethod=")
            .append(i)
            .append(", path=")
            .append(str)
            .append(", assetsPath="),
        str2,
        "}");
  }

  @Override
  public final String getAssetsPath() {
    return assetsPath;
  }

  @Override
  public final int getPackStorageMethod() {
    return packStorageMethod;
  }

  @Override
  public final String getPath() {
    return path;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof PackLocation) {
      PackLocation object = (PackLocation) other;
      int packStorageMethod = object.getPackStorageMethod();
      if (this.packStorageMethod == packStorageMethod) {
        String d = path;
        String path = object.getPath();
        if (d == null ? path == null : d.equals(path)) {
          d = assetsPath;
          path = object.getAssetsPath();
          if (d == null ? path == null : d.equals(path)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int a = this.packStorageMethod;
    int hashCode = path == null ? 0 : path.hashCode();
    String str = assetsPath;
    // Mixes method, path and assets path in that order with 1000003. A null field adds 0, so equal
    // objects hash equally.
    return ((((a ^ 1000003) * 1000003) ^ hashCode) * 1000003) ^ (str != null ? str.hashCode() : 0);
  }
}
