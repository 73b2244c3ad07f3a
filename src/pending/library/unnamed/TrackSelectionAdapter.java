/*
 * Implements two unrelated callbacks over the same three captured values. As a track-info factory
 * it passes them, cast to a DefaultTrackSelector and its Parameters, to DefaultTrackSelector.f. As
 * a task continuation it passes them, cast to a Context and an Intent, to FcmBroadcastProcessor.a.
 * primary and secondary must hold the types the invoked callback expects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.List;

/** @noinspection unused*/
public final class TrackSelectionAdapter implements DefaultTrackSelector.TrackInfo.Factory, Continuation {
    public final boolean enabled;
    public final Object primary;
    public final Object secondary;

    public TrackSelectionAdapter(Object primary, Object secondary, boolean enabled) {
        this.primary = primary;
        this.secondary = secondary;
        this.enabled = enabled;
    }

    @Override
    public final List create(int rendererIndex, TrackGroup group, int[] support) {
        return DefaultTrackSelector.f((DefaultTrackSelector) primary, (DefaultTrackSelector.Parameters) secondary, enabled, rendererIndex, group, support);
    }

    @Override
    public final Object then(Task task) {
        return FcmBroadcastProcessor.a((Context) primary, (Intent) secondary, enabled, task);
    }
}
