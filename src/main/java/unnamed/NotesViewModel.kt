package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** My Stuff > Notes: the My Stuff sub tabs above the notes page. */
class NotesViewModel(private val tabStore: MyStuffTabStore) : ViewModel() {
    /** The selected My Stuff sub tab. */
    val tabs: Flow<MyStuffTab> = tabStore.selectedTab

    fun onSelectTab(tab: MyStuffTab) {
        viewModelScope.launch { tabStore.saveItem(tab.ordinal) }
    }
}
