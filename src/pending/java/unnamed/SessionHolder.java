/*
 * Builds a PlaybackSession from the given arguments and also keeps the same player in mediaPlayer.
 */
package unnamed;

public final class SessionHolder {
    public final PlayerHandle mediaPlayer;
    public final PlaybackSession session;

    public SessionHolder(long j, SessionScope scope, PlayerHandle player, SessionCallbacks callbacks) {
        this.mediaPlayer = player;
        this.session = new PlaybackSession(j, scope, player, callbacks);
    }
}
