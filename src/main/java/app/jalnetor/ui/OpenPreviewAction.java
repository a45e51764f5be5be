/*
 * Ad callback whose onNextAction opens the preview screen for one photo. It first broadcasts
 * UPDATE_ALL_UI_VIEW_EDGE locally, then starts PreviewActivity with the photo under
 * INTENT_ITEM_PHOTO and TYPE_SCREEN_PREVIEW set to IS_EDGE_WALLPAPER.
 */
package app.jalnetor.ui;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.content.Intent;

import com.tools.edge.lighting.ledlight.models.PhotoModel;
import com.tools.edge.lighting.ledlight.ui.component.preview.PreviewActivity;

import app.channel.AdCallback;

public final class OpenPreviewAction extends AdCallback {
    public final EdgeFragment fragment;
    public final PhotoModel photo;

    public OpenPreviewAction(EdgeFragment fragment, PhotoModel photo) {
        super();
        this.fragment = fragment;
        this.photo = photo;
    }

    @Override
    public final void onNextAction() {
        // The broadcast is sent before the activity starts, so local receivers are notified first.
        LocalBroadcastManager.getInstance(this.fragment.requireContext()).sendBroadcast(new Intent("UPDATE_ALL_UI_VIEW_EDGE"));
        Intent intent = new Intent(this.fragment.requireActivity(), (Class<?>) PreviewActivity.class);
        intent.putExtra("INTENT_ITEM_PHOTO", this.photo);
        intent.putExtra("TYPE_SCREEN_PREVIEW", "IS_EDGE_WALLPAPER");
        this.fragment.startActivity(intent);
    }
}
