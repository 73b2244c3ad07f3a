/*
 * One TextWatcher serves several screens: kind picks the branch and getMode is cast to the object
 * that branch drives, so a kind paired with the wrong object throws ClassCastException on the
 * first edit. Kind 0 publishes the composer's typing state in onTextChanged, and any kind other
 * than 0, 1 or 2 refreshes a SearchView there. Kind 1 filters mention suggestions in
 * afterTextChanged and sizes and places their popup, and kind 2 forwards the text as a search
 * query.
 */
package unnamed

import kotlin.text.RegexOption
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView

import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.feature.chat.NewPingFragment

public class ModeTextWatcher(
    public val getMode: Any,
    public val kind: Byte,
) : TextWatcher {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
        0 -> run {
                val composerBanner = getMode as ChatComposerComponent

                // This runs on every change, so each keystroke sends StartTyping or StopTyping
                // again even when the draft state has not flipped.
                val hasDraftText = composerBanner.hasDraftText()

                composerBanner.composerViewModel.setTyping(hasDraftText)

                composerBanner.replyWithEvent(
                    if (hasDraftText)
                        OutgoingEvent.StartTyping
                    else
                        OutgoingEvent.StopTyping
                )
            }
        1, 2 -> {}
        else -> run {
                // Every kind besides 0, 1 and 2 reaches this branch.
                val mTextView = getMode as SearchView
                mTextView.b0 = mTextView.a.text
                val isEmpty = TextUtils.isEmpty(mTextView.b0)
                mTextView.n(!isEmpty)
                var voiceVisibility = View.GONE
                if (mTextView.a0 && !mTextView.Q && isEmpty) {
                    mTextView.i.visibility = View.GONE
                    voiceVisibility = View.VISIBLE
                }
                mTextView.o.visibility = voiceVisibility
                mTextView.j()
                mTextView.m()
                s.toString()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
        1 -> run {
                val mentionSuggestions = getMode as MentionSuggestions
                val mentionEditText = mentionSuggestions.editText
                val editTextContent = mentionEditText.text
                // The token runs from tokenStart to the cursor. Null text or a negative position
                // on either side counts as no token and hides the popup.
                val tokenStart = mentionSuggestions.tokenStart()
                val tokenEnd = mentionEditText.selectionStart
                val token =
                    if (editTextContent != null && tokenStart >= 0 && tokenEnd >= 0) {
                        val subSequence = editTextContent.subSequence(
                            tokenStart,
                            tokenEnd
                        ).toString()
                        // A leading @ is dropped; otherwise only leading whitespace is dropped. So
                        // "@jo" and "  jo" both give "jo".
                        if (subSequence.startsWith('@'))
                            subSequence.substring(1)
                        else
                            subSequence.dropWhile { it.isWhitespace() }
                                .toString()
                    } else null

                if (token == null) {
                    mentionSuggestions.setPopupVisible(false)
                    return
                }

                mentionSuggestions.filteredSuggestions = mentionSuggestions.suggestions
                    .filter { suggestion ->
                        suggestion.getName()?.let { name ->
                            // Strip special characters for matching
                            val nameNormalized = name.replace("[!@#\$%^&*(),.?\\\\:{}|/<>\"]".toRegex(RegexOption.IGNORE_CASE), "")
                            // Each escaped character is joined by an optional run that ends in
                            // whitespace, so "jo" becomes j(.*\s)?o, matched case-insensitively at
                            // the name's start or after a space. "John", "Mary Jones" and "Jack
                            // Olsen" all match. A lone "@" gives an empty token, which matches
                            // every named suggestion.
                            val tokenPattern = token.map { Regex.escape(it.toString()) }.joinToString("(.*\\s)?")
                            val filterPatternS = "^$tokenPattern"
                            val filterPatternWS = "\\s$tokenPattern"
                            val filterRegexS = Regex(filterPatternS, RegexOption.IGNORE_CASE)
                            val filterRegexWS = Regex(filterPatternWS, RegexOption.IGNORE_CASE)
                            filterRegexS.find(nameNormalized) != null
                                    || filterRegexWS.find(nameNormalized) != null
                        } == true
                    }

                mentionSuggestions.adapter.items = mentionSuggestions.filteredSuggestions
                mentionSuggestions.adapter.notifyDataSetChanged()

                // Set up popup dimensions
                val context = mentionSuggestions.context
                val popup = mentionSuggestions.popup
                // A field as wide as its root view loses one margin on each side and is shifted by
                // one margin. For example, a 1080 px field with a 48 px margin gets a 984 px popup
                // at offset 48; otherwise the popup wraps its content.
                val widthMatchesParent = mentionEditText.rootView.width == mentionEditText.width
                val horizontalMargin = context.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)
                val width = if (widthMatchesParent) mentionEditText.width - (horizontalMargin shl 1) else ViewGroup.LayoutParams.WRAP_CONTENT
                val lastPopupHeight = popup.height

                // Show maximum suggestions, show scrolling if more
                val maxSuggestions = 4

                // The height is min(count, 4) item heights: 6 matches at 120 px each give 480 px
                // and the list scrolls, while no matches give 0.
                val height = mentionSuggestions.filteredSuggestions.size.let {
                    if (it > maxSuggestions)
                        maxSuggestions
                    else
                        it
                }.let {
                    context.resources.getDimensionPixelSize(R.dimen.suggestion_list_item_height) * it
                }

                popup.anchorView = mentionEditText
                popup.horizontalOffset = if (widthMatchesParent) horizontalMargin else 0
                popup.setDropDownGravity(Gravity.START)
                popup.width = width

                if (height < 0 && ViewGroup.LayoutParams.WRAP_CONTENT != height && ViewGroup.LayoutParams.MATCH_PARENT != height) {
                    throw IllegalArgumentException("Invalid height. Must be a positive value, MATCH_PARENT, or WRAP_CONTENT.")
                }
                popup.height = height
                popup.setOnItemClickListener(mentionSuggestions.SuggestionItemClickListener())

                // Placement is recomputed only when the popup grows or is not showing, so a
                // shrinking popup keeps its current vertical offset.
                if (height > lastPopupHeight || !popup.isShowing) {
                    // Calculate available space above/below and set to show one line above or below
                    val line = mentionEditText.layout.getLineForOffset(mentionEditText.selectionStart)
                    val baseline = mentionEditText.layout.getLineBaseline(line) - mentionEditText.scrollY
                    val displayFrame = Rect().also { mentionEditText.getWindowVisibleDisplayFrame(it) }
                    val location = intArrayOf(0, 0).also { mentionEditText.getLocationOnScreen(it) }

                    // Both spaces are measured in screen pixels from the bottom of the cursor's
                    // line: availBottom down to the visible frame's bottom, and availTop up to its
                    // top.
                    val bottomOfBaseLine = location[1] + baseline + mentionEditText.lineHeight
                    val availBottom = (displayFrame.bottom - bottomOfBaseLine)
                    val availTop = (baseline + location[1] + mentionEditText.lineHeight - displayFrame.top)
                    val popupHeight = popup.height
                    // The popup goes below if it fits: the offset equals the cursor line's bottom
                    // minus the field's height, so baseline 100, line height 40 and height 300
                    // give -160. Otherwise it goes above at baseline minus line height, and if
                    // neither fits the offset is 0.
                    val verticalOffset =
                        if (availBottom > popupHeight) -(mentionEditText.height) + baseline + mentionEditText.lineHeight
                        else if (availTop > popupHeight) baseline - mentionEditText.lineHeight
                        else 0
                    popup.setVerticalOffset(verticalOffset)
                }
                // The popup is shown only when at least one suggestion matched.
                mentionSuggestions.setPopupVisible(!mentionSuggestions.filteredSuggestions.isEmpty())
            }
        // Kind 2 submits the full text, or null when the Editable is null.
        2 -> {
                (getMode as NewPingFragment).viewModel.searchQuery.submit(s?.toString())
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }
}
