package unnamed

import android.content.Context
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.text.style.StrikethroughSpan
import android.graphics.Typeface
import android.widget.Toast
import androidx.annotation.StringRes

/** What the chat page sends the chat component. */
enum class ReceivedEvent(val event: String) {
    Connect("connect"),
    Disconnect("disconnect"),
}

/** What the chat component sends the chat page, as replies to its connect message. */
enum class OutgoingEvent(val event: String) {
    SubmitMessage("submit-message"),
    ScrollToBottom("scroll-to-bottom"),
    StartTyping("start-typing"),
    StopTyping("stop-typing"),
}

/** The span that marks a line of the chat input as a bullet list item. */
typealias TextSpanMarker = BulletSpan

/** Writes a range of the chat input as HTML for the chat page. */
object HtmlSpanWriter {
    /**
     * Appends [text] from [start] to [end] as HTML, with bold, italic and strikethrough spans kept,
     * followed by one <br> for each of [lineBreaks].
     */
    @JvmStatic
    fun write(builder: StringBuilder, text: Spanned, start: Int, end: Int, lineBreaks: Int) {
        var index = start
        while (index < end) {
            val next = text.nextSpanTransition(index, end, Any::class.java)
            val styles = text.getSpans(index, next, Any::class.java).mapNotNull { tagFor(it) }
            styles.forEach { builder.append('<').append(it).append('>') }
            for (i in index until next) {
                when (val c = text[i]) {
                    '<' -> builder.append("&lt;")
                    '>' -> builder.append("&gt;")
                    '&' -> builder.append("&amp;")
                    '\n' -> builder.append("<br>")
                    else -> builder.append(c)
                }
            }
            styles.asReversed().forEach { builder.append("</").append(it).append('>') }
            index = next
        }
        repeat(lineBreaks) { builder.append("<br>") }
    }

    private fun tagFor(span: Any): String? = when {
        span is StyleSpan && span.style == Typeface.BOLD -> "strong"
        span is StyleSpan && span.style == Typeface.ITALIC -> "em"
        span is StrikethroughSpan -> "del"
        else -> null
    }
}

object ToastHelper {
    @JvmStatic
    fun show(context: Context, @StringRes message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }
}
