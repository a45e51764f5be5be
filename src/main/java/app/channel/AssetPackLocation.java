/*
 * Immutable value holding a pack's storage method, path and assets path, with equality, hashing
 * and a text form that compare it to any PackLocation through its getters.
 */
package app.channel;

import app.media.util.StringBuilderJoiner;

public final class AssetPackLocation extends PackLocation {
  public final String assetsPath;
  public final int packStorageMethod;
  public final String path;

  public AssetPackLocation(int packStorageMethod, String path, String assetsPath) {
    this.packStorageMethod = packStorageMethod;
    this.path = path;
    this.assetsPath = assetsPath;
  }

  @Override
  public final String toString() {
    // The capacity is the fixed label text plus both path lengths; for example, path "a" and
    // assetsPath "b" give 70. String.valueOf makes a null field count as "null", four characters.
    // The builder, the final assetsPath and "}" go to StringBuilderJoiner.appendPair.
    return StringBuilderJoiner.appendPair(
        new StringBuilder(String.valueOf(path).length() + 68 + String.valueOf(assetsPath).length())
            .append("AssetPackLocation{packStorageMethod=")
            .append(packStorageMethod)
            .append(", path=")
            .append(path)
            .append(", assetsPath="),
        assetsPath,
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
    // This compares against the abstract PackLocation type through its getters, so another
    // subclass with the same storage method, path and assets path is equal too; a null field
    // matches only null.
    if (other instanceof PackLocation) {
      PackLocation object = (PackLocation) other;
      if (packStorageMethod == object.getPackStorageMethod()) {
        String own = path;
        String theirs = object.getPath();
        if (own == null ? theirs == null : own.equals(theirs)) {
          own = assetsPath;
          theirs = object.getAssetsPath();
          if (own == null ? theirs == null : own.equals(theirs)) {
            return true;
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hashCode = path == null ? 0 : path.hashCode();
    // Fields are mixed in the same order equals checks them, with multiplier 1000003 and null
    // strings hashing as 0, so equal objects give equal hashes.
    return ((((packStorageMethod ^ 1000003) * 1000003) ^ hashCode) * 1000003) ^ (assetsPath != null ? assetsPath.hashCode() : 0);
  }
}
