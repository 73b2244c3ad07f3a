/*
 * A SuggestionEditText variant for picking assignees: '#' is the token key, and picked people live
 * in the text as PersonSpan spans. A person already present is not inserted again. getTokenStart
 * finds where the current query begins before the cursor and returns -1 when no query is active.
 */
package com.evberio.bc3.views

import android.content.Context
import android.util.AttributeSet
import com.evberio.bc3.R
import com.evberio.bc3.models.Person
import com.evberio.bc3.models.Url

open class AssigneeEditText : SuggestionEditText {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override val TOKEN_KEY get() = '#'
    override val TOKEN_APPEND_AFTER_INSERT: String get() = ""

    override val TOKEN_REPLACEMENT: Char get() = '#'
    override val TOKEN_LAYOUT_RESOURCE: Int get() = R.layout.person_view_assignee

    override fun shouldInsertToken(person: Person): Boolean = person !in assignees

    override fun getTokenStart(): Int {
        val content = text ?: return -1
        val start = 0
        val end = getTokenEnd()
        var searchText: String = content.subSequence(start, end).toString()

        // With no assignees yet, the query runs from the start of the text. After that it starts
        // at the last '#' before the cursor.
        var tokenStart = when (assignees.isEmpty()) {
            true -> 0
            false -> searchText.lastIndexOf(TOKEN_KEY)
        }

        // lastIndexOf gives -1 when no '#' precedes the cursor, which means no query.
        if (tokenStart < 0 || end < 0) return -1

        searchText = content.subSequence(tokenStart, end).toString()
        val hasBreakingChars = searchText.any { it in WORD_BREAKING_CHARS }

        if (hasBreakingChars || searchText.isEmpty()) return -1

        // A bare '#' is not a query yet. For example, with text "Ann #" and the cursor at 5,
        // tokenStart is 4 and searchText is "#", so -1 is returned.
        if (searchText.startsWith(TOKEN_KEY) && searchText.trim().length == 1) {
            return -1
        }

        // Steps past the '#' so the query excludes the key: for "#jo" starting at 4, the query
        // starts at 5.
        if (searchText.startsWith(TOKEN_KEY)) tokenStart++

        return tokenStart
    }

    override fun getTokenEnd(): Int = selectionStart

    /**
     * Rebuilt from the PersonSpan spans on every read, so deleting a span from the text also
     * removes that assignee.
     */
    val assignees: List<Person> get() {
        val content = text ?: return listOf()
        return content.getSpans(0, content.length, PersonSpan::class.java)
                .flatMap { listOf(it.person()) }
    }

    fun insertUrl(url: Url) = attachUrl(url)
}
