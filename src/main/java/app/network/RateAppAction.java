package app.network;

import android.app.Activity;
import android.graphics.Typeface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Marks the app as rated and, if requested, closes all of its activities.
public final class RateAppAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final Activity activity;
    public final boolean finishApp;

    public RateAppAction(boolean finishApp, Activity activity) {
        super(1);
        this.activity = activity;
        this.finishApp = finishApp;
    }

    @Override
    public final Unit invoke(Object obj) {
        Void arg = (Void) obj;
        Typeface fontBold = UiUtils.fontBold;
        Activity context = this.activity;
        // The same flag that RequestInAppReview sets and the screens read, in the default store.
        UiUtils.settings.putBoolean("IS_RATED", true);
        if (this.finishApp) {
            // finishAffinity also closes the activities below this one in the task; finish() then
            // ends this one.
            context.finishAffinity();
            context.finish();
        }
        // The Void argument is ignored; callers always get Unit back.
        return Unit.INSTANCE;
    }

}
