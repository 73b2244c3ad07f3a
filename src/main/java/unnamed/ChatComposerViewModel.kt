package unnamed

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import dev.hotwire.core.files.util.HotwireFileProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** A file picked or shared into the chat bar, waiting to be sent. */
data class AttachmentPreview(val uri: Uri, val name: String, val mimeType: String?)

/**
 * The chat bar's state: whether the page's chat is connected and where its uploads go (uploadUrl),
 * the files waiting to be sent and those sent, and whether the user is typing.
 */
data class ChatComposerState(
    val isConnected: Boolean = false,
    val uploadUrl: String? = null,
    val attachmentPreviews: List<AttachmentPreview> = emptyList(),
    val uploadedFiles: List<String> = emptyList(),
    val isUploading: Boolean = false,
    val hasDraft: Boolean = false,
    val isTyping: Boolean = false,
) {
    /** Files can be attached once the page gave an upload URL. */
    val attachmentsEnabled: Boolean
        get() = isConnected && uploadUrl != null && !isUploading
}

/**
 * The native chat bar under a chat page (chat bridge component): draft, attachments, uploads to
 * the chat's upload URL, and the events for the page.
 */
class ChatComposerViewModel(application: Application) : AndroidViewModel(application), KoinComponent {
    private val attachmentRepository: AttachmentRepository by inject()
    private val uploadFileManager: UploadFileManager by inject()

    val mutableState = MutableStateFlow(ChatComposerState())
    val state: StateFlow<ChatComposerState> = mutableState

    private val mutableOutgoingEvents = MutableSharedFlow<OutgoingEvent>(extraBufferCapacity = 8)
    val outgoingEvents: SharedFlow<OutgoingEvent> = mutableOutgoingEvents.asSharedFlow()

    fun updateHasDraft(hasDraft: Boolean) {
        mutableState.update { it.copy(hasDraft = hasDraft) }
    }

    /** Typing started or stopped; the page hears of it through the component. */
    fun setTyping(typing: Boolean) {
        mutableState.update { it.copy(isTyping = typing) }
    }

    /** Files shared into the app wait in the bar until the message is sent. */
    fun addGenericFiles(uris: List<Uri>) {
        val context = getApplication<Application>()
        val previews = uris.map { uri ->
            val attributes = HotwireFileProvider.uriAttributes(context, uri)
            AttachmentPreview(uri, attributes?.fileName ?: uri.lastPathSegment.orEmpty(), attributes?.mimeType)
        }
        mutableState.update { it.copy(attachmentPreviews = it.attachmentPreviews + previews) }
    }

    fun removeAttachment(preview: AttachmentPreview) {
        mutableState.update { it.copy(attachmentPreviews = it.attachmentPreviews - preview) }
    }

    /** Uploads one file to the chat's upload URL; the page shows the new chat line. */
    suspend fun upload(preview: AttachmentPreview) {
        val uploadUrl = state.value.uploadUrl ?: return
        mutableState.update { it.copy(isUploading = true) }
        val file = uploadFileManager.stageFileForUpload(preview.uri)
        try {
            if (file != null) {
                attachmentRepository.uploadFile(uploadUrl, preview.name, preview.mimeType ?: "application/octet-stream", file)
                mutableState.update { it.copy(uploadedFiles = it.uploadedFiles + preview.name) }
                mutableOutgoingEvents.tryEmit(OutgoingEvent.ScrollToBottom)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = LogHolder.logger
            if (logger.isLoggable()) logger.log(LogLevel2.E, logTag(this), "Chat upload failed", e)
        } finally {
            uploadFileManager.deleteStagedFile(file)
            mutableState.update { it.copy(isUploading = false) }
        }
    }
}
