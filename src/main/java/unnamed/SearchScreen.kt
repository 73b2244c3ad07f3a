/*
 * Draws the search screen in Compose from a Search.State and reports each user action through
 * callbacks. It keeps no search state of its own except each filter menu's open flag. SearchScreen
 * stacks the toolbar query field, SearchFilterRow, a progress bar and a results area.
 * SearchFilterRow turns chip taps and menu picks into new FilterState values through
 * FilterStateUpdater, and SearchResultRow lays out one hit with its attachment links. localDay
 * formats creation times for the rows, and screenModifier paints the theme background.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.evberio.bc4.feature.search.R
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale

/** The background every screen of the app is drawn on. */
@Composable
fun screenModifier(modifier: Modifier): Modifier = modifier.background((ThemeTokens.localTheme.current as AppColors).background.color)

/**
 * Search: the query field in the toolbar, the filters under it, then the results. A tapped result
 * goes to [onSearchResultClicked] with its URL; a tapped attachment thumbnail to [onShowAttachment].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreen(
    uiState: Search.State,
    onSearchInput: (String) -> Unit,
    onSearchResultClicked: (String) -> Unit,
    onSearch: () -> Unit,
    onShowAttachment: (List<*>, Int) -> Unit,
    onDismissError: () -> Unit,
    modifier: Modifier = Modifier,
    onFilterChange: (FilterState) -> Unit = {},
    onNavigateBack: () -> Unit = {},
    allResultsUrl: String? = null,
) {
    // The Column order fixes the vertical stack. The results Box comes last so that its weight
    // takes whatever height the bars above leave.
    Column(modifier) {
        // The query field sits in the toolbar title. The keyboard's Search action calls onSearch,
        // while each keystroke goes to onSearchInput.
        TopAppBar(
            navigationIcon = {
                IconButton(onClick = onNavigateBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.content_description_go_back))
                }
            },
            title = {
                TextField(
                    value = uiState.filters.query,
                    onValueChange = onSearchInput,
                    placeholder = { Text(stringResource(R.string.search_input_hint)) },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                    keyboardActions = KeyboardActions(onSearch = { onSearch() }),
                    trailingIcon = {
                        if (uiState.filters.query.isNotEmpty()) {
                            // The clear button shows only while there is text. It sends an empty
                            // query through the same callback that typing uses.
                            IconButton(onClick = { onSearchInput("") }) {
                                Icon(Icons.Filled.Clear, stringResource(R.string.search_input_clear))
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            },
        )
        SearchFilterRow(uiState, onFilterChange)
        // Shown above the results while a search runs; earlier results stay visible beneath it.
        if (uiState.searching) LinearProgressIndicator(Modifier.fillMaxWidth())
        // weight(1f) gives this Box the remaining height, and the Box lets the error Snackbar
        // overlay the list or the message.
        Box(Modifier.fillMaxWidth().weight(1f)) {
            // The order matters: searched is tested first. So the prompt shows before any search,
            // and again after SearchViewModel clears searched for an empty query, even though
            // results is empty in both cases.
            when {
                !uiState.searched -> Message(R.string.search_empty_title, R.string.search_empty_text)
                uiState.results.isEmpty() -> Message(R.string.search_no_results_title, R.string.search_no_results_text)
                else -> LazyColumn(Modifier.fillMaxSize()) {
                    // Rows follow list position only; the index is not used.
                    itemsIndexed(uiState.results) { _, result ->
                        SearchResultRow(result, onSearchResultClicked, onShowAttachment)
                    }
                    // The hits end with a link to all results on the web search page.
                    if (allResultsUrl != null) item { TextButton({ onSearchResultClicked(allResultsUrl) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.search_all_results)) } }
                }
            }
            // Copied to a local so that the null check smart-casts it.
            val error = uiState.error
            if (error != null) {
                // Stays up until its OK action calls onDismissError, which clears error in
                // SearchViewModel.
                Snackbar(
                    action = { TextButton(onClick = onDismissError) { Text(stringResource(android.R.string.ok)) } },
                    modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp),
                ) { Text(error.message.formatMessage(0, currentComposer)) }
            }
        }
    }
}

/**
 * Builds the horizontally scrolling filter chips. Each pick creates a fresh updater over the
 * filters as read in this composition, and that updater replaces only the field its kind selects.
 */
