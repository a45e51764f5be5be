// Stand-in for Play Core's internal provider of the app Context (asset delivery, not served).
package app.channel;

import android.content.Context;

import la.z_2;

public final class k3_2 implements z_2 {
    private final Context context;

    public k3_2(Context context) {
        this.context = context;
    }

    @Override
    public Object zza() {
        return context;
    }
}
