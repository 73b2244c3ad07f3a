/*
 * Static one-line wrappers over Android platform calls. They read optional MediaFormat keys with
 * fallback defaults, create a RenderNode and a WindowInsets.Builder, and set a view's transition
 * alpha. They also configure ShortcutInfo builders and set or clear a NotificationManager
 * delegate.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.Person;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.View;
import android.view.WindowInsets;

public abstract class PlatformApiHelpers {
    public static float getPixelAspectRatio(MediaFormat mediaFormat) {
        // Falls back to 1.0, a square pixel, when the format has no ratio key.
        return mediaFormat.getFloat("pixel-width-height-ratio-float", 1.0f);
    }

    public static int getCaptionServiceNumber(MediaFormat mediaFormat) {
        // -1 means the format carries no caption service number.
        return mediaFormat.getInteger("caption-service-number", -1);
    }

    public static long getSubsampleOffsetUs(MediaFormat mediaFormat) {
        // Long.MAX_VALUE comes back when no subsample offset is set, so callers must read it as
        // absent rather than as a real offset.
        return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static RenderNode createOverscrollRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void setTransitionAlpha(float alpha, View view) {
        view.setTransitionAlpha(alpha);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        // Hands notification posting to the named package; clearNotificationDelegate below undoes
        // this by passing null.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearShortcutLongLived(ShortcutInfo.Builder builder) {
        builder.setLongLived(false);
    }

    public static void setShortcutLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setShortcutPersons(ShortcutInfo.Builder builder, Person[] personArr) {
        builder.setPersons(personArr);
    }

    public static void setRenderNodePosition(RenderNode node, int width, int height) {
        // The node always starts at 0,0, so width and height are its right and bottom edges.
        node.setPosition(0, 0, width, height);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }
}
