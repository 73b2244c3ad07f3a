/*
 * Hosts a shared web view inside a bottom-sheet dialog, shows a spinner while the beacon page
 * loads, retries failed loads with growing delays and finally shows an error view. onCreate reads
 * the beacon and device ids, onCreateDialog sets up the window, and onViewCreated finds the views
 * and adds the cached web view to its container. onStart sizes the sheet, registers the listener,
 * and sends an init or resume message to the web view, while onStop unregisters it. scheduleRetry
 * and onRetry share retryCount and retryJob. Dismissing the sheet also finishes a host
 * BeaconActivity.
 */
package beacon.bottomsheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melvinia.beacon.internal.presentation.network.BeaconNetworkErrorView
import com.melvinia.beacon.internal.presentation.webview.BeaconWebView
import com.melvinia.beacon.ui.BeaconActivity
import com.melvinia.beacon.ui.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.CornerOutlineProvider
import unnamed.DialogShowListener
import unnamed.InitMessage
import unnamed.LoadMessage
import unnamed.ResumeMessage
import unnamed.WebViewHolder
import unnamed.WebViewStateListener

class BeaconBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Backoff delays indexed by retryCount; its size is the number of retries before the error
         * view shows.
         */
        val RETRY_DELAYS_MS = listOf(1_000L, 2_000L, 4_000L)

        /**
         * Calls updatePadding only when the bottom padding actually changes, so repeated calls
         * with the same value leave the view alone.
         */
        fun View.setBottomPadding(bottomPadding: Int) {
            if (paddingBottom != bottomPadding) {
                updatePadding(bottom = bottomPadding)
            }
        }

        /**
         * The cast means the receiver must be a direct child of a CoordinatorLayout, or it throws
         * ClassCastException. Reassigning layoutParams applies the margin even when it was already
         * equal.
         */
        fun ViewGroup.setBottomMargin(bottomMargin: Int) {
            val params = layoutParams as CoordinatorLayout.LayoutParams
            if (params.bottomMargin != bottomMargin) {
                params.bottomMargin = bottomMargin
            }
            layoutParams = params
        }
    }

    /**
     * Both ids are set in onCreate from the arguments, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var beaconId: String
    lateinit var deviceId: String

    /**
     * These nullable views are cleared in onDestroyView and onDismiss, after their inset listeners
     * are removed.
     */
    var rootView: View? = null
    var coordinatorView: CoordinatorLayout? = null
    var containerView: View? = null
    lateinit var webViewContainer: FrameLayout

    lateinit var loadingView: ProgressBar
    internal lateinit var networkErrorView: BeaconNetworkErrorView
    internal lateinit var webView: BeaconWebView

    /**
     * retryJob holds at most one pending retry. retryCount is the index into RETRY_DELAYS_MS for
     * the next delay.
     */
    var retryJob: Job? = null
    var stateJob: Job? = null
    var retryCount: Int = 0

    /**
     * True from API 30 (R) upward.
     */
    val isApi30OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    /**
     * The sheet's distance from the top of the screen, read from resources on first use.
     */
    val topMargin = lazy { resources.getDimensionPixelSize(R.dimen.hs_beacon_bottom_sheet_margin_top) }

    /**
     * Added to the web view's listeners in onStart and removed in onStop, so the long-lived web
     * view reports only to a started fragment.
     */
    val webViewListener = WebViewStateListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val beaconId = arguments?.getString("arg_beacon_id")
        val deviceId = arguments?.getString("arg_device_id")

        // A missing or blank argument throws IllegalArgumentException. The smart cast after
        // require lets the nullable locals fill the non-null fields.
        require(!beaconId.isNullOrBlank()) { "beaconId is required" }
        require(!deviceId.isNullOrBlank()) { "deviceId is required" }

        this.beaconId = beaconId
        this.deviceId = deviceId
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment builds a BottomSheetDialog here, which is why the cast holds.
        // The window is dimmed to 60 percent behind the sheet.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).let {
                it.window?.let { window ->
                    window.setDimAmount(0.6f)
                    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    // Only from API 30 up to but not including API 35 do the system bars become
                    // transparent, with the window drawing behind them.
                    if (isApi30OrLater && Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                        window.statusBarColor = Color.TRANSPARENT
                        window.navigationBarColor = Color.TRANSPARENT
                        WindowCompat.setDecorFitsSystemWindows(window, false)
                    }
                    // Up to API 29 the keyboard resizes the window. On later versions the window
                    // is left unresized when the keyboard opens.
                    @Suppress("DEPRECATION")
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                    } else {
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    }
                }
                it.setOnShowListener(DialogShowListener(this@BeaconBottomSheetFragment))
                // The callback is tied to the fragment's lifecycle, and back presses route through
                // dismissBeacon.
                it.onBackPressedDispatcher.addCallback(this@BeaconBottomSheetFragment) { dismissBeacon() }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.hs_beacon_bottom_sheet_fragment,
            container,
            false
        )
    }

    /**
     * The web view is cached and outlives this view, so it must be detached from its container
     * here. Otherwise the next addView in onViewCreated would throw, because a view can have only
     * one parent.
     */
    override fun onDestroyView() {
        retryJob?.cancel()
        stateJob?.cancel()
        retryCount = 0
        rootView = null
        coordinatorView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        containerView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        coordinatorView = null
        containerView = null
        (webView.parent as? ViewGroup)?.removeView(webView)
        super.onDestroyView()
    }

    /**
     * Clears the same inset listeners as onDestroyView, because dismissal can come first.
     */
    override fun onDismiss(dialog: DialogInterface) {
        hideKeyboard()
        coordinatorView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        containerView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        coordinatorView = null
        containerView = null
        super.onDismiss(dialog)
        (activity as? BeaconActivity)?.finish()
    }

    override fun onStart() {
        super.onStart()
        // Without the sheet view the method returns early, so no listener is registered and no
        // message is sent.
        val bottomSheet = (dialog as? BottomSheetDialog)
            ?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // A max size of zero or less leaves width and height uncapped.
        resources.getDimensionPixelSize(R.dimen.hs_beacon_bottom_sheet_max_size)
            .takeIf { it > 0 }
            ?.let { maxSize ->
                behavior.maxWidth = maxSize
                behavior.maxHeight = maxSize
            }
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT

        // Tablets center the sheet on both axes, and phones center it only horizontally.
        params.gravity = if (resources.getBoolean(R.bool.hs_beacon_is_tablet)) {
            Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        } else {
            Gravity.CENTER_HORIZONTAL
        }

        bottomSheet.layoutParams = params

        webView.listeners.add(webViewListener)
        webView.attach(requireActivity())
        // A web view that is already ready gets a ResumeMessage. Otherwise it gets an InitMessage
        // with both ids.
        val message: LoadMessage =
            if (webView.ready) ResumeMessage else InitMessage(beaconId = beaconId, deviceId = deviceId)
        webView.sendOrQueue(message)
        // With the error view showing, this block leaves it in place. Otherwise, if no load was
        // attempted or the page is ready, the spinner shows only while it is not ready. For
        // example, returning after a load that never became ready (hasAttemptedLoad true, ready
        // false) resets the retries and reloads without the cache.
        if (networkErrorView.visibility != View.VISIBLE) {
            if (!webView.hasAttemptedLoad || webView.ready) {
                loadingView.visibility = if (webView.ready) View.GONE else View.VISIBLE
            } else {
                retryCount = 0
                // Reset the web view state and reload without cache
                webView.sdkLoaded = false
                webView.ready = false
                webView.hasAttemptedLoad = true
                webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                webView.loadBeaconHtml()
                loadingView.visibility = View.VISIBLE
            }
        }
        webView.visibility = View.VISIBLE
    }

    /**
     * The web view outlives this fragment, so its chrome client and download listener are cleared
     * and it keeps no references here.
     */
    override fun onStop() {
        super.onStop()
        webView.listeners.remove(webViewListener)
        webView.webChromeClient = null
        webView.setDownloadListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        // The non-null assertions require the inflated layout to contain all three ids.
        webViewContainer = view.findViewById<FrameLayout>(R.id.webview_container)!!
        loadingView = view.findViewById<ProgressBar>(R.id.loading_view)!!
        networkErrorView = view.findViewById<BeaconNetworkErrorView>(R.id.network_error_view)!!
        val cornerRadius =
            resources.getDimensionPixelSize(R.dimen.hs_beacon_bottom_sheet_corner_radius)
                .toFloat()
        // Clips the root view to an outline built from the corner radius, so the web view content
        // gets rounded corners.
        view.outlineProvider = CornerOutlineProvider(this, cornerRadius)
        view.clipToOutline = true
        val context = requireContext()
        // Reuse the shared web view instance, creating it on first use
        webView = WebViewHolder.cachedWebView
            ?: BeaconWebView(context, null).also { WebViewHolder.cachedWebView = it }
        webViewContainer.addView(
            webView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // A manual retry starts the attempt count from zero and hides the error view before loading
        // begins again.
        networkErrorView.onRetry = {
            retryCount = 0
            loadingView.visibility = View.VISIBLE
            networkErrorView.visibility = View.GONE
            onRetry()
        }
        // The error view's close action dismisses the whole sheet.
        networkErrorView.onClose = ::dismissBeacon
    }

    fun dismissBeacon() {
        webView.stopLoading()
        hideKeyboard()
        // Unlike dismiss, dismissAllowingStateLoss does not throw when called after the state has
        // been saved.
        dismissAllowingStateLoss()
    }

    fun hideKeyboard() {
        // Returns without doing anything when there is no dialog window. Falls back to the
        // dialog's context if the fragment is already detached.
        val window = dialog?.window ?: return
        val view = window.decorView
        val ctxt = context ?: dialog?.context
        (ctxt?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            view.windowToken,
            0
        )
    }

    fun onRetry() {
        // Clears the loaded and ready flags and reloads the page without the cache. The init
        // message then goes through sendOrQueue, so it can be held until the page can take it.
        webView.sdkLoaded = false
        webView.ready = false
        webView.hasAttemptedLoad = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.loadBeaconHtml()
        webView.sendOrQueue(InitMessage(beaconId = beaconId, deviceId = deviceId))
    }

    fun setContainerBottomPadding(bottomPadding: Int) {
        webViewContainer.setBottomPadding(bottomPadding)
    }

    /**
     * True only while the spinner shows and the error view does not.
     */
    val isLoading: Boolean
        get() = loadingView.visibility == View.VISIBLE && networkErrorView.visibility != View.VISIBLE

    /**
     * Schedules a retry connection flow:
     * 1. Wait 1s, retry
     * 2. Wait 2s, retry
     * 3. Wait 4s, retry
     * 4. Show the network error view
     */
    fun scheduleRetry() {
        // Returns early while a retry is pending, so repeated failures inside one delay do not
        // stack up extra reloads.
        if (retryJob?.isActive == true) return
        val currentRetry = retryCount
        // With three delays, counts 0, 1 and 2 wait 1, 2 and 4 seconds and raise the count to 1, 2
        // and 3. At count 3 no retry is made, the spinner hides and the error view shows.
        if (currentRetry < RETRY_DELAYS_MS.size) {
            retryCount++
            val delayTime = RETRY_DELAYS_MS[currentRetry]
            // Launched in the view lifecycle scope, so the retry is cancelled along with the view,
            // besides the explicit cancel in onDestroyView.
            retryJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(delayTime)
                onRetry()
            }
        } else {
            loadingView.visibility = View.GONE
            networkErrorView.visibility = View.VISIBLE
        }
    }
}
