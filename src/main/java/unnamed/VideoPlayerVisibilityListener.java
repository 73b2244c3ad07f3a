/*
 * Keeps the video fragment's toolbar and the system bars in step with the player controls each
 * time the controls' visibility changes.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.evberio.shared.library.origin.feature.videoplayer.VideoPlayerFragment;
import com.google.android.exoplayer2.ui.PlayerControlView;

public final class VideoPlayerVisibilityListener implements PlayerControlView.VisibilityListener {
    public final VideoPlayerFragment fragment;

    public VideoPlayerVisibilityListener(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void onVisibilityChange(int visibility) {
        boolean visible;
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        // The toolbar takes the exact visibility code of the controls.
        videoPlayerFragment.getBinding().getToolbar().setVisibility(visibility);
        // 0 is View.VISIBLE; INVISIBLE, GONE or any other code counts as hidden.
        if (visibility == 0) {
            visible = true;
        } else {
            visible = false;
        }
        WindowInsetsControllerCompat controller = videoPlayerFragment.insetsController();
        // Set on every change, before either branch runs.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        if (visible) {
            controller.show(WindowInsetsCompat.Type.systemBars());
        } else {
            // Hidden bars can still be revealed briefly by a swipe, because of the behaviour set
            // just above.
            controller.hide(WindowInsetsCompat.Type.systemBars());
        }
    }
}
