package unnamed

import android.content.Context
import android.text.Spannable
import android.view.View
import android.widget.TextView
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.views.richtext.AutocompletableEditText
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/**
 * Fetches and unfurls URLs in AutocompletableEditText. Watches for text insertion and
 * fetches details for URLs along with an appropriate preview view to use as a span.
 */
public class UrlUnfurler(
    val editText: AutocompletableEditText,
    val service: ConfigPair
) {
    /**
     * Main is needed because spans and text are edited on the view; SupervisorJob keeps one failed
     * unfurl from cancelling the rest of the scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    val context: Context = editText.context
    val separator = " "
    var enabled = false
    var replacing = false

    init {
        val suggestionTextWatcher = SuggestionTextWatcher(this)
        val urlFetchingSpanWatcher = SpanAutocompleteWatcher(this)
        editText.addTextChangedListener(suggestionTextWatcher)
        editText.addTextChangedListener(urlFetchingSpanWatcher)
    }

    public suspend fun unfurlUrl(urlString: String) {
        var fetchingUrlSpan: UrlPreviewSpan? = null

        // Show a temporary loading span for the URL
        val tempPreview = UrlPreview("", urlString)

        // Find the Editable for the text change
        editText.text?.let { editable ->
            val urlStart = editable.toString().indexOf(urlString)
            // indexOf gives the first match, or -1 when absent, which the start >= 0 check
            // rejects. Example: "see a.co" with "a.co" gives range 4 to 8.
            val urlEnd = urlString.length + urlStart
            val urlRange = if (urlStart >= 0 && urlEnd <= editable.length) SpanRange(urlStart, urlEnd) else null
            urlRange?.let {
                // The temporary preview has an empty title, so createPreviewView shows the URL
                // while loading.
                val tempView = createPreviewView(tempPreview)

                // Create and apply the temporary span
                fetchingUrlSpan = UrlPreviewSpan(
                    tempPreview,
                    tempView,
                    ((editText.width - editText.paddingLeft - editText.paddingRight) * 0.8).roundToInt()
                )

                // Replace the URL with a zero-width space temporarily
                val spannable = editable.replace(urlRange.start, urlRange.end, "\u200B")
                // The span must cover exactly the one-character placeholder, [start, start + 1).
                val endIndex = urlRange.start + 1 // Zero-width space is 1 character
                spannable.setSpan(fetchingUrlSpan, urlRange.start, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                editText.setText(spannable)
                editText.setSelection(endIndex)
            }
        }

        // Returns when there is no text or the URL was not found, so nothing is fetched without a
        // placeholder.
        val span = fetchingUrlSpan ?: return // Couldn't show temporary span, nothing to do

        val preview: UrlPreview? = try {
            // Fetch the preview from the service
            val fetched: UrlPreview = withContext(service.dispatchers.io) { service.fetchPreview(urlString) }
            val logger = LogHolder.logger
            if (logger.isLoggable()) {
                logger.log(LogLevel2.D, logTag(this), "Unfurled Teamhub URL: $fetched", null)
            }
            fetched
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val logger = LogHolder.logger
            if (logger.isLoggable()) {
                val tag = logTag(this)
                val entry = errorInfo("Error unfurling Teamhub URL", e)
                logger.log(LogLevel2.D, tag, entry.message, entry.throwable)
            }
            null
        }

        // Replace the temporary span with the actual preview
        if (preview != null) {
            // Find the temporary span
            editText.text?.let { editable ->
                val start = editable.getSpanStart(span)
                val end = editable.getSpanEnd(span)
                // getSpanStart returns -1 once the placeholder span has left the text; the span is
                // then left as is.
                val spanRange = if (start >= 0 && end <= editable.length) SpanRange(start, end) else null

                spanRange?.let {
                    // Create a simple view for the preview
                    val previewView = createPreviewView(preview)
                    val urlPreviewSpan = UrlPreviewSpan(
                        preview,
                        previewView,
                        ((editText.width - editText.paddingLeft - editText.paddingRight) * 0.8).roundToInt()
                    )

                    // Remove the temporary span and replace with the actual preview
                    editable.removeSpan(span)

                    // Apply the new span
                    editable.setSpan(
                        urlPreviewSpan,
                        spanRange.start,
                        spanRange.end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // Add a space after the URL to separate it from following text
            editText.text?.insert(editText.selectionStart, separator)
        } else {
            // On error, revert to showing a simple link
            val url = span.preview.url
            editText.text?.let { editable ->
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)

                // If the placeholder was deleted meanwhile, there is nothing to revert.
                if (spanStart >= 0) {
                    try {
                        // replacing is true only during this programmatic edit and is always reset
                        // by finally, even if replace throws.
                        replacing = true
                        editText.text?.removeSpan(span)
                        editText.text?.replace(spanStart, spanEnd, url)
                        // The cursor goes right after the restored URL, e.g. start 4 with "a.co"
                        // puts it at 8.
                        editText.setSelection(spanStart + url.length)
                    } finally {
                        replacing = false
                    }
                }
            }
        }
    }

    /**
     * The title falls back to the URL when blank.
     */
    public fun createPreviewView(preview: UrlPreview): View {
        val view = View.inflate(context, R.layout.unfurled_url_view, null)

        // Set the title text
        view.findViewById<TextView>(R.id.title)?.text = preview.title.takeIf { !it.isBlank() } ?: preview.url

        return view
    }
}
