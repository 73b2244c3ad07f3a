package unnamed;

/**
 * Playback callbacks in which only onStart must be implemented. The other callbacks do nothing by
 * default, and priority and delay return 0.
 */
public interface PlaybackListener {

    default void onEvent(PlaybackEvent entry) {
    }

    void onStart();

    default void onProgress(int chunk, long elapsedRealtimeMillis) {
    }

    default int getPriority() {
        return 0;
    }

    default long getDelay(int chunkIndex) {
        return 0;
    }
}
