package admodel;

/** Stand-in for the ads wrapper's interstitial state. */
public enum AdState {
    AD_INIT,
    AD_LOADED
}
