/*
 * An EditText that keeps bold and italic as StyleSpans and bulleted lines as LineBulletSpans on
 * its own editable text, and mirrors the caret's styles on a composer toolbar. It registers itself
 * as its TextWatcher while attached: onTextChanged records the net size of each edit, and
 * afterTextChanged uses it to adjust pending bold and italic ranges, drop zero-length spans and
 * continue or end bullet lists at new lines. Line positions come from splitting the whole text on
 * newlines at every lookup, so getLineRange and findLineIndex keep no cached state.
 * onSelectionChanged refreshes the toolbar buttons and clears the pending ranges once the caret
 * moves.
 */
package com.evberio.shared.library.origin.views.richtext

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.util.AttributeSet

import androidx.core.text.getSpans

import com.evberio.shared.library.origin.feature.composer.ComposerFragment

import mb.LineBulletSpan
import mb.RichTextCallback
import mb.RichTextInput
import mb.SpanRange

import xd.LineRange

class RichEditText(context: Context, attributeSet: AttributeSet?) :
    AutocompletableEditText(context, attributeSet), RichTextInput, TextWatcher {

    /**
     * Selection end seen in the last onTextChanged; onSelectionChanged compares it with the
     * current end to tell a real caret move from the shift caused by typing.
     */
    private var lastSelectionEnd: Int = 0
    /**
     * Net change in length from the last edit, count minus before: typing one character gives 1,
     * replacing three characters with one gives -2. afterTextChanged uses it to locate the edit
     * start and to decide whether text grew.
     */
    private var textDelta = 0

    /**
     * Positions compared with the start of an edit in afterTextChanged; -1 means none, and
     * onSelectionChanged resets all four to -1 when the caret moves.
     */
    private var pendingBoldStart: Int = -1
    private var pendingBoldEnd: Int = -1
    private var pendingItalicStart: Int = -1
    private var pendingItalicEnd: Int = -1

    override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        super.onTextChanged(text, start, before, count)
        lastSelectionEnd = selectionEnd
        textDelta = count - before
    }

    override fun afterTextChanged(text: Editable) {
        // Assumes the caret sits right after the inserted text, so with the caret at 7 after
        // typing two characters the edit started at 5.
        val end = selectionEnd
        val start = end - textDelta

        // bold
        when {
            // While bold is active at the caret, an edit starting at pendingBoldEnd has its new
            // text unbolded; otherwise one starting at pendingBoldStart has it bolded. Italic
            // below follows the same rule.
            isStyleActive(Typeface.BOLD) -> {
                if (start == pendingBoldEnd) {
                    removeStyle(Typeface.BOLD, start, end)
                }
            }

            else -> {
                if (start == pendingBoldStart) {
                    applyStyle(Typeface.BOLD, start, end)
                }
            }
        }

        // italic
        when {
            isStyleActive(Typeface.ITALIC) -> {
                if (start == pendingItalicEnd) {
                    removeStyle(Typeface.ITALIC, start, end)
                }
            }

            else -> {
                if (start == pendingItalicStart) {
                    applyStyle(Typeface.ITALIC, start, end)
                }
            }
        }

        // Clear empty styles from text
        this.text?.let { spanned ->
            val styleSpans = spanned.getSpans<StyleSpan>(0, spanned.lastIndex + 1)
            // StyleSpans whose text has all been deleted stay behind with equal start and end, so
            // they are removed here.
            styleSpans.forEach { span ->
                when {
                    editableText.getSpanStart(span) == editableText.getSpanEnd(span) -> {
                        editableText.removeSpan(span)
                    }
                }
            }
        }

        // After a bulleted line: an empty bulleted line followed by an empty line loses both
        // bullets, otherwise a newly typed line break continues the bullet on the new line
        if (textDelta > 0) {
            // Line holding the caret after the edit; findLineIndex falls back to 0 when the caret
            // lies past every line.
            val originalLineIndex = findLineIndex(selectionStart)
            val prevLineIndex = originalLineIndex - 1
            if (prevLineIndex >= 0) {
                val originalLine = lines.getOrNull(originalLineIndex)
                val originalLineIsEmpty = originalLine.isNullOrEmpty()

                val prevLine = lines.getOrNull(prevLineIndex)
                // A missing or whitespace-only previous line counts as empty, so a bulleted line
                // holding only the space that addBullet inserts qualifies.
                val prevLineIsEmpty = prevLine?.let { " $it" }.isNullOrBlank()

                val prevLineBulleted = isBulleted(prevLineIndex)

                // True only when the caret is collapsed and the character just before it is a
                // newline, meaning the edit ended with a line break; a newline at index 0 is not
                // counted.
                val newLineIndex = selectionEnd - 1
                val textDeltaNewline = textDelta > 0 &&
                    selectionStart == selectionEnd &&
                    newLineIndex > 0 && editableText[newLineIndex] == '\n'

                when {
                    // Enter on an empty bulleted line ends the list; removeBullet deletes the
                    // leading space it finds, shifting later text left by one.
                    prevLineBulleted && prevLineIsEmpty && originalLineIsEmpty -> {
                        removeBullet(prevLineIndex)
                        removeBullet(originalLineIndex)
                    }

                    prevLineBulleted && textDeltaNewline -> {
                        // Gives the new line its own bullet; addBullet inserts a space at the line
                        // start when none is there, which notifies this watcher again with a
                        // textDelta of 1.
                        addBullet(originalLineIndex, moveCursor = false)
                    }
                }
            }
        }

        // Clear empty bullet spans from text
        editableText.getSpans<LineBulletSpan>(0, editableText.lastIndex + 1)
            .forEach { span ->
                when {
                    // Same cleanup as for StyleSpans, so bullets whose character was deleted do
                    // not linger.
                    editableText.getSpanStart(span) == editableText.getSpanEnd(span) -> {
                        editableText.removeSpan(span)
                    }
                }
            }
    }

    var callback: RichTextCallback? = null
        set(value) {
            field = value
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Pairs with the removal in onDetachedFromWindow so each attach adds this listener once
        // and a detached view gets no text callbacks.
        addTextChangedListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeTextChangedListener(this)
    }

    /**
     * Wraps start..end in a StyleSpan; styles other than bold, italic and normal, and empty or
     * reversed ranges, are ignored. SPAN_EXCLUSIVE_INCLUSIVE lets text typed at the span's end
     * join it: bold over 2..5 grows to 2..6 when a character is typed at 5.
     */
    fun applyStyle(style: Int, start: Int, end: Int) {
        when (style) {
            Typeface.BOLD, Typeface.ITALIC, Typeface.NORMAL -> {
                when {
                    start >= end -> return
                    else -> {
                        editableText.setSpan(
                            StyleSpan(style),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                        )
                    }
                }
            }

            else -> return
        }
    }

    /**
     * Bold and italic check the selection through isStyleInRange; 3 reports whether any line from
     * the selection's start line to its end line is bulleted; any other value gives false.
     */
    fun isStyleActive(style: Int): Boolean {
        return when (style) {
            Typeface.BOLD -> isStyleInRange(Typeface.BOLD, selectionStart, selectionEnd)

            Typeface.ITALIC -> isStyleInRange(Typeface.ITALIC, selectionStart, selectionEnd)

            // bulleted list
            3 -> {
                val startLineIndex = findLineIndex(selectionStart)
                val endLineIndex = findLineIndex(selectionEnd)
                (startLineIndex..endLineIndex).any { lineIndex ->
                    isBulleted(lineIndex)
                }
            }

            else -> false
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        // The callback must be a ComposerFragment, as the cast throws ClassCastException
        // otherwise; each toolbar button is marked selected to match the style at the caret.
        callback?.let { cb ->
            val composerFragment = cb as ComposerFragment

            val isBoldSelected = isStyleActive(Typeface.BOLD)
            composerFragment.version4ComposerBinding.richTextEditor.btnBold.isSelected =
                isBoldSelected

            val isItalicSelected = isStyleActive(Typeface.ITALIC)
            composerFragment.version4ComposerBinding.richTextEditor.btnItalic.isSelected =
                isItalicSelected

            // bulleted list
            val isUlistSelected = isStyleActive(3)
            composerFragment.version4ComposerBinding.richTextEditor.btnList.isSelected =
                isUlistSelected
        }

        // Pending bold/italic ranges are dropped once the cursor has moved.
        if (lastSelectionEnd != selectionEnd) {
            pendingBoldStart = -1
            pendingBoldEnd = -1
            pendingItalicStart = -1
            pendingItalicEnd = -1
        }
    }

    /**
     * Lets the framework handle the item first, then reports it handled whatever the framework
     * returned.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        super.onTextContextMenuItem(id)
        if (id == android.R.id.paste) {
            // Replace pasted bullet styling with the editor's own bullets
            val lines = lines
            // Each line carrying a framework BulletSpan loses it and gets a LineBulletSpan through
            // addBullet, which may insert a leading space and moves the caret to that line's end;
            // lines already holding a LineBulletSpan are left alone.
            lines.indices.forEach { index ->
                val lineRange = getLineRange(index) ?: return@forEach
                val spans = editableText.getSpans<BulletSpan>(lineRange.start, lineRange.end)
                when {
                    spans.isNotEmpty() -> {
                        // Remove found BulletSpan and redraw as LineBulletSpan
                        spans.forEach { span -> editableText.removeSpan(span) }
                        addBullet(index, true)
                    }
                }
            }
        }
        return true
    }

    /**
     * Removes the style only inside start..end: each matching StyleSpan overlapping the range is
     * removed and its parts outside the range are put back. Bold over 2..10 with 4..6 removed
     * becomes bold 2..4 and 6..10.
     */
    fun removeStyle(style: Int, start: Int, end: Int) {
        when (style) {
            Typeface.BOLD, Typeface.ITALIC, Typeface.NORMAL -> {
                when {
                    start >= end -> return
                    else -> {
                        // Identify and remove the style spans, keeping their ranges
                        val spans = ArrayList<SpanRange>()
                        editableText.getSpans<StyleSpan>(start, end).forEach {
                            when {
                                it.style == style -> {
                                    spans.add(
                                        SpanRange(
                                            editableText.getSpanStart(it),
                                            editableText.getSpanEnd(it)
                                        )
                                    )
                                    editableText.removeSpan(it)
                                }
                            }
                        }

                        // Reapply styles discarding targeted position
                        spans.forEach { range ->
                            when {
                                range.start >= range.end -> return@forEach
                                else -> {
                                    when {
                                        range.start < start -> {
                                            applyStyle(style, range.start, start)
                                        }
                                    }

                                    when {
                                        range.end > end -> {
                                            applyStyle(style, end, range.end)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            else -> return
        }
    }

    /**
     * Styles other than normal, bold and italic, and reversed ranges, give false.
     */
    private fun isStyleInRange(style: Int, start: Int, end: Int): Boolean {
        when {
            style != Typeface.NORMAL && style != Typeface.BOLD && style != Typeface.ITALIC ->
                return false

            start > end -> return false
            // A caret at 0 has no character behind it and reads false. Otherwise the style counts
            // only if a matching span covers the character before the caret and one is found at
            // the caret; the empty query at the caret also returns spans ending there, so a caret
            // right after bold text reads bold.
            start == end -> {
                // Determine style of character behind or start of a new line
                val leadingIndex = end - 1
                val traillingIndex = end

                return when {
                    leadingIndex < 0 -> false

                    traillingIndex > editableText.length -> false

                    else -> {
                        val leadingSpans = editableText.getSpans<StyleSpan>(
                            leadingIndex,
                            end
                        )

                        val trailingSpans = editableText.getSpans<StyleSpan>(
                            end,
                            end
                        )

                        when {
                            leadingSpans.isEmpty() || trailingSpans.isEmpty() -> false

                            else -> {
                                val leadingMatch =
                                    leadingSpans.firstOrNull { it.style == style }
                                val trailingMatch =
                                    trailingSpans.firstOrNull { it.style == style }

                                leadingMatch != null && trailingMatch != null
                            }
                        }
                    }
                }
            }

            else -> {
                // Collects only the characters that carry the style; the strings can match only at
                // equal length, so every character in the range must be styled. For 'abc' with
                // only 'b' bold the result is 'b' and the check is false.
                val sb = StringBuilder()
                for (i in start until end) {
                    val spans = editableText.getSpans<StyleSpan>(i, i + 1)
                    spans.find { it.style == style }?.let {
                        val subSequence = editableText.subSequence(i, i + 1)
                        sb.append(subSequence.toString())
                    }
                }
                return editableText.subSequence(start, end).toString() == sb.toString()
            }
        }
    }

    /**
     * Does nothing for lines already bulleted or out of range.
     */
    private fun addBullet(lineIndex: Int, moveCursor: Boolean) {
        when {
            isBulleted(lineIndex) -> return
        }

        val line = lines.getOrNull(lineIndex) ?: return
        val lineRange = getLineRange(lineIndex) ?: return

        when {
            lineRange.start > lineRange.end -> return
        }

        // Lines without a leading space get one to carry the bullet
        val selectionEnd = when {
            line.startsWith(" ") -> lineRange.end
            else -> {
                // An empty line becomes a single space, giving the bullet a character to cover;
                // the line end shifted past that space is where the caret goes when moveCursor is
                // true. The span is exclusive at both edges, so text typed beside that character
                // does not join it.
                editableText.insert(lineRange.start, " ")
                lineRange.end + 1
            }
        }

        // The bullet span covers only the first character of the line
        editableText.setSpan(
            LineBulletSpan(context, width),
            lineRange.start,
            lineRange.start + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        when {
            moveCursor -> setSelection(selectionEnd)
        }
    }

    /**
     * Also deletes the leading space when the line starts with one, once per bullet span found;
     * empty lines return before any span lookup.
     */
    private fun removeBullet(lineIndex: Int) {
        when {
            isBulleted(lineIndex).not() -> return
        }

        val line = lines.getOrNull(lineIndex) ?: return
        val lineRange = getLineRange(lineIndex) ?: return

        when {
            lineRange.start >= lineRange.end -> return
        }

        val spans = editableText.getSpans<LineBulletSpan>(lineRange.start, lineRange.end)

        spans.forEach { listSpan ->
            editableText.removeSpan(listSpan)

            when {
                line.startsWith(" ") -> {
                    editableText.replace(
                        lineRange.start,
                        lineRange.start + 1,
                        ""
                    )
                }
            }
        }
    }

    /**
     * Empty lines are never reported as bulleted, because the span lookup runs only for non-empty
     * ranges.
     */
    private fun isBulleted(lineIndex: Int): Boolean {
        val lineRange = getLineRange(lineIndex) ?: return false

        when {
            lineRange.start < lineRange.end -> {
                // Any bullet span on the line marks it as bulleted
                val spans = editableText.getSpans<LineBulletSpan>(lineRange.start, lineRange.end)
                return spans.isNotEmpty()
            }

            else -> {
                return false
            }
        }
    }

    private fun getLineRange(lineIndex: Int): LineRange? {
        val lines = lines

        when {
            lineIndex < 0 || lineIndex >= lines.size -> return null
        }

        // Calculate initial starting position for index
        var start = 0

        (0 until lineIndex).forEach { i ->
            start += (lines[i].length + 1)
        }

        val end = start + lines[lineIndex].length

        return LineRange(start, end)
    }

    private fun findLineIndex(insertPoint: Int): Int {
        val lines = lines
        lines.indices.forEach { index ->
            val range = getLineRange(index) ?: return@forEach
            when {
                range.start <= range.end && insertPoint <= range.end -> return index
            }
        }
        return 0
    }

    /**
     * Recomputed from the full text on each read; Kotlin's split keeps a trailing empty string, so
     * text ending in a newline has an empty last line and empty text has one empty line.
     */
    private val lines: List<String>
        get() = editableText.toString().split("\n")
}
