/*
 * Uploads a user-picked image as the account logo and exposes the displayed logo URL and an
 * uploading flag as one combined flow, with failures kept in a separate flow. On creation it
 * reloads the account from the API, then publishes the stored account's logo URL. An upload first
 * shows the local URI as a preview, stages the image into a file, uploads it, links the returned
 * sgid to the account and reloads the account. Whatever the outcome, it then republishes the
 * stored logo URL, clears the flag and deletes the staged file.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LogoUploadViewModel(
) : ViewModel(), KoinComponent {
    private val apiClient by inject<OriginApiClient>()
    private val accountStore by inject<AccountSessionManager>()
    private val attributesResolver by inject<MediaFileChecker>()
    private val logoRepository by inject<UploadFileManager>()
    /**
     * Holds the URL shown for the logo: the local URI string during an upload, otherwise the
     * current account's download URL.
     */
    private val currentUrl = MutableStateFlow<String?>(null)
    private val isUploading = MutableStateFlow(false)
    /** The last failed upload: a NetworkFailure for an I/O error, else a GenericFailure. */
    val failure = MutableStateFlow<Failure?>(null)
    /**
     * Emits a (logoUrl, uploading) pair whenever either flow changes, for example (uri, true)
     * while an upload runs.
     */
    val uploadState = combine(currentUrl, isUploading) { logoUrl, uploading ->
        logoUrl to uploading
    }

    init {
        viewModelScope.launch {
            try {
                restoreLogo()
            } catch (ex: CancellationException) {
                // Rethrown so that coroutine cancellation propagates instead of being reported as
                // a failure.
                throw ex
            } catch (ex: IOException) {
                val entry = errorInfo("Failed to restore logo", ex)
                LogHolder.logger.log(LogLevel2.E, logTag(this@LogoUploadViewModel), LogCategory.Default, entry.message, entry.throwable)
                handleIoError(ex)
            } catch (ex: Exception) {
                val entry = errorInfo("Failed to restore logo", ex)
                LogHolder.logger.log(LogLevel2.E, logTag(this@LogoUploadViewModel), LogCategory.Default, entry.message, entry.throwable)
                handleError(ex)
            }
            // Runs after a failed reload too, so the logo URL of any account the store already
            // holds is still published.
            publishCurrentLogo()
        }
    }

    /**
     * Reloads the account and stores it as the current account.
     */
    suspend fun restoreLogo() {
        val account = apiClient.getAccount()
        accountStore.replaceAccount(account)
    }

    /**
     * Publishes the logo URL of the current account, or null if there is none.
     */
    suspend fun publishCurrentLogo() {
        currentUrl.emit(accountStore.getCurrentAccount()?.logo?.downloadUrl)
    }

    /**
     * Uploads the image at [uri] as the logo.
     */
    suspend fun uploadLogo(uri: Uri) {
        // Declared outside the try so the finally block can delete the staged file; it stays null
        // if staging never ran or returned nothing.
        var fileToUpload: File? = null

        try {
            // Shows the picked image at once as a preview; the finally block replaces it with the
            // stored account's URL, so on failure the previous logo reappears.
            currentUrl.emit(uri.toString())
            isUploading.emit(true)
            val attributes = attributesResolver.getUriAttributes(uri)
            if (attributes == null) {
                LogHolder.logger.log(LogLevel2.E, logTag(this), LogCategory.Default, "Failed to resolve URI attributes for: $uri", null)
                handleError(IllegalArgumentException("No uri attributes for logo upload: $uri"))
                return
            }

            // Save the Uri to a file in the app's cache directory
            fileToUpload = logoRepository.stageFileForUpload(uri)
            if (fileToUpload == null) {
                LogHolder.logger.log(LogLevel2.E, logTag(this), LogCategory.Default, "Failed to write URI to cached file: $uri", null)
                handleError(IllegalArgumentException("Failed to write URI to cached file: $uri"))
                return
            }

            // A missing MIME type is sent as an empty string.
            val uploadResult = apiClient.uploadLogo(
                attributes.fileName,
                attributes.mimeType.orEmpty(),
                fileToUpload,
            )
            // The sgid returned by the upload is what links the stored file to the account.
            apiClient.setAccountLogo(
                LogoUpdate(
                    LogoSgid(uploadResult.sgid),
                )
            )
            // Reloads the account so that the store, and then the publish in the finally block,
            // hold the new logo URL.
            restoreLogo()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: IOException) {
            val entry = errorInfo("Failed to upload logo: $uri", ex)
            LogHolder.logger.log(LogLevel2.E, logTag(this), LogCategory.Default, entry.message, entry.throwable)
            handleIoError(ex)
        } catch (ex: Exception) {
            val entry = errorInfo("Failed to upload logo: $uri", ex)
            LogHolder.logger.log(LogLevel2.E, logTag(this), LogCategory.Default, entry.message, entry.throwable)
            handleError(ex)
        } finally {
            publishCurrentLogo()
            isUploading.emit(false)
            logoRepository.deleteStagedFile(fileToUpload)
        }
    }

    private fun handleError(ex: Exception) {
        // Assigned rather than emitted so these non-suspending handlers can set it.
        failure.value = GenericFailure(ex)
    }

    private fun handleIoError(ex: IOException) {
        failure.value = NetworkFailure(ex)
    }
}
