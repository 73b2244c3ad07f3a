package unnamed;

import com.evberio.shared.library.origin.feature.videoplayer.VideoPlayerFragment;
import com.google.android.exoplayer2.ui.PlayerControlView;

public final class VideoPlayerVisibilityListener implements PlayerControlView.VisibilityListener {
    public final VideoPlayerFragment fragment;

    public VideoPlayerVisibilityListener(VideoPlayerFragment videoPlayerFragment) {
        this.fragment = videoPlayerFragment;
    }

    @Override
    public final void onVisibilityChange(int i) {
        boolean visible;
        Continuation2[] continuation2Arr = VideoPlayerFragment.bindingProperties;
        VideoPlayerFragment videoPlayerFragment = this.fragment;
        // The binding root takes the exact visibility code of the controls.
        videoPlayerFragment.getBinding13().root.setVisibility(i);
        // Only View.VISIBLE (0) counts as shown. INVISIBLE and GONE both take the hidden branch.
        if (i == 0) {
            visible = true;
        } else {
            visible = false;
        }
        TypefaceLoader typefaceLoader = UiHelpers3.getWindowState(videoPlayerFragment).controller;
        // Cleared on every change, before either branch runs.
        typefaceLoader.clearCache();
        if (visible) {
            typefaceLoader.setFontWeight(519);
        } else {
            typefaceLoader.setTimeoutMillis(519);
        }
    }
}
