package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evberio.shared.library.origin.R
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Runs [request] in the view model's scope; a failure other than cancellation goes to [onFailure].
 */
fun ViewModel.launchRequest(request: suspend () -> Unit, onFailure: (Exception) -> Unit) {
    viewModelScope.launch {
        try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            onFailure(e)
        }
    }
}

/**
 * The list the new ping screen shows: the chosen people first, then the people matching the search.
 */
data class NewPingState(val newSearchItems: List<AdapterItemType> = emptyList())

/**
 * A person in the new ping list, and whether they are among the recipients.
 */
data class PingCandidate(val person: PersonDetails, val selected: Boolean)

/**
 * Start a new ping: load the account's people, search them by name or email address, pick the
 * recipients, then create the ping and open it.
 */
class NewPingViewModel(
    private val sessionManager: AccountSessionManager,
) : ViewModel() {
    // The current account's clients, looked up on each use: this view model is the activity's, so it outlives a switch of account.
    private val sdk get() = sessionManager.currentAccount.get<BasecampSdk>()
    private val apiClient get() = sessionManager.currentAccount.get<OriginApiClient>()
    private val people = MutableStateFlow<List<PersonDetails>>(emptyList())
    private val searchTerm = MutableStateFlow("")
    val recipients = MutableStateFlow<List<PersonDetails>>(emptyList())

    /** The group pings the chosen people already share, and whether they may start another (fork); none until known. */
    // The first commit's SuspendInvokeWrapper (its last case, kind 6; kind 5 is a library case) emits an empty GroupMatches first, then handle's result.
    @Suppress("UNCHECKED_CAST")
    private val groupMatches = recipients.transformLatest(
        SuspendInvokeWrapper(6, this) as suspend FlowCollector<Any?>.(List<PersonDetails>) -> Unit,
    )

    /** The group pings [chosen] already share; none for no one, or when they can't be fetched. */
    suspend fun handle(chosen: List<Any?>): GroupMatches {
        if (chosen.isEmpty()) return GroupMatches()
        return try {
            apiClient.getGroupMatches(chosen.map { (it as PersonDetails).id.toString() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            GroupMatches()
        }
    }

    val state: StateFlow<NewPingState> = combine(people, searchTerm, recipients, groupMatches) { all, term, chosen, found ->
        val groups = found as GroupMatches
        val matches = all.filter { person ->
            person !in chosen && (term.isBlank() || person.name.contains(term, ignoreCase = true) ||
                person.emailAddress?.contains(term, ignoreCase = true) == true)
        }
        // The offer to rejoin or fork heads the list, followed by the shared group pings, unless a search is typed.
        val offer = if (term.isNotBlank() || (!groups.forkable && groups.matches.isEmpty())) emptyList()
        else listOf(AdapterItemType(0, android.R.layout.simple_list_item_1, groups)) + groups.matches.filterIsInstance<PingResult>()
            .map { AdapterItemType(("group_match_" + it.id).hashCode().toLong(), R.layout.mystuff_new_ping_row, GroupMatchItem(it)) }
        NewPingState(offer + (chosen.map { PingCandidate(it, true) } + matches.map { PingCandidate(it, false) }).map { candidate ->
            AdapterItemType(candidate.person.id, R.layout.mystuff_new_ping_row, candidate)
        })
    }.stateIn(viewModelScope, SharingStarted.Eagerly, NewPingState())

    /** ButtonHide while the ping is being created, ButtonVisible again if that fails. */
    val createParticipantsButtonEvents = MutableSharedFlow<ParticipantButtonEvent>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The send button is enabled only with at least one recipient. */
    val savePingButtonEvents: Flow<ParticipantButtonEvent> =
        recipients.map { if (it.isEmpty()) ParticipantButtonEvent.ButtonHide else ParticipantButtonEvent.ButtonVisible }

    val addSearchItemErrors = MutableSharedFlow<ContentEvent<Int?>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val resetSearchEvents = MutableSharedFlow<ContentEvent<Unit>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** The new ping's location, to navigate to once it exists. */
    val routeEvents = MutableSharedFlow<ContentEvent<String>>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun setSearchTerm(term: String) {
        searchTerm.value = term
    }

    /**
     * Follows the people pages until there is no next one, up to 100,000 people.
     */
    suspend fun loadPeople() {
        val all = buildList {
            var next: String? = null
            do {
                val page = sdk.getPeople(RequestMutator.Default, next)
                addAll(page.items)
                next = page.nextUrl
            } while (next != null && size <= MAX_PEOPLE)
        }
        people.value = all.take(MAX_PEOPLE)
    }

    fun loadPeopleFailed(error: Exception) {
        addSearchItemErrors.tryEmit(ContentEvent(if (error is IOException) R.string.network_error else R.string.generic_error))
    }

    /**
     * A tap adds the person to the recipients, or removes a chosen one; adding clears the search.
     */
    fun onPersonClick(candidate: PingCandidate) {
        if (candidate.selected) {
            recipients.value = recipients.value - candidate.person
        } else {
            recipients.value = recipients.value + candidate.person
            searchTerm.value = ""
            resetSearchEvents.tryEmit(ContentEvent(Unit))
        }
    }

    /** Rejoin: opens the group ping the chosen people already share. */
    fun onGroupClick(group: PingResult) {
        routeEvents.tryEmit(ContentEvent(group.appUrl))
    }

    /**
     * Creates the ping with the chosen people and opens it; [groupable] (fork) asks for a new group beside theirs.
     */
    fun createParticipantsButtonClick(groupable: Boolean = false) {
        val chosen = recipients.value
        if (chosen.isEmpty()) return
        createParticipantsButtonEvents.tryEmit(ParticipantButtonEvent.ButtonHide)
        launchRequest({
            val circle = apiClient.createCircle(chosen.joinToString(",") { it.id.toString() }, groupable)
            routeEvents.emit(ContentEvent(circle.appUrl))
        }) { error ->
            createParticipantsButtonEvents.tryEmit(ParticipantButtonEvent.ButtonVisible)
            addSearchItemErrors.tryEmit(ContentEvent(if (error is IOException) R.string.network_error else R.string.generic_error))
        }
    }

    private companion object {
        const val MAX_PEOPLE = 100_000
    }
}
