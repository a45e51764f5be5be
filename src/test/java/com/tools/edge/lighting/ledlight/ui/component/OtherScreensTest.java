/*
 * Opens three screens, each from scratch, and works them as a user would. Every settings row is
 * tapped and the intent or dialog it produces is checked. The standalone edge editor saves a width
 * slider on release. The preview activity shows a photo written to the app's files and closes from
 * its back image.
 */
package com.tools.edge.lighting.ledlight.ui.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.tools.edge.lighting.ledlight.models.PhotoModel;
import com.tools.edge.lighting.ledlight.ui.component.edge.EdgeLightingActivity;
import com.tools.edge.lighting.ledlight.ui.component.language.LanguageActivity;
import com.tools.edge.lighting.ledlight.ui.component.preview.PreviewActivity;
import com.tools.edge.lighting.ledlight.ui.component.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.dialogs.RateAppDialog;
import app.network.UiUtils;
import app.ui.binding.SettingsBaseBinding;
import app.ui.binding.ThreeImageBaseBinding;
import edge.BaseSettingActivity;
import seekbar.HorizontalSeekbar;
import testutil.Idle;

/** The settings rows, the standalone edge editor and the preview. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void settingsRowsOpenLanguageShareMailAndRating() {
        // Each row's result is read right after its click, so the next started activity is always
        // the one that row started.
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingsBaseBinding binding = (SettingsBaseBinding) activity.getMBinding();

        binding.rowLanguage.performClick();
        Intent language = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        assertEquals("SettingActivity", language.getStringExtra("key_tracking_screen_from"));

        binding.rowShare.performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share row starts a chooser. The ACTION_SEND intent sits inside it as EXTRA_INTENT,
        // and its text ends with the package name.
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(activity.getPackageName()));

        binding.rowFeedback.performClick();
        // Feedback is wrapped in a chooser the same way and holds a mailto SENDTO intent.
        Intent mail = ((Intent) shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT));
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());

        binding.rowRate.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateAppDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theEditorSavesAReleasedSlider() {
        EdgeLightingActivity activity = Robolectric.buildActivity(EdgeLightingActivity.class).setup().get();
        // The editor is the first child of the content view, cast to BaseSettingActivity, which
        // here is a view.
        BaseSettingActivity editor = (BaseSettingActivity) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        HorizontalSeekbar width = editor.getViewEdgeWith().getHorizontalSeekbar();
        // Progress 21 is saved as strokeWidth 10.5, half the progress. The prefs are read without
        // idling, so the save happens during the release call itself.
        width.onProgressChanged(width, 21, true);
        width.onStopTrackingTouch(width);
        String saved = UiUtils.settings.prefs.getString("MY_ITEMS", "");
        assertTrue(saved, saved.contains("\"strokeWidth\":10.5"));
    }

    @Test
    public void thePreviewShowsTheChosenPhotoAndBackClosesIt() throws Exception {
        // A 4 by 4 PNG is written to the files directory so the preview has a real image file to
        // load.
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo model carries the file's path; its other fields are 0, false and null.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("INTENT_ITEM_PHOTO", new PhotoModel(0, photo.getPath(), false, null, null))
                .putExtra("TYPE_SCREEN_PREVIEW", "IS_EDGE_WALLPAPER");
        PreviewActivity activity = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        ThreeImageBaseBinding binding = (ThreeImageBaseBinding) activity.getMBinding();
        // Glide loads the photo on its own threads and hands it over on the main looper.
        Idle.until(() -> binding.imageThird.getDrawable() != null);
        // imageFirst works as the back button: a tap finishes the activity.
        binding.imageFirst.performClick();
        assertTrue(activity.isFinishing());
    }
}