@Composable
private fun SearchFilterRow(state: Search.State, onFilterChange: (FilterState) -> Unit) {
    val filters = state.filters
    val choices = state.choices
    // Each edit is the first commit's FilterStateUpdater: its kind picks the one field it replaces.
    fun edit(kind: Int, value: Any?) = FilterStateUpdater({ onFilterChange(it as FilterState) }, filters, kind.toByte()).invoke(value)
    // horizontalScroll lets the six chips run past the screen edge. The padding comes after the
    // scroll, so it scrolls with the chips.
    Row(
        Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Recording type menu. DEFAULT leads the list and leaves the chip unselected, because only
        // a non-null id marks it. filterIsInstance drops any choice of another type.
        FilterMenu(
            label = filters.recordingType.selectedTitle.formatMessage(0, currentComposer),
            selected = filters.recordingType.id != null,
            choices = listOf(RecordingTypeUiModel.DEFAULT) + choices.recordingTypes.filterIsInstance<RecordingTypeUiModel>(),
            choiceLabel = { it.title.text.formatMessage(0, currentComposer) },
            onChoice = { edit(2, it) },
        )
        // Person menu. A null choice at the top stands for all people; it is sent with kind 4 like
        // any other pick, which puts null in the person field.
        FilterMenu(
            label = filters.person?.selectedTitle?.formatMessage(0, currentComposer) ?: stringResource(R.string.search_filter_all_people),
            selected = filters.person != null,
            choices = listOf<PersonFilter?>(null) + choices.people.filterIsInstance<PersonFilter>(),
            choiceLabel = { it?.title?.text?.formatMessage(0, currentComposer) ?: stringResource(R.string.search_filter_all_people) },
            onChoice = { edit(4, it) },
        )
        // Project menu. It works the same way as the person menu, with kind 3 and the all-projects
        // label for null.
        FilterMenu(
            label = filters.project?.selectedTitle?.formatMessage(0, currentComposer) ?: stringResource(R.string.search_filter_all_projects),
            selected = filters.project != null,
            choices = listOf<ProjectFilter?>(null) + choices.projects.filterIsInstance<ProjectFilter>(),
            choiceLabel = { it?.title?.text?.formatMessage(0, currentComposer) ?: stringResource(R.string.search_filter_all_projects) },
            onChoice = { edit(3, it) },
        )
        // Sends the negation of the flag as read during composition, so each tap flips whether
        // chats are included or excluded.
        FilterChip(
            selected = filters.excludeChat,
            onClick = { edit(5, !filters.excludeChat) },
            label = {
                Text(stringResource(if (filters.excludeChat) R.string.search_filter_chats_excluded else R.string.search_filter_chats_included))
            },
        )
        // The sort chip passes no value. It shows as selected only for Recency, and its label
        // names the current mode.
        FilterChip(
            selected = filters.matchMode == MatchMode.Recency,
            onClick = { edit(1, null) },
            label = {
                Text(stringResource(if (filters.matchMode == MatchMode.Recency) R.string.search_filter_sort_recency else R.string.search_filter_sort_best_match))
            },
        )
        // Toggles Forever to LastYear and any other value back to Forever. The chip shows as
        // selected only for LastYear.
        FilterChip(
            selected = filters.date == TimeRange.LastYear,
            onClick = { edit(6, if (filters.date == TimeRange.Forever) TimeRange.LastYear else TimeRange.Forever) },
            label = {
                Text(stringResource(if (filters.date == TimeRange.LastYear) R.string.search_filter_since_last_year else R.string.search_filter_since_forever))
            },
        )
    }
}

/**
 * A chip that opens a dropdown of choices. The caller supplies the label text, whether the chip
 * looks selected, each choice's label and what a pick does.
 */
