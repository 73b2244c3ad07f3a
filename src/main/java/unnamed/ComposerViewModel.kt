package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/** What the composer page writes: a comment or an answer. */
enum class ComposerContentType {
    Comment,
    Answer,
}

/** What the composer page's editor reports while it loads. */
sealed interface ContentLoadEvent {
    /** The editor has loaded its content and can be shown. */
    data object ContentLoadedEvent : ContentLoadEvent

    /** The editor page threw a script error while loading. */
    data object JSExceptionEvent : ContentLoadEvent
}

/** Whether the composer page can be shown. */
data class ComposerNavigationState(val isReady: Boolean)

/**
 * The web composer (comment or answer): the page is shown once it is loaded; its editor's load
 * events come from the editor's bridge component. An editor that reports nothing within the
 * timeout is reported as timed out.
 */
class ComposerViewModel : ViewModel() {
    private val navigationState = MutableStateFlow(ComposerNavigationState(isReady = false))
    private val editorEvents = MutableSharedFlow<ContentLoadEvent>(replay = 1, extraBufferCapacity = 8)
    private val timeOutEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    var contentType: ComposerContentType? = null
        private set
    var isAnswerEntry: Boolean = false
        private set

    fun observeNavigationEvents(): Flow<ComposerNavigationState> = navigationState.asStateFlow()

    fun observeRichContentLoadingTimeOutEvent(): Flow<Unit> = timeOutEvents.asSharedFlow()

    fun observeTrixEditorEvent(): Flow<ContentLoadEvent> = editorEvents.asSharedFlow()

    /** Called with the editor's load events (the lexxy bridge component of a composer page). */
    fun onEditorEvent(event: ContentLoadEvent) {
        editorEvents.tryEmit(event)
    }

    suspend fun loadComposerContent(location: String, type: ComposerContentType, isAnswerEntry: Boolean) {
        contentType = type
        this.isAnswerEntry = isAnswerEntry
        navigationState.value = ComposerNavigationState(isReady = true)
        val loaded = withTimeoutOrNull(CONTENT_LOAD_TIMEOUT_MS) { editorEvents.first() }
        if (loaded == null) {
            val logger = LogHolder.logger
            if (logger.isLoggable()) logger.log(LogLevel2.W, logTag(this), "Composer editor did not load: $location", null)
            timeOutEvents.tryEmit(Unit)
        }
    }

    private companion object {
        const val CONTENT_LOAD_TIMEOUT_MS = 20_000L
    }
}
