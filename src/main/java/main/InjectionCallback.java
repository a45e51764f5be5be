package main;

import com.tools.edge.lighting.ledlight.ui.component.main.MainActivity;

import listeners.ContextReadyListener;

public final class InjectionCallback implements ContextReadyListener
{
    public final InjectableActivity activity;

    public InjectionCallback(InjectableActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onContextReady()
    {
        InjectableActivity activity = this.activity;

        // The flag is set before init, so a repeated context-ready callback never initializes
        // twice.
        if (!activity.injected) {
            activity.injected = true;
            Initializable component;
            component = (Initializable) activity.generatedComponent();
            // The cast only checks that the activity is a MainActivity.
            MainActivity mainActivity = (MainActivity) activity;
            // Runs only after the cast succeeds, so init never runs for an activity that is not a
            // MainActivity.
            component.init();
            return;
        }
    }
}