@Composable
private fun <T> FilterMenu(
    label: String,
    selected: Boolean,
    choices: List<T>,
    choiceLabel: @Composable (T) -> String,
    onChoice: (T) -> Unit,
) {
    // remember keeps the open flag for each call site across recompositions. It is not part of
    // Search.State, so it resets if the menu leaves the composition.
    var expanded by remember { mutableStateOf(false) }
    // The Box anchors the DropdownMenu to the chip.
    Box {
        FilterChip(selected = selected, onClick = { expanded = true }, label = { Text(label, maxLines = 1) })
        // Tapping outside the menu closes it without a choice.
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            for (choice in choices) {
                // Closes the menu first, then reports the pick.
                DropdownMenuItem(
                    text = { Text(choiceLabel(choice)) },
                    onClick = {
                        expanded = false
                        onChoice(choice)
                    },
                )
            }
        }
    }
}

/**
 * Lays out one hit: a clickable block of title, excerpt, place and byline, then attachment links,
 * then a divider.
 */
@Composable
private fun SearchResultRow(
    result: SearchResult,
    onSearchResultClicked: (String) -> Unit,
    onShowAttachment: (List<*>, Int) -> Unit,
) {
    // Read once into a local so the click lambda can smart-cast it. With no appUrl the row is not
    // clickable.
    val url = result.appUrl
    Column(
        Modifier.fillMaxWidth()
            .clickable(enabled = url != null) { if (url != null) onSearchResultClicked(url) }
            .padding(horizontal = 16.dp, vertical = 10.dp),
    ) {
        // Uses the first non-null of title, subject, name and filename, or an empty string when
        // all four are null.
        val title = result.title ?: result.subject ?: result.name ?: result.filename ?: ""
        Text(title, style = MaterialTheme.typography.bodyLarge, maxLines = 2, overflow = TextOverflow.Ellipsis)
        // The first non-null field wins even if it is blank, and a blank winner hides the excerpt.
        // For example, a plainTextContent of "  " shows no excerpt even when a description is set.
        val excerpt = result.plainTextContent ?: result.plainTextDescription ?: result.summary
        if (!excerpt.isNullOrBlank()) {
            Text(
                excerpt.trim(),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // Example: bucket "Marketing" and parent "Q3 plan" give "Marketing › Q3 plan". A null part
        // is dropped, and both null give an empty place.
        val place = listOfNotNull(result.bucket?.name, result.parent?.title).joinToString(" › ")
        // The creation time shows as its day in the device's time zone.
        val byline = listOfNotNull(result.creator.name, result.createdAt?.let(::localDay)).joinToString(" · ")
        // An empty place leaves the byline on its own; otherwise the string template combines
        // place and byline.
        val meta = if (place.isEmpty()) byline else stringResource(R.string.search_item_bucket_timestamp_template, place, byline)
        Text(meta, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.outline, maxLines = 1, overflow = TextOverflow.Ellipsis)
        val attachments = result.attachments
        // Null or empty attachments add no row.
        if (!attachments.isNullOrEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(top = 4.dp)) {
                // Each element is cast to Attachment and named by its caption, else its filename;
                // an element with neither is skipped. The index is the position in the full list,
                // and the full list is passed, so a skipped element does not shift the ones after
                // it.
                attachments.forEachIndexed { index, attachment ->
                    val name = (attachment as Attachment).caption ?: attachment.filename ?: return@forEachIndexed
                    // A single-line label; tapping it opens that attachment.
                    Text(
                        name,
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.primary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier.clickable { onShowAttachment(attachments, index) },
                    )
                }
            }
        }
    }
    // Drawn after the Column, so it sits outside the row's click area. It is inset to line up with
    // the row's text.
    HorizontalDivider(Modifier.padding(start = 16.dp))
}

/**
 * A centered title and text that fill the results Box, used for the before-search and no-results
 * states.
 */
@Composable
private fun Message(title: Int, text: Int) {
    Column(Modifier.fillMaxSize().padding(32.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(stringResource(title), style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        Text(stringResource(text), style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center, modifier = Modifier.padding(top = 8.dp))
    }
}

/** The day of an ISO timestamp in the device's time zone, in the locale's medium date format. */
internal fun localDay(timestamp: String): String = ZonedDateTime.parse(timestamp).withZoneSameInstant(ZoneId.systemDefault())
    .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).withLocale(Locale.getDefault()))
