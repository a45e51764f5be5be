package com.adjust.sdk;

import android.content.Context;

/** Stand-in for Adjust's start configuration: the listeners to tell. */
public final class AdjustConfig {
    OnAttributionChangedListener attributionListener;
    OnSessionTrackingSucceededListener sessionListener;

    /**
     * The SDK's AdjustConfig also takes an app token and an environment; this one takes only a
     * context and keeps nothing of it.
     */
    public AdjustConfig(Context context) { }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
        this.attributionListener = listener;
    }

    public void setOnSessionTrackingSucceededListener(OnSessionTrackingSucceededListener listener) {
        this.sessionListener = listener;
    }
}
