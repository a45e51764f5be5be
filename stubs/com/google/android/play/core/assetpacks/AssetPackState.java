package com.google.android.play.core.assetpacks;

/** Stand-in for Play asset delivery's AssetPackState: the state of one pack (no member is called). */
public abstract class AssetPackState {
}
