// Stand-in for the Play asset-delivery object built from the app Context (not served).
package app.download2;

import android.content.Context;

public final class a_2 {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }
}
