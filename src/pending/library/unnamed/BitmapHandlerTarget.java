/*
 * Load target that keeps the bitmap it receives and then posts a Handler message pointing back to
 * itself, so the handling side can read bitmap from the message's obj. Clearing the load drops the
 * bitmap reference.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class BitmapHandlerTarget extends SizedTarget {
    public final long delayMillis;
    public final Handler handler;
    public Bitmap bitmap;
    public final int what;

    public BitmapHandlerTarget(Handler handler, int i, long j) {
        super(Integer.MIN_VALUE, Integer.MIN_VALUE);
        this.handler = handler;
        this.what = i;
        this.delayMillis = j;
    }

    @Override
    public final void onResourceReady(Object resource) {
        this.bitmap = (Bitmap) resource;
        Handler handler = this.handler;
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.delayMillis);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.bitmap = null;
    }
}
