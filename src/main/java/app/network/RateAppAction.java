package app.network;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import core.ResourceHolder;
import functions.UnaryFunction;
import runtime.LambdaBase;

// Marks the app as rated and, if requested, closes all of its activities.
public final class RateAppAction extends LambdaBase implements UnaryFunction {

    public final Activity activity;
    public final boolean finishApp;

    public RateAppAction(boolean finishApp, Activity activity) {
        super(1);
        this.activity = activity;
        this.finishApp = finishApp;
    }

    @Override
    public final Object invoke(Object obj) {
        Void arg = (Void) obj;
        Typeface fontBold = UiUtils.fontBold;
        Activity context = this.activity;
        // The "rated" flag lives in the private "data" file (mode 0), not in the default
        // preferences that SettingsPrefs uses.
        SharedPreferences.Editor editor = context.getSharedPreferences("data", 0).edit();
        editor.putBoolean("rated", true);
        editor.apply();
        if (this.finishApp) {
            // finishAffinity also closes the activities below this one in the task; finish() then
            // ends this one.
            context.finishAffinity();
            context.finish();
        }
        // The Void argument is ignored; callers always get ResourceHolder.INSTANCE back.
        return ResourceHolder.INSTANCE;
    }

}
