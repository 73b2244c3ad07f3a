package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evberio.shared.library.origin.feature.settings.theme.Theme
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.scope.get

/**
 * The settings screen's view model: the signed-in account, the stored theme and the push
 * registration of the current account.
 */
class SettingsPrefsHolder(
    val accountRepository: AccountSessionManager,
    val preferences: AppPreferences,
) : ViewModel() {
    /** The theme picker's choices; the picker preselects by ordinal, so this keeps declaration order. */
    val themes: List<Theme> = Theme.entries

    val theme: Theme
        get() = preferences.theme

    /** Emits once the push registration has changed, so the screen is rebuilt. */
    val pushChanges = MutableSharedFlow<Unit>()

    /** Registers (or deregisters) the current account's device for push notifications. */
    fun setPushEnabled(enabled: Boolean) {
        viewModelScope.launch {
            val accountId = checkNotNull(accountRepository.getCurrentAccount()).accountId
            val registrar: PushRegistrar = KoinServiceLocator.resolveById(accountId).get()
            if (enabled) registrar.register() else registrar.unregister()
            pushChanges.emit(Unit)
        }
    }
}
