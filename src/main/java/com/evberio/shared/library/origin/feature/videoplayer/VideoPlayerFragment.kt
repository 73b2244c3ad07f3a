package com.evberio.shared.library.origin.feature.videoplayer

import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.base.BaseLegacyFragment
import com.evberio.shared.library.origin.databinding.VideoPlayerFragmentBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.R as Rexoplayer
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import dev.hotwire.core.config.Hotwire
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import org.koin.android.ext.android.inject
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.LazyProperties
import unnamed.NotificationSettingsHelper
import unnamed.ResourceFound
import unnamed.ResourceScope
import unnamed.VideoPlayerErrorListener
import unnamed.VideoPlayerVisibilityListener
import unnamed.viewBinding

@HotwireDestinationDeepLink(uri = "hotwire://fragment/video_player")
class VideoPlayerFragment : BaseLegacyFragment() {

    override val layoutRes = R.layout.video_player_fragment

    private val viewModel: LazyProperties by viewModel()
    val binding by viewBinding(VideoPlayerFragmentBinding::bind)
    override fun isDarkSystemBars() = true

    private val notificationSettings: NotificationSettingsHelper by inject()
    lateinit var videoPlayer: ExoPlayer

    override fun getTitle(): String? {
        // The title is the last path segment of location, e.g. ".../videos/clip.mp4" gives
        // "clip.mp4". An unparsable location or a blank last segment falls back to the default
        // title.
        val url = try {
            location.toHttpUrl()
        } catch (e: IllegalArgumentException) {
            null
        }
        val lastSegment = url?.pathSegments?.lastOrNull()?.takeIf { it.isNotBlank() }
        return lastSegment ?: super.getTitle()
    }

    override fun onBeforeViewCreated() {
        onAfterViewCreated()

        videoPlayer = ExoPlayer
            .Builder(requireContext())
            .build()

        // Playback starts by itself once prepare() has buffered enough.
        videoPlayer.playWhenReady = true
        videoPlayer.addListener(VideoPlayerErrorListener(this))

        binding.videoPlayerView.player = videoPlayer
        binding.videoPlayerView.setControllerHideOnTouch(true)
        binding.videoPlayerView.setControllerVisibilityListener(
            VideoPlayerVisibilityListener(this)
        )

        ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar) { view, insets ->
            val bars = insets.getInsets(SYSTEM_BARS_AND_CUTOUT)
            view.setPadding(bars.left, bars.top, bars.right, view.paddingBottom)
            insets
        }

        // The controller's first child takes the left, right and bottom insets, which keeps the
        // controls above the navigation bar. The toolbar takes the left, top and right sides.
        binding.videoPlayerView
            .findViewById<ViewGroup>(
                Rexoplayer.id.exo_controller
            )
            ?.children
            ?.firstOrNull()
            ?.let { child ->
                ViewCompat.setOnApplyWindowInsetsListener(child) { view, insets ->
                    val bars = insets.getInsets(SYSTEM_BARS_AND_CUTOUT)
                    view.setPadding(bars.left, view.paddingTop, bars.right, bars.bottom)
                    insets
                }
            }

        // The settings are resolved here; the user agent itself comes from Hotwire's config
        notificationSettings
        val userAgent = Hotwire.config.userAgent
        // The access token is attached only when location resolves to a found resource in the
        // asset or current scope, and the token is not blank. Any other location is fetched with no
        // Authorization header.
        val requestProperties = if (
            viewModel.assetResolverLazy.value
                .resolve(location, ResourceScope.Assets, ResourceScope.Current) is ResourceFound &&
            !viewModel.account.authentication.accessToken.isNullOrBlank()
        ) {
            mapOf("Authorization" to "Bearer ${viewModel.account.authentication.accessToken}")
        } else {
            emptyMap()
        }

        val dataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setDefaultRequestProperties(requestProperties)

        val videoUri = Uri.parse(location)
        val videoMediaItem = MediaItem.fromUri(videoUri)
        val videoMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(videoMediaItem)

        videoPlayer.setMediaSource(videoMediaSource)
        videoPlayer.prepare()
    }

    override fun onAfterViewCreated() {
        // Clearing first stops items from doubling when this runs more than once, as it does when
        // called from onBeforeViewCreated.
        binding.toolbar.menu.clear()
        binding.toolbar.inflateMenu(R.menu.video_player)
        binding.toolbar.setOnMenuItemClickListener(::dispatchMenuItem)
    }

    /** Opens the downloads screen with this video's location; other items stay unconsumed. */
    private fun dispatchMenuItem(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_downloads) {
            val bundle = Bundle()
            bundle.putString("previewedFileLocation", location)
            navigator.route(api.resolveUrl("/native/downloads"), bundle = bundle)
            return true
        }
        return false
    }

    /** The insets controller of the activity's window (system bar visibility). */
    fun insetsController(): WindowInsetsControllerCompat {
        val window = requireActivity().window
        return WindowCompat.getInsetsController(window, window.decorView)
    }

    override fun onStop() {
        super.onStop()
        val controller = insetsController()
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.show(WindowInsetsCompat.Type.systemBars())
        // Every stop pauses playback. The player is released only when the view is destroyed,
        // so a stopped fragment that is kept can resume it.
        videoPlayer.pause()
    }

    override fun onDestroyView() {
        videoPlayer.release()
        super.onDestroyView()
    }

    private companion object {
        val SYSTEM_BARS_AND_CUTOUT = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
    }
}
