/*
 * Listens to the video player and shows a long toast when playback fails.
 */
package unnamed

import android.widget.Toast
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.feature.videoplayer.VideoPlayerFragment
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

/** Tells the user when the video player fails to play. */
class VideoPlayerErrorListener(private val fragment: VideoPlayerFragment) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        // A fragment that is not attached has no context, and then the error toast is not shown.
        val context = fragment.context ?: return
        Toast.makeText(context, R.string.video_player_error, Toast.LENGTH_LONG).show()
    }
}
