/*
 * Non-cancelable loading dialog whose content is a view built in code. The view holds a looping
 * Lottie animation, sized and padded relative to screen width, on a transparent window background.
 * The view is created in the constructor and attached in onCreate.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tools.edge.lighting.ledlight.R;

public final class LoadingDialog extends Dialog {
    public final LoadingView loadingView;

    public final class LoadingView extends LinearLayout {
        public TextView tvLoading;

        public LoadingView(Context context) {
            super(context);
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            LottieAnimationView lottieAnimationView = new LottieAnimationView(context);
            lottieAnimationView.setAnimation(R.raw.loading2);
            // Together with the infinite repeat count, this makes the animation play forward, then
            // backward, without end.
            lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
            lottieAnimationView.setRepeatMode(LottieDrawable.REVERSE);
            lottieAnimationView.playAnimation();
            this.tvLoading = new TextView(context);
            // Each side gets padding of 4% of screen width; for example, a 1080 px screen gives
            // 4320 / 100 = 43 px, since integer division drops the fraction.
            int padding = (screenWidth * 4) / 100;
            setPadding(padding, padding, padding, padding);
            setGravity(Gravity.CENTER);
            setOrientation(VERTICAL);
            // The animation is a square 35% of screen width; for example, 37800 / 100 = 378 px on
            // a 1080 px screen.
            int size = (screenWidth * 35) / 100;
            addView(lottieAnimationView, size, size);
        }

        public final TextView getTvLoading() {
            return this.tvLoading;
        }

        public final void setTvLoading(TextView textView) {
            this.tvLoading = textView;
        }
    }

    public LoadingDialog(Context context) {
        super(context);
        this.loadingView = new LoadingView(context);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // A transparent background leaves only the padded view visible; this step is skipped
            // when the dialog has no window.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        setCancelable(false);
        setContentView(this.loadingView);
    }
}
