/*
 * Runs the one-time injection of an InjectableActivity when its context becomes available. The
 * injected flag is set before init, so a repeated callback does nothing.
 */
package main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class InjectionCallback implements OnContextAvailableListener
{
    public final InjectableActivity activity;

    public InjectionCallback(InjectableActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context)
    {
        InjectableActivity activity = this.activity;

        if (!activity.injected) {
            activity.injected = true;
            Initializable component;
            // The first call creates the component manager, and the cast throws ClassCastException
            // if the component does not implement Initializable.
            component = (Initializable) activity.generatedComponent();
            component.init();
            return;
        }
    }
}
