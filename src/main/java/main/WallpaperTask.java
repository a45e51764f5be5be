package main;

import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import callbacks.SuspendCallback;

import androidx.core.content.ContextCompat;

import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity;

import coroutines.DebugInfo;
import coroutines.SuspendBlock;

import functions.TwoArgFunction;

import holders.ResourceHolder;

import text.TextStyler;

import app.network.UiUtils;

@DebugInfo(c = "com.tools.edge.lighting.ledlight.ui.component.main.MainActivity$doLongRunningTask$2", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class WallpaperTask extends SuspendBlock implements TwoArgFunction
{
    public final MainActivity activity;

    public WallpaperTask(MainActivity mainActivity, SuspendCallback<? super WallpaperTask> callback)
    {
        // Arity 2 matches the two-argument invoke.
        super(2, (SuspendCallback) callback);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object scope, Object callback)
    {
        // Each invocation builds a fresh task from create and runs it, leaving this instance
        // unchanged.
        return ((WallpaperTask) (Object) create(scope, (SuspendCallback) callback)).invokeSuspend(ResourceHolder.instance);
    }

    @Override
    public final SuspendCallback<ResourceHolder> create(Object object, SuspendCallback<?> callback)
    {
        return (SuspendCallback<ResourceHolder>) (SuspendCallback) new WallpaperTask(this.activity, (SuspendCallback) callback);
    }

    @Override
    public final Object invokeSuspend(Object object)
    {
        ResourceHolder resourceHolder;
        TextStyler.checkResult(object);
        MainActivity mainActivity = this.activity;
        WallpaperManager wmInstance = WallpaperManager.getInstance(mainActivity);
        // Without the permission nothing is saved, but the block still completes with
        // ResourceHolder.instance.
        if (ContextCompat.checkSelfPermission(mainActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0)
            try {
                // Any exception from reading or saving the wallpaper is logged and swallowed, so
                // the task never fails.
                Drawable drawable = wmInstance.getDrawable();
                UiUtils.saveDrawable(drawable, mainActivity);
            } catch (Exception e) {
                Log.d("!!!!!", "doLongRunningTask: ");
            }
        resourceHolder = ResourceHolder.instance;
        return resourceHolder;
    }
}
