/*
 * Runs one of two deferred tasks chosen by mode. Mode 0 measures a text layout in the background
 * inside a child mutable snapshot of the current one, under a systrace section, and applies the
 * child's changes only when measurement succeeds. Any other mode forwards its stored values to the
 * static ExoPlayer EventDispatcher.b. The six generic fields carry each mode's arguments and are
 * cast when the task runs.
 */
package unnamed;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import android.os.Trace;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

import java.io.IOException;

public final class BackgroundRunnable implements Runnable
{
    /**
     * Mode 0 expects a ShapeSpec, LayoutDirection, String, DensityScope and FontResolver in target
     * through params. Other modes expect the EventDispatcher, listener, LoadEventInfo,
     * MediaLoadData and IOException.
     */
    public final byte mode;
    public final Object target;
    public final Object listener;
    public final Object text;
    public final Object callback;
    public final Object params;
    public final boolean flag;

    public BackgroundRunnable(byte mode, Object target, Object listener, Object text, Object callback, Object params, boolean flag)
    {
        this.mode = mode;
        this.target = target;
        this.listener = listener;
        this.text = text;
        this.callback = callback;
        this.params = params;
        this.flag = flag;
    }

    @Override
    public void run()
    {
        switch(mode)
        {
            case 0:
                {
                    ShapeSpec fontProvider = (ShapeSpec) target;
                    LayoutDirection layoutDirection = (LayoutDirection) listener;
                    String resolveDefaults = (String) text;
                    DensityScope platformFontLoader = (DensityScope) callback;
                    FontResolver resolveDefaults1 = (FontResolver) params;
                    boolean b = flag;
                    Trace.beginSection("BackgroundTextMeasurement");
                    try
                    {
                        Snapshot current = Snapshots.current();
                        MutableSnapshot parent = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
                        MutableSnapshot snapshot;
                        // A read-only or missing current snapshot cannot host a child, so an
                        // IllegalStateException is thrown instead of measuring.
                        if(parent == null || (snapshot = parent.takeMutableSnapshot(null, null)) == null)
                        {
                            throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                        }
                        try
                        {
                            // enter makes the child current and returns the prior snapshot, which
                            // the finally block restores even if measuring throws.
                            Snapshot toMeasure = snapshot.enter();
                            try
                            {
                                ShapeSpec shapeSpec1 = TypefaceLoader.resolveDefaults(fontProvider, layoutDirection);
                                TextLayoutRequest measureContext = new TextLayoutRequest(resolveDefaults, shapeSpec1, CollectionUtils.emptyList(), CollectionUtils.emptyList(), resolveDefaults1, platformFontLoader, b);
                                measureContext.layoutHelper.prepare();
                                measureContext.measure();
                            }
                            finally
                            {
                                Snapshot.restore(toMeasure);
                            }
                        }
                        catch(Throwable error)
                        {
                            snapshot.dispose();
                            throw error;
                        }
                        // Reached only on success: the apply observer's apply runs before the
                        // child is disposed.
                        snapshot.getApplyObserver().apply();
                        snapshot.dispose();
                    }
                    finally
                    {
                        // The trace section ends on every path, including the
                        // IllegalStateException above.
                        Trace.endSection();
                    }

                    return;
                }
            default:
                MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) this.target, (MediaSourceEventListener) this.listener, (LoadEventInfo) this.text, (MediaLoadData) this.callback, (IOException) this.params, this.flag);

        }
    }
}
