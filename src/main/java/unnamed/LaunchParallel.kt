package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches each block in its own coroutine of the view-model scope; none waits for another. */
fun ViewModel.launchParallel(vararg blocks: suspend CoroutineScope.() -> Unit) {
    blocks.forEach { viewModelScope.launch(block = it) }
}
