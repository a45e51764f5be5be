/*
 * Holds an AdManager and an AdTracker for a Max ad callback whose load event does nothing.
 */
package ads;

import maxads.MaxAdCallback;
import adtracking.AdTracker;

public final class CallbackPair extends MaxAdCallback {
    public final AdManager owner;
    public final AdTracker tracker;

    public CallbackPair(AdManager owner, AdTracker tracker) {
        super();
        this.owner = owner;
        this.tracker = tracker;
    }

    @Override
    public void onAdLoaded() { }
}
