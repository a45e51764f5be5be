/*
 * Kotlin suspend lambda that saves the device's current wallpaper drawable through
 * UiUtils.saveDrawable, using the main activity as context. invoke builds a fresh copy with create
 * and runs invokeSuspend with Unit. The body has no suspension points, so it finishes in a single
 * call and returns Unit.
 */
package main;

import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import kotlin.coroutines.Continuation;

import androidx.core.content.ContextCompat;

import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;


import app.network.UiUtils;

@DebugMetadata(c = "com.tools.edge.lighting.ledlight.ui.component.main.MainActivity$doLongRunningTask$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class WallpaperTask extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final MainActivity activity;

    public WallpaperTask(MainActivity mainActivity, Continuation<? super WallpaperTask> callback)
    {
        // Arity 2 matches Function2: a scope argument and a continuation.
        super(2, (Continuation) callback);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object scope, Object callback)
    {
        return ((WallpaperTask) (Object) create(scope, (Continuation) callback)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> callback)
    {
        // Each create returns a new instance bound to the same activity, so the lambda can be
        // launched more than once.
        return (Continuation<Unit>) (Continuation) new WallpaperTask(this.activity, (Continuation) callback);
    }

    @Override
    public final Object invokeSuspend(Object object)
    {
        Unit resourceHolder;
        // A failed result passed in is rethrown here before any work starts.
        ResultKt.throwOnFailure(object);
        MainActivity mainActivity = this.activity;
        WallpaperManager wmInstance = WallpaperManager.getInstance(mainActivity);
        // Without the permission nothing is saved, but the block still completes with
        // Unit.
        if (ContextCompat.checkSelfPermission(mainActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)
            try {
                Drawable drawable = wmInstance.getDrawable();
                UiUtils.saveDrawable(drawable, mainActivity);
            } catch (Exception e) {
                // Any error while reading or saving the drawable is only logged, so the coroutine
                // still completes normally.
                Log.d("!!!!!", "doLongRunningTask: ");
            }
        resourceHolder = Unit.INSTANCE;
        return resourceHolder;
    }
}
