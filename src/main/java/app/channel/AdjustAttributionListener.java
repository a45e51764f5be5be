/*
 * Logs each Adjust attribution change under the "JPAdjust" tag, and offers a static helper that
 * finds the Application behind any Context and returns a Hilt entry point from it.
 */
package app.channel;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

import dagger.hilt.EntryPoints;

public final class AdjustAttributionListener implements OnAttributionChangedListener {
    public static final Object getApplicationComponent(Context context, Class componentClass) {
        Context appCtx = context.getApplicationContext();
        Application app;
        if (appCtx instanceof Application) {
            app = (Application) appCtx;
        } else {
            // When the application context is not itself an Application, this loop unwraps
            // ContextWrapper base contexts until it finds one; reaching a context that is not a
            // wrapper throws IllegalStateException.
            Context unwrapped = appCtx;
            do {
                if (!(unwrapped instanceof ContextWrapper)) {
                    throw new IllegalStateException(
                            "Could not find an Application in the given context: " + appCtx);
                }
                unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
            } while (!(unwrapped instanceof Application));
            app = (Application) unwrapped;
        }
        // The returned object is untyped, so callers cast it to the entry point interface they
        // passed as componentClass.
        return EntryPoints.get(app, componentClass);
    }
    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        Log.d("JPAdjust", "Attribution callback called!");
        Log.d("JPAdjust", "Attribution: " + attribution.toString());
    }
}
