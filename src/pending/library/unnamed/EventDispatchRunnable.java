/*
 * Carries one audio-renderer event to whatever thread runs it. It holds an ExoPlayer
 * EventDispatcher and an exception, and when run passes both to one of two static dispatcher
 * helpers, chosen by the stored event code.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;

public final class EventDispatchRunnable implements Runnable {
    public final byte eventType;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception exception;

    public EventDispatchRunnable(AudioRendererEventListener.EventDispatcher dispatcher, Exception exception, byte eventType) {
        this.eventType = eventType;
        this.dispatcher = dispatcher;
        this.exception = exception;
    }

    @Override
    public final void run() {
        byte eventType = this.eventType;
        Exception exception = this.exception;
        AudioRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
        switch (eventType) {
            case 0:
                AudioRendererEventListener.EventDispatcher.b(dispatcher, exception);
                return;
            // Any code other than 0 takes this branch, so only 0 selects the first helper.
            default:
                AudioRendererEventListener.EventDispatcher.h(dispatcher, exception);
                return;
        }
    }
}
