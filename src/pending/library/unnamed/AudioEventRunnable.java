/*
 * A Runnable that carries an audio event dispatcher and decoder counters and, when run, hands both
 * to one of two static EventDispatcher methods chosen by selector.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class AudioEventRunnable implements Runnable {
   public final byte selector;
   public final AudioRendererEventListener.EventDispatcher dispatcher;
   public final DecoderCounters counters;

   public AudioEventRunnable(AudioRendererEventListener.EventDispatcher dispatcher, DecoderCounters counters, byte selector) {
      super();
      this.selector = selector;
      this.dispatcher = dispatcher;
      this.counters = counters;
   }

   @Override
   public final void run() {
      // Selector 0 calls e, and every other value, negatives included, calls i.
      switch (this.selector) {
         case 0:
            AudioRendererEventListener.EventDispatcher.e(this.dispatcher, this.counters);
            break;
         default:
            AudioRendererEventListener.EventDispatcher.i(this.dispatcher, this.counters);
      }

   }
}
