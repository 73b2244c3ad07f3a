/*
 * Sends one update to the repository returned by clock.getCommentsState(): mode 0 stores a
 * VisitRecord stamped with that repository clock's instant, while any other mode stores an
 * UncompleteTodo.
 */
package unnamed

internal class VisitLogger(
    private val clock: CommentsViewModel, 
    private val eventRepository: UserProfile,
    private val eventData: ProfileUpdate,
    private val actor: String, 
    private val mode: Byte
) {
    suspend operator fun invoke() {
        val repository = clock.getCommentsState()
        when (mode) {
            0.toByte() -> {
                val instant = repository.clock.instant()
                repository.update(VisitRecord(eventRepository, eventData, actor, instant))
            }

            else -> repository.update(UncompleteTodo(eventRepository, eventData, actor))
        }
    }
}
