package unnamed

class JsonLoadLambda(
    val repository: ConcurrentRepository,
    val location: String,
    val kind: Byte,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val name = "$location.json"
        return if (kind == 0.toByte()) {
            repository.api.fetchTodoSet(name)
        } else {
            repository.api.fetchTodoList(name)
        }
    }
}
