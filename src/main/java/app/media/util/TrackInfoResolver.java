/*
 * Builds one video candidate for each format of a track group, marking each as within the viewport
 * pixel limit or not. The viewport size and orientation flag come from the selection parameters in
 * groupInfo, and per-group support flags come from supportedFormats. Both are set once in the
 * constructor and cast on every create call. The first pass derives the pixel limit and the second
 * pass builds the candidates against it.
 */
package app.media.util;

import android.graphics.Point;

import media.MediaFormat;
import source.MediaTrackGroup;
import trackselection.TrackChooser;
import util.ListenerRegistry;

public final class TrackInfoResolver implements ListenerRegistry.ListenerEvent, TrackChooser.TrackCandidate.Factory {
    /**
     * Must be a TrackChooser.SelectionParameters, because create casts it and otherwise throws
     * ClassCastException.
     */
    public final Object groupInfo;
    /**
     * Must be an int[] indexed by group index, and create reads the entry at groupIndex.
     */
    public final Object supportedFormats;

    @Override
    public final com.google.common.collect.ImmutableList create(int groupIndex, MediaTrackGroup trackGroup, int[] formatSupport) {
        TrackChooser.SelectionParameters parameters = (TrackChooser.SelectionParameters) this.groupInfo;
        int[] supportFlags = (int[]) this.supportedFormats;
        int groupSupport = supportFlags[groupIndex];
        int viewportWidth = parameters.viewportWidth;
        int viewportHeight;
        // Smallest pixel count among formats that still fill the viewport
        int maxPixels;
        // If either viewport dimension is Integer.MAX_VALUE, no limit is derived and maxPixels
        // stays Integer.MAX_VALUE. Every format then counts as within the viewport.
        if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = parameters.viewportHeight) != Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
            for (int i = 0; i < trackGroup.length; i++) {
                MediaFormat format = trackGroup.formats[i];
                int width = format.width;
                if (width > 0) {
                    int height = format.height;
                    if (height > 0) {
                        int targetHeight;
                        int targetWidth;
                        // Swap the viewport when the orientation may change to match the video
                        if (parameters.viewportOrientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            targetHeight = viewportWidth;
                            targetWidth = viewportHeight;
                        } else {
                            targetWidth = viewportWidth;
                            targetHeight = viewportHeight;
                        }
                        // Cross-multiplying compares aspect ratios without division. When
                        // width*targetHeight >= height*targetWidth, the video is at least as wide
                        // as the target, so it is fitted to the target width.
                        int widthProduct = width * targetHeight;
                        int heightProduct = height * targetWidth;
                        Point point;
                        if (widthProduct >= heightProduct) {
                            // Ceiling division
                            int scaledHeight = (heightProduct + width - 1) / width;
                            // point is the video's size when scaled to fit the target. Example: a
                            // 1920x1080 video in a 1280x720 target gives heightProduct 1382400,
                            // and (1382400+1919)/1920 = 720, so point is 1280x720.
                            point = new Point(targetWidth, scaledHeight);
                        } else {
                            int scaledWidth = (widthProduct + height - 1) / height;
                            point = new Point(scaledWidth, targetHeight);
                        }
                        int formatWidth = format.width;
                        int pixelCount = formatWidth * height;
                        // A 2% tolerance still counts slightly smaller formats as filling the
                        // viewport. For point 1280x720, a format needs width >= 1254 and height >=
                        // 705. The smallest pixel count among the qualifying formats becomes the
                        // limit.
                        if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F) && pixelCount < maxPixels) {
                            maxPixels = pixelCount;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        com.google.common.collect.ImmutableList.Builder builder = new com.google.common.collect.ImmutableList.Builder<>();
        for (int i = 0; i < trackGroup.length; i++) {
            MediaFormat format = trackGroup.formats[i];
            int width = format.width;
            int height;
            int pixelCount;
            // A -1 in either dimension marks it as unknown, and the format then gets pixelCount
            // -1.
            if (width != -1 && (height = format.height) != -1) {
                pixelCount = width * height;
            } else {
                pixelCount = -1;
            }
            // While a limit is in force, formats of unknown size fall outside it. Example: a limit
            // of 921600 admits 1280x720 (921600) but not 1920x1080 (2073600).
            boolean withinViewport = maxPixels == Integer.MAX_VALUE || pixelCount != -1 && pixelCount <= maxPixels;
            int trackSupport = formatSupport[i];
            builder.add(new TrackChooser.VideoCandidate(groupIndex, trackGroup, i, parameters, trackSupport, groupSupport, withinViewport));
        }
        return builder.build();
    }

    @Override
    public final void invoke(Object listener) {
        ((PlaybackEventListener) listener).onObjectEvent();
    }

    public TrackInfoResolver(Object groupInfo, Object supportedFormats) {
        this.groupInfo = groupInfo;
        this.supportedFormats = supportedFormats;
    }
}
