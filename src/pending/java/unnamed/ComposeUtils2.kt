/*
 * Renders a filter-and-sort panel: a header row with an up button, a query field and a sort
 * toggle, then a navigation section for project, author, type and archived filters. The composable
 * holds no state of its own, so each edit is a copy of state sent through onChange, and the screen
 * only changes when the caller passes the new state back. The file also declares an abstract
 * IOException handler and a shared nullable top-level instance.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evberio.bc4.feature.search.R
import java.io.IOException

/**
 * Subclasses supply one handler that receives an IOException.
 */
abstract class ComposeUtils2 {
    abstract fun onIoException(exception: IOException)
}

/**
 * Starts as null and is public and mutable, so any caller can replace it.
 */
var defaultInstance: DefaultInstance? = null

@Composable
fun FilterSortContent(
    state: FilterSortState,
    filters: UiSearchFilters,
    onChange: (FilterSortState) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 4.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            UpButton(onClick = onDismiss)

            // The field always shows state.query, so typed text appears only after the caller
            // applies the copied state.
            SearchField(
                query = state.query,
                onQueryChange = { onChange(state.copy(query = it)) },
                modifier = Modifier.weight(1f)
            )
            
            Spacer(modifier = Modifier.width(4.dp))

            // Only BestMatch and Recency have labels; any other mode goes to
            // Preconditions.throwUnsupported().
            val sortLabel = when (state.sort) {
                MatchMode.BestMatch -> R.string.search_filter_sort_best_match
                MatchMode.Recency -> R.string.search_filter_sort_recency
                else -> Preconditions.throwUnsupported()
            }

            // A click sends Recency when the mode is BestMatch and BestMatch otherwise, and
            // animateContentSize smooths the width change between labels.
            TextActionButton(
                false,
                text = ResourceText(sortLabel),
                onClick = {
                    onChange(state.copy(sort = if (state.sort == MatchMode.BestMatch) MatchMode.Recency else MatchMode.BestMatch))
                },
                modifier = Modifier.animateContentSize(),
                false
            )
        }

        // onFilterClear, like onTypeChange, just sets type to the value it receives.
        NavigationSection(
            projectName = state.projectName,
            authorName = state.authorName,
            authorAvatarUrl = state.authorAvatarUrl,
            type = state.type,
            includeArchived = state.includeArchived,
            filters = filters,
            onProjectChange = { projectName -> onChange(state.copy(projectName = projectName)) },
            onAuthorChange = { authorName -> onChange(state.copy(authorName = authorName)) },
            onTypeChange = { type -> onChange(state.copy(type = type)) },
            onIncludeArchivedChange = { includeArchived -> onChange(state.copy(includeArchived = includeArchived)) },
            onFilterClear = { type -> onChange(state.copy(type = type)) },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
        )
    }
}
