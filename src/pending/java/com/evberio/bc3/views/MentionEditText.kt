/*
 * A SuggestionEditText variant for '@' mentions: any picked person may be inserted, a space
 * follows each insertion, and the key is replaced by a zero-width space. getTokenStart checks only
 * the last '@' before the cursor. It returns that '@''s index when the text up to the cursor has
 * no spaces or word-breaking characters and the '@' starts the text or follows a space or newline;
 * otherwise it returns -1.
 */
package com.evberio.bc3.views

import android.content.Context
import android.util.AttributeSet
import com.evberio.bc3.R
import com.evberio.bc3.models.Person
import com.evberio.bc3.models.Url

open class MentionEditText : SuggestionEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val TOKEN_KEY get() = '@'
    override val TOKEN_APPEND_AFTER_INSERT: String get() = " "

    override val TOKEN_REPLACEMENT: Char get() = '\u200b'
    override val TOKEN_LAYOUT_RESOURCE: Int get() = R.layout.person_view_mention

    override fun shouldInsertToken(person: Person): Boolean = true

    override fun getTokenStart(): Int {
        val content = text ?: return 0

        val start = 0
        val end = getTokenEnd()

        val fullSearchText: String = content.subSequence(start, end).toString()
        // Only the last '@' before the cursor is considered.
        val tokenStart = fullSearchText.lastIndexOf(TOKEN_KEY)

        if (tokenStart < 0 || end < 0) return -1

        // index is the character before '@', clamped to 0, so when '@' is at 0 searchSpace is
        // empty, which the tokenStart != 0 check allows. For example, "hi @jo" with the cursor at
        // 6 gives tokenStart 3, searchSpace " " and query "jo", so 3 is returned; "a@jo" gives -1.
        val index = (tokenStart - 1).coerceAtLeast(0)

        val searchSpace = fullSearchText.substring(index, tokenStart)
        val inMiddleOfWord = fullSearchText.substring(tokenStart + 1, end).any {
            it in WORD_BREAKING_CHARS
        }

        if (inMiddleOfWord ||
                fullSearchText.substring(tokenStart + 1, end).contains(" ") ||
                (tokenStart != 0 && searchSpace != " " && searchSpace != "\n")) {
            return -1
        }

        return tokenStart
    }

    override fun getTokenEnd(): Int = selectionStart

    fun insertUrl(url: Url) = attachUrl(url)
}
