package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MainMenuViewModel(
    val repository: ModuleBinding
) : LoginErrorMapper<MainMenuState>(MainMenuState(false, null, false, emptyList())) {

    init {
        viewModelScope.launch { load() }
    }

    private suspend fun load() {
    }

    suspend fun updateFilter(q: TodoDraft) {
        val result = fetch(q)
        // Each completed fetch clears loading and replaces content with the result. It also resets
        // items to empty.
        state.update { it.copy(isLoading = false, content = result, items = emptyList()) }
    }
}
