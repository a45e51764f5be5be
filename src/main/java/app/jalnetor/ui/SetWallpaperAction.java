/*
 * No-argument Kotlin callback that shows the interBackground interstitial through AdManager. It
 * passes an OpenPreviewAction for the same fragment and photo, so the preview opens through that
 * callback.
 */
package app.jalnetor.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.tools.edge.lighting.ledlight.models.PhotoModel;

import ads.AdPlacement;
import ads.AdManager;

public final class SetWallpaperAction extends Lambda<Unit> implements Function0<Unit> {
    public final EdgeFragment fragment;
    public final PhotoModel photo;

    public SetWallpaperAction(EdgeFragment edgeFragment, PhotoModel photoModel) {
        super(0);
        this.fragment = edgeFragment;
        this.photo = photoModel;
    }

    @Override
    public final Unit invoke() {
        EdgeFragment edgeFragment = this.fragment;
        // getClass() here works only as a null check: a null fragment throws before the ad call.
        edgeFragment.getClass();
        AdManager.getInstance().showInterstitial(edgeFragment.requireActivity(), AdPlacement.interBackground, new OpenPreviewAction(edgeFragment, this.photo));
        return Unit.INSTANCE;
    }
}
