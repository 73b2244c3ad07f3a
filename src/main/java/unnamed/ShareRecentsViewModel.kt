package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.CancellationException

/**
 * The share-target recents sheet: the recent pings of the current account, the tools picked last,
 * and the signed-in person's profile.
 */
class ShareRecentsViewModel : ViewModel(), KoinComponent {
    val accountRepository: AccountSessionManager by inject()
    private val api: OriginApiClient by inject()
    private val recentTools: RecentToolsStore by inject()

    /** The recent pings, newest first; empty until the first load. */
    val pings = MutableStateFlow<List<PingResult>>(emptyList())

    /** The tools picked last, newest first. */
    val recents = MutableStateFlow<List<ShareSelection>>(emptyList())

    /** The signed-in person's profile; null until loaded. */
    val user = MutableStateFlow<ProfileStateUser?>(null)

    /** The name of the current account, or empty text when no account is selected. */
    val accountTitle: String
        get() = accountRepository.getCurrentAccount()?.name ?: ""

    /** A failed request is logged and leaves the shown pings and profile as they were. */
    suspend fun loadRecents() {
        try {
            user.value = api.getPersonRichAvatar(accountRepository.user.id.toString())
            pings.value = api.getPings().allRecents as List<PingResult>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val info = errorInfo("Error loading recent pings", e)
            LogHolder.logger.log(LogLevel2.E, "ShareRecentsViewModel", LogCategory.Default, info.message, info.throwable)
        }
    }

    suspend fun loadRecentTools() {
        recents.value = recentTools.recents.first()
    }

    suspend fun saveRecent(entry: ShareSelection) {
        recentTools.save(entry)
    }
}
