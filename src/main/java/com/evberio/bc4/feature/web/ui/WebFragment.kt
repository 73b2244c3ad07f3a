/*
 * Hosts a web page with a Compose toolbar, a Compose input bar and the same error screen as the
 * bottom sheet. In onCreate it may hand files shared into the app to DocsAndFilesWorkScheduler one
 * time, and it keeps that outcome in landedFromShareTarget across recreation. onViewCreated wires
 * the toolbar, the input bar and the bottom inset. Then, each time the view is STARTED, it
 * collects toolbar events and calls the subclass hooks. The bridge loader follows the web view as
 * in WebBottomSheetFragment, and a 401 visit error authorizes the account again, then either
 * revisits the page or logs out.
 */
package com.evberio.bc4.feature.web.ui

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.evberio.bc4.feature.web.R
import com.evberio.shared.feature.supportbeacon.model.UserInformation
import com.evberio.shared.library.origin.base.ViewLifecycleScope
import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.turbo.errors.HttpError
import dev.hotwire.core.turbo.errors.VisitError
import dev.hotwire.core.turbo.visit.VisitAction
import dev.hotwire.core.turbo.visit.VisitOptions
import dev.hotwire.core.turbo.webview.HotwireWebChromeClient
import dev.hotwire.core.turbo.webview.HotwireWebView
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import dev.hotwire.navigation.fragments.HotwireWebFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.AccountAuthorizer
import unnamed.AccountSessionManager
import unnamed.BeaconInitializer
import unnamed.ChecklistViewModel
import unnamed.DocsAndFilesWorkScheduler
import unnamed.ErrorScreen
import unnamed.ErrorViewModel
import unnamed.Failure
import unnamed.FocusStateViewModel
import unnamed.FragmentFilesHelper
import unnamed.HotwireDestinationDefaults
import unnamed.InputScreen
import unnamed.InsetsState
import unnamed.LegacyBridgeLoader
import unnamed.LogHolder
import unnamed.LogLevel2
import unnamed.LoginManager
import unnamed.NativeBridge
import unnamed.SharedFilesViewModel
import unnamed.ToolbarEvent
import unnamed.ToolbarScreen
import unnamed.VoiceNoteHost
import unnamed.VoiceNotePermissionRequester
import unnamed.enqueue
import unnamed.logTag

