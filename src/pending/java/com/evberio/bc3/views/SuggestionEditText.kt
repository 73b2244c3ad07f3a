/*
 * An abstract text field that suggests people while the user types a token, and swaps a chosen
 * token for one replacement character that carries a PersonSpan. attachUrl must be called first:
 * it registers the text watcher once and starts loading the full people list for the URL into
 * allPeople. After each edit, query reads the token that subclass bounds mark, filterPeople
 * narrows allPeople into suggestions, and showPopup sizes and shows popupWindow. A pick goes
 * through selectSuggestion, which uses suggestions positions that match the adapter, then replaces
 * the token and inserts TOKEN_APPEND_AFTER_INSERT. People arrive asynchronously, so queries typed
 * before loading finishes match nobody.
 */
package com.evberio.bc3.views

import java.lang.Math
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.u

import com.evberio.bc3.R
import com.evberio.bc3.adapters.SuggestionAdapter
import com.evberio.bc3.api.companyPeople
import com.evberio.bc3.api.createApiService
import com.evberio.bc3.api.projectPeople
import com.evberio.bc3.helpers.checkCacheRefresh
import com.evberio.bc3.models.Person
import com.evberio.bc3.models.Url
import com.evberio.bc3.util.circleId
import com.evberio.bc3.util.dimenPixels
import com.evberio.bc3.util.fetch
import com.evberio.bc3.util.inflate
import com.evberio.bc3.util.isCompanyPeople
import com.evberio.bc3.util.isSchedule
import com.evberio.bc3.util.loadAvatar
import com.evberio.bc3.util.matchesName
import com.evberio.bc3.util.onItemClick
import com.evberio.bc3.util.peopleOnly
import com.evberio.bc3.util.projectId

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Subclasses supply the token characters, the token layout and the current token bounds. A
 * negative bound means there is no token to search or replace.
 */
abstract class SuggestionEditText : AppCompatEditText {
    abstract val TOKEN_KEY: Char
    abstract val TOKEN_APPEND_AFTER_INSERT: String
    abstract val TOKEN_REPLACEMENT: Char
    abstract val TOKEN_LAYOUT_RESOURCE: Int

    abstract fun getTokenStart(): Int
    abstract fun getTokenEnd(): Int
    abstract fun shouldInsertToken(person: Person): Boolean

    protected val WORD_BREAKING_CHARS = charArrayOf(',', '.', '-', '+', '(', ')', '/', '\\')

    private var currentUrl: Url? = null
    private var attached = false
    private val adapter = SuggestionAdapter(context)
    private val popupWindow = u(context)
    private val textWatcher = SearchTextWatcher()
    /**
     * Filtered subset given to the adapter, so a popup position indexes straight into this list.
     */
    private var suggestions: List<Person> = emptyList()
    /**
     * Replaced as a whole by setPeople, and empty until a load finishes.
     */
    private var allPeople: List<Person> = emptyList()

    /**
     * The result is in layout coordinates, without the scroll offset, which positionPopup
     * subtracts.
     */
    private val cursorBaseline: Int
        get() {
            val offset = selectionStart
            val line = layout.getLineForOffset(offset)
            return layout.getLineBaseline(line)
        }

    /**
     * Width fills the root minus a margin on each side when this view is as wide as the root. For
     * example, a 1080 root with a 48 margin gives 984; otherwise the width wraps content.
     */
    private fun showPopup() {
        val rootWidth = rootView.width
        val matchContainer = rootWidth == width
        val margin = context.dimenPixels(R.dimen.activity_horizontal_margin)
        val width = if (matchContainer) width - margin * 2 else ViewGroup.LayoutParams.WRAP_CONTENT
        val maxHeight = popupWindow.s()

        // Show at most 4 rows.
        val suggestionRows = Math.min(suggestions.size, 4)
        // For example, 7 matches give 4 rows times the item height.
        val height = suggestionRows * context.dimenPixels(R.dimen.spinner_list_item_height)

        popupWindow.y(this)

        if (matchContainer) {
            popupWindow.j(margin)
        } else {
            popupWindow.j(0)
        }

        popupWindow.B(Gravity.START)
        popupWindow.M(width)
        popupWindow.D(height)
        popupWindow.onItemClick { pos -> selectSuggestion(pos) }

        // The offset from positionPopup is recomputed only in these cases; otherwise the earlier
        // offset is kept.
        if (height > maxHeight || popupWindow.a() == false) {
            positionPopup()
        }

        // An empty match list hides the popup instead of showing an empty one.
        setPopupVisible(suggestions.isNotEmpty())
    }

