// Stand-in for the Hotwire Native library (not served by any registry here), written from what this app calls.
package dev.hotwire.navigation.fragments

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The title a HotwireFragment shows in its toolbar. */
class HotwireFragmentViewModel : ViewModel() {
    private val mutableTitle = MutableStateFlow<String?>(null)
    val title: StateFlow<String?> = mutableTitle

    fun setTitle(title: String) {
        mutableTitle.value = title
    }
}
