package com.evberio.bc4.feature.web.ui.composer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import com.evberio.bc4.feature.web.R
import com.evberio.bc4.feature.web.databinding.ComposerFragmentBinding
import com.evberio.bc4.feature.web.ui.WebModalFragment
import dev.hotwire.navigation.destinations.HotwireDestinationDeepLink
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ComposerContentType
import unnamed.ContentLoadEvent
import unnamed.CoroutineLauncher
import unnamed.UrlLoaderViewModel
import unnamed.logError
import unnamed.viewBinding

@HotwireDestinationDeepLink(uri = "hotwire://fragment/composer")
internal class ComposerFragment : WebModalFragment() {
    private val viewModel: UrlLoaderViewModel by viewModel()

    private val binding by viewBinding(ComposerFragmentBinding::bind)

    private lateinit var contentType: ComposerContentType

    /**
     * The web view stays laid out but hidden until the navigation event reports it is ready.
     */
    override fun onNavigationEvent(mc: CoroutineLauncher) {
        mc.collectWithMainDispatcher(viewModel.observeNavigationEvents()) { event ->
            webView.root.visibility = if (event.isReady) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    override fun onNavigationEventFinished(mc: CoroutineLauncher) {
        mc.collectWithMainDispatcher(viewModel.observeRichContentLoadingTimeOutEvent()) {
        }
        // The web view is shown only after ContentLoadedEvent; every other editor event hides it
        // again.
        mc.collectWithMainDispatcher(viewModel.observeTrixEditorEvent()) {
            webView.root.visibility =
                if (it == ContentLoadEvent.ContentLoadedEvent) View.VISIBLE else View.INVISIBLE

            // A script exception in the editor also shows the loading error alert on top of hiding
            // the view.
            if (it == ContentLoadEvent.JSExceptionEvent) {
                showLoadingErrorAlert()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutInflater.inflate(R.layout.composer_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The comment flag is checked first, so it wins if both flags are set. A missing or
        // non-true flag counts as unset.
        val type = when {
            pathProperties["is_comment_composer"] as Boolean? == true -> ComposerContentType.Comment
            pathProperties["is_answer_composer"] as Boolean? == true -> ComposerContentType.Answer
            else -> null
        }

        // For an unsupported type, contentType stays uninitialized and no content is loaded.
        if (type == null) {
            logError("Unsupported composer content type for $location")
            return
        }

        contentType = type
        // These values are copied into locals before launching, so the coroutine reads what they
        // held at this moment.
        val composerViewModel = viewModel
        val composerLocation = location
        val composerContentType = contentType
        val isAnswerEntry = pathProperties["is_answer_entry"] as Boolean? == true

        // The load runs in the view model's scope, which outlives this fragment's view.
        composerViewModel.viewModelScope.launch {
            composerViewModel.loadComposerContent(composerLocation, composerContentType, isAnswerEntry)
        }
    }
}