    private fun setPopupVisible(show: Boolean) {
        if (show) {
            popupWindow.show()
        } else {
            popupWindow.dismiss()
        }
    }

    fun dismissPopup() {
        if (isPopupShowing) {
            setPopupVisible(false)
        }
    }

    /**
     * The source depends on the URL kind. A schedule URL loads its circle by circleId, which must
     * be non-null. Company people are fetched off the UI thread, with a null result treated as an
     * empty list. Otherwise project people are fetched with the cache-refresh flag from
     * checkCacheRefresh and passed through peopleOnly. A missing projectId or a null result leaves
     * allPeople unchanged.
     */
    private fun loadSuggestions() {
        currentUrl?.let {
            when {
                it.isSchedule -> {
                    val service = createApiService()
                    val id = it.circleId!!
                    val call = service.getCircle(id)

                    call.fetch { circle ->
                        val people = circle.people
                        setPeople(people)
                    }
                }
                it.isCompanyPeople -> {
                    doAsync {
                        val people = companyPeople()?.toList() ?: emptyList()
                        uiThread { setPeople(people) }
                    }
                }
                else -> {
                    checkCacheRefresh(context, it) { refreshCache ->
                        doAsync {
                            val projectId = it.projectId

                            if (projectId != null) {
                                projectPeople(projectId, refreshCache)?.let { allProjectPeople ->
                                    val people = peopleOnly(allProjectPeople)
                                    uiThread { setPeople(people) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The list is rebuilt from scratch on every call, and the adapter gets the same list so click
     * positions line up.
     */
    private fun filterPeople(query: String) {
        suggestions = emptyList()

        val filteredPeople = allPeople.asSequence().filter { matchesName(query, it.name) }
        filteredPeople.forEach { suggestions += it }

        adapter.updatePeople(suggestions)
        showPopup()
    }

    private fun selectSuggestion(position: Int) {
        // The token must be replaced before the append, because the token bounds are computed from
        // the current text. The separator goes at the cursor, which then sits after the token.
        replaceWithToken(suggestions[position])
        // When there is no selection (selectionStart negative), the separator goes at the end of
        // the text instead.
        text?.let { if (selectionStart >= 0) it.insert(selectionStart, TOKEN_APPEND_AFTER_INSERT) else it.append(TOKEN_APPEND_AFTER_INSERT) }
        requestFocus()
        setPopupVisible(false)
    }

    private fun setPeople(people: List<Person>) {
        // Copies the list, so later changes to the caller's list do not reach allPeople.
        allPeople = people.toList()
    }

    /**
     * Nothing happens unless both bounds are non-negative. With an accepted person, a token at
     * 5..9 becomes one replacement character at 5 with the span over 5..6, and the cursor moves to
     * 6. A rejected person just has the token deleted, leaving the cursor at 5.
     */
    private fun replaceWithToken(person: Person) {
        val editable = text ?: return
        val tokenStart = getTokenStart()
        val tokenEnd = getTokenEnd()

        if (tokenStart >= 0 && tokenEnd >= 0) {
            if (shouldInsertToken(person)) {
                val updatedEditable: Editable = editable.replace(tokenStart, tokenEnd,
                        TOKEN_REPLACEMENT.toString())
                val personSpan = createPersonSpan(person)

                updatedEditable.setSpan(personSpan, tokenStart, tokenStart + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                setText(updatedEditable)
                setSelection(tokenStart + 1)
            } else {
                val updatedEditable = editable.replace(tokenStart, tokenEnd, "")
                setText(updatedEditable)
                setSelection(tokenStart)
            }
        }
    }

    private val isPopupShowing: Boolean
        get() = popupWindow.a()

    /**
     * Later calls are ignored once attached, so the watcher is never registered twice and only the
     * first URL is loaded.
     */
    protected fun attachUrl(url: Url) {
        if (isUrlAttached()) {
            return
        }

        attached = true

        currentUrl = url

        popupWindow.n(adapter)

        addTextChangedListener(textWatcher)

        loadSuggestions()
    }

    private fun isUrlAttached(): Boolean {
        return attached && currentUrl != null
    }

    // Opens the popup below the cursor line when it fits, else above it.
    private fun positionPopup() {
        val cursorBaseline = cursorBaseline
        // Converts the baseline to the visible position inside the view by removing the scroll.
        val cursorCoordinateY = cursorBaseline - scrollY

        val windowDisplayFrame = Rect()
        this.getWindowVisibleDisplayFrame(windowDisplayFrame)

        val xy = intArrayOf(0, 0)
        this.getLocationOnScreen(xy)
        val actualScreenPositionY = xy[1] + cursorCoordinateY

        // Room below the line under the cursor, down to the bottom of the visible window frame.
        val availableBottom = windowDisplayFrame.bottom - (actualScreenPositionY + lineHeight)
        val availableTop = actualScreenPositionY + lineHeight - windowDisplayFrame.top

        popupWindow.h(when {
            // For example, a view height of 300, a cursor at 100 and a line height of 40 give
            // -160. If neither side has room above popupWindow.s(), the value is 0.
            availableBottom > popupWindow.s() -> -height + cursorCoordinateY + lineHeight
            availableTop > popupWindow.s() -> cursorCoordinateY - lineHeight
            else -> 0
        })
    }

    private fun createPersonSpan(person: Person): PersonSpan {
        // The span is as wide as the text area inside the horizontal padding.
        val width = width - paddingLeft - paddingRight
        val tokenLayout = context.inflate(TOKEN_LAYOUT_RESOURCE)
        val personSpan = PersonSpan(person, tokenLayout, width)

        val name = tokenLayout.findViewById<TextView>(R.id.name)
        name.text = person.firstName()

        val avatar = tokenLayout.findViewById<ImageView>(R.id.avatar)
        // When the avatar load calls back, the span is re-set in the text through refreshSpan.
        loadAvatar(avatar, person, { refreshSpan(personSpan) }, false)

        return personSpan
    }

    private val query: String?
        get() {
            val editable = text
            val tokenStart = getTokenStart()
            val tokenEnd = getTokenEnd()

            if (editable != null && tokenStart >= 0 && tokenEnd >= 0) {
                var query = editable.subSequence(tokenStart, tokenEnd).toString()

                query = if (query.startsWith(TOKEN_KEY)) {
                    query.substring(1)
                } else {
                    query.trim()
                }
                return query
            }
            return null
        }

    private fun refreshSpan(personSpan: PersonSpan) {
        val editable = text ?: return

        val start = editable.getSpanStart(personSpan)
        val end = editable.getSpanEnd(personSpan)

        // A span that has already been removed from the text reports -1, so it is skipped.
        // Otherwise it is re-set over the same range.
        if (start >= 0 && end >= 0) {
            editable.removeSpan(personSpan)
            editable.setSpan(personSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private inner class SearchTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        /**
         * Runs after every edit: with no token the popup is hidden, otherwise the list is filtered
         * and shown again.
         */
        override fun afterTextChanged(s: Editable) {
            val query = query

            if (query == null) {
                setPopupVisible(false)
            } else {
                filterPeople(query)
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
