/*
 * Fetches a project through a ProductService resolved from ServiceRegistry.instance, passing the
 * timeout to fetchProject, and copies every field of the response into a new Project2.
 */
package unnamed

class ConfigFetchCoroutine(
    private val repository: DelayedTask,
    private val timeout: Long,
) {
    suspend fun run(): Project2 {
        val o1 = utils.current()
        val service = StringFormatter.resolve(ServiceRegistry.instance, ProductService::class.java, o1, null, null) as ProductService
        val response = service.fetchProject(timeout)
        // Arguments are positional, so their order must match the Project2 constructor.
        return Project2(
            response.id,
            response.name,
            response.color,
            response.bookmarked,
            response.description,
            response.clientName,
            response.route,
            response.url,
            response.content,
            response.purpose,
            response.status,
        )
    }
}