@HotwireDestinationDeepLink(uri = "hotwire://fragment/web")
open class WebFragment : HotwireWebFragment(), HotwireDestinationDefaults, VoiceNoteHost,
    FragmentFilesHelper {
    private val accountAuthorizer: AccountAuthorizer by inject()
    private val errorViewModel: ErrorViewModel by viewModel()
    private val toolbarViewModel: ChecklistViewModel by viewModel()
    private val docsAndFilesScheduler: DocsAndFilesWorkScheduler by inject()
    /**
     * Cleared in onWebViewDetached; every bridge?. call in this class does nothing until a bridge
     * is set again.
     */
    val destinationBridge: LegacyBridgeLoader by inject { parametersOf(this) }
    /**
     * Shared with InputScreen; onVisibilityChanged writes the keyboard flags into its uiState.
     */
    val inputViewModel: FocusStateViewModel by viewModel()
    private val insetsState: InsetsState by inject()

    /**
     * True only when onCreate enqueued shared files or a saved state stored true;
     * onSaveInstanceState keeps it.
     */
    var landedFromShareTarget: Boolean = false

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var voiceNotePermissionRequester: VoiceNotePermissionRequester

    final override fun createWebChromeClient(): HotwireWebChromeClient {
        return HotwireWebChromeClient(navigator.session)
    }

    final override fun createErrorView(error: VisitError): View {
        val viewModel = errorViewModel
        viewModel.updateState { viewModel.stateForError(error) }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ErrorScreen(errorViewModel, { navigator.route("https://status.example") }) { contactSupport() }
            }
        }
    }

    final override fun onColdBootPageStarted(location: String) {
        super.onColdBootPageStarted(location)
        destinationBridge.bridge?.initialized = false
    }

    /**
     * Exposes the private toolbarViewModel, which onViewCreated uses to set the toolbar flags.
     */
    fun toolbarViewModel(): ChecklistViewModel = toolbarViewModel

    final override fun onVisibilityChanged(isVisible: Boolean) {
        val messageBar = inputViewModel
        // A hardware keyboard counts only if it is QWERTY and not hidden, so QWERTY with
        // HARDKEYBOARDHIDDEN_YES gives false; a detached fragment with a null context also gives
        // false.
        val hardwareKeyboardAvailable =
            context?.let {
                val configuration = it.resources.configuration
                configuration.keyboard == Configuration.KEYBOARD_QWERTY &&
                    configuration.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO
            } ?: false
        val logger = LogHolder.logger
        // The message string is built only when the logger is loggable.
        if (logger.isLoggable()) {
            logger.log(
                LogLevel2.D,
                logTag(messageBar),
                "onKeyboardVisibilityChanged(), softKeyboardVisible: $isVisible, hardwareKeyboardAvailable: $hardwareKeyboardAvailable",
                null,
            )
        }
        // Both flags change in a single update, so readers of uiState never see one flag changed
        // without the other.
        messageBar.uiState.update {
            it.copy(softKeyboardVisible = isVisible, hardwareKeyboardAvailable = hardwareKeyboardAvailable)
        }
    }

    /**
     * Called each time the view reaches STARTED; flows launched in [scope] are collected until it
     * drops below STARTED.
     */
    open fun onNavigationEvent(scope: ViewLifecycleScope) {
        // Hook for subclasses; no-op by default.
    }

    /**
     * Called after [onNavigationEvent], with the same scope.
     */
    open fun onNavigationEventFinished(scope: ViewLifecycleScope) {
        // Hook for subclasses; no-op by default.
    }

    /**
     * Null by default; subclasses can return a callback that takes a filename.
     */
    open fun getFilesBrowser(): ((filename: String) -> Unit)? {
        return null
    }

    final override fun onColdBootPageCompleted(location: String) {
        super.onColdBootPageCompleted(location)
        destinationBridge.loadLegacyBridge()
        // Runs after loadLegacyBridge, so the call reaches the bridge if loading set one;
        // onVisitCompleted repeats it for later visits.
        destinationBridge.bridge?.let { NativeBridge.evaluateScript(it, NativeBridge.buildBridgeCall("disableThreadPreviewMode()")) }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        voiceNotePermissionRequester = VoiceNotePermissionRequester(this)
        // A saved state wins: its stored flag is used and the arguments are not checked. Without a
        // saved state, all three conditions must hold: an API URL argument,
        // key_shared_files_destination set to true and a non-empty sharedFiles().
        val isSharedTab = savedInstanceState?.getBoolean("landed_from_share_target") ?: run {
            val scheduler = docsAndFilesScheduler
            val docsAndFilesApiUrl = arguments?.getString("key_docs_and_files_api_url")
            if (docsAndFilesApiUrl != null &&
                arguments?.getBoolean("key_shared_files_destination", false) == true &&
                sharedFiles().isNotEmpty()
            ) {
                // Removing these keys means a later onCreate on the same arguments, without a
                // saved state, fails the check and does not enqueue the files again.
                arguments?.remove("key_docs_and_files_api_url")
                arguments?.remove("key_shared_files_destination")
                val sharedFilesViewModel = getViewModel<SharedFilesViewModel>()
                // Earlier pending uploads are dropped before the new batch is enqueued.
                sharedFilesViewModel.pendingUploads.clear()
                val files = sharedFiles()
                // remove references to shared files after they are read
                arguments?.remove("data_generic_files")
                // Enqueueing runs on the IO dispatcher, off the main thread.
                scheduler.viewModelScope.launch(Dispatchers.IO) {
                    scheduler.enqueue(files, sharedFilesViewModel, docsAndFilesApiUrl)
                }
                true
            } else {
                false
            }
        }
        landedFromShareTarget = isSharedTab
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.web_fragment, container, false)
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A recreated fragment restores this flag and does not reread the arguments, whose share
        // keys were already removed.
        outState.putBoolean("landed_from_share_target", landedFromShareTarget)
    }

    final override fun onStart() {
        super.onStart()
        destinationBridge.bridge?.let { NativeBridge.evaluateScript(it, NativeBridge.buildBridgeCall("connectCable()")) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view?.findViewById<ComposeView>(R.id.compose_toolbar)?.apply {
            // Same flags as in WebBottomSheetFragment: displays_share_button becomes true when it
            // is missing or null.
            toolbarViewModel().updateFlags(
                navigator.isAtStartDestination(),
                isModal,
                pathProperties["displays_share_button"] as Boolean? ?: true,
            )
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ToolbarScreen(toolbarViewModel)
            }
        }

        this.view?.findViewById<ComposeView>(R.id.compose_view)?.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                InputScreen(inputViewModel)
            }
        }

        val insets = insetsState
        val bottomInsetSpacer = view.findViewById<View>(R.id.bottom_inset_spacer)
        // The inset is applied only if the layout has a bottom_inset_spacer, and the work is
        // cancelled when the view is destroyed.
        if (bottomInsetSpacer != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                insets.applyBottomInset(this@WebFragment, bottomInsetSpacer)
            }
        }

        // The layout must contain hotwire_view, or the !! throws.
        val webViewContainer: View = view.findViewById<View>(R.id.hotwire_view)!!
        val inputView = view.findViewById<View>(R.id.compose_view)
        if (inputView != null) {
            // Recent WebViews get the input height through insets; otherwise the web view is constrained above the input.
            if (Build.VERSION.SDK_INT >= 30 &&
                (Hotwire.webViewInfo(requireContext()).majorVersion ?: 0) >= 139
            ) {
                // The container's bottom padding follows the input's current height, and the
                // insets are passed on unchanged.
                ViewCompat.setOnApplyWindowInsetsListener(webViewContainer) { container, windowInsets ->
                    container.updatePadding(bottom = inputView.height)
                    windowInsets
                }
                // Every layout change of the input requests insets again, so the padding keeps up
                // as the input grows or shrinks.
                inputView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                    webViewContainer.requestApplyInsets()
                }
            } else {
                val layoutParams = webViewContainer.layoutParams as? ConstraintLayout.LayoutParams
                // Rewired only when the container has ConstraintLayout params anchored to the
                // parent's bottom; any other layout is left as it is.
                if (layoutParams != null && layoutParams.bottomToBottom == ConstraintLayout.LayoutParams.PARENT_ID) {
                    webViewContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                        bottomToTop = inputView.id
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A new scope is made on each STARTED entry; toolbar events are collected before
                // the hooks run.
                val scope = ViewLifecycleScope(this)
                scope.launch(toolbarViewModel.events) { event -> onToolbarEvent(event) }
                onNavigationEvent(scope)
                onNavigationEventFinished(scope)
            }
        }
    }

    /** Back and share from the native toolbar; the page's own items go to its bridge components. */
    private fun onToolbarEvent(event: ToolbarEvent) {
        when (event) {
            ToolbarEvent.NavigateBack -> navigator.pop()
            // Shares the current page location as plain text.
            ToolbarEvent.Share -> shareText(location)
            else -> {}
        }
    }

    /**
     * Repeats the disableThreadPreviewMode() call after every completed visit, offline ones
     * included.
     */
    final override fun onVisitCompleted(location: String, completedOffline: Boolean) {
        super.onVisitCompleted(location, completedOffline)
        destinationBridge.bridge?.let { NativeBridge.evaluateScript(it, NativeBridge.buildBridgeCall("disableThreadPreviewMode()")) }
    }

    final override fun onVisitErrorReceived(location: String, error: VisitError) {
        super.onVisitErrorReceived(location, error)
        // Only a 401 client error authorizes the account in use again; other errors get the base
        // handling alone. A failed authorization signs out; otherwise the page is visited again.
        if (error == HttpError.ClientError.Unauthorized) {
            val auth = accountAuthorizer
            // Runs in the fragment's lifecycleScope, so it is cancelled if the fragment is
            // destroyed before authorize returns.
            lifecycleScope.launch {
                auth.authorize(get<AccountSessionManager>().getSessionData().currentAccountId)
                // The outcome is the last replayed authState value. An empty replay cache is not a
                // Failure, so it leads to a REPLACE visit of the same location.
                if (auth.authState.replayCache.lastOrNull() is Failure) get<LoginManager>().logout()
                else navigator.route(location, VisitOptions(VisitAction.REPLACE))
            }
        }
    }

    final override fun onWebViewAttached(webView: HotwireWebView) {
        super.onWebViewAttached(webView)
        // Binds the loader each time a web view attaches; onWebViewDetached undoes this.
        destinationBridge.bindToSession()
    }

    final override fun onWebViewDetached(webView: HotwireWebView) {
        super.onWebViewDetached(webView)
        val loader = destinationBridge
        // Pending state is cleared on the old bridge before the reference is dropped, the same
        // order as in WebBottomSheetFragment.
        loader.bridge?.pendingState = null
        loader.bridge = null
    }

    /**
     * With a null toolbar and titles not observed, the Compose toolbar takes the place of
     * navigation's toolbar.
     */
    final override fun toolbarForNavigation(): Toolbar? = null

    final override fun shouldObserveTitleChanges(): Boolean = false
}

/** Offers [text] to the apps that take plain text. */
internal fun Fragment.shareText(text: String) {
    // The chooser has no title, and startActivity throws if the fragment is not attached.
    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
}

/** Opens the support beacon, with the signed-in person when an e-mail address is known (the web screens' error view). */
internal fun Fragment.contactSupport() {
    val session = get<AccountSessionManager>()
    // UserInformation is built only when the user has an e-mail address, and the account name may
    // be null; otherwise initialize receives null.
    get<BeaconInitializer>().initialize(session.user?.emailAddress?.let { UserInformation(it, session.getCurrentAccount()?.name) })
}
