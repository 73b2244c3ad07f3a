/*
 * Performs a navigation menu action chosen by mode: 0 emits true on the host's refreshRequests,
 * and any other value fetches projects and converts them into menu items.
 */
package unnamed

class ModeActionCoroutine(
    private val host: NavigationMenuModel,
    private val mode: Byte,
) {
    suspend fun run(): Any? {
        return when (mode.toInt()) {
            0 -> {
                host.refreshRequests.emit(true)
                Unit
            }
            else -> {
                val repository = host.accountRepository.value
                val service = ServiceResolver.productService()
                val account = repository.store.value.currentAccount()
                // A missing current account counts as non-admin, so false is passed.
                val projects = service.fetchProjects(account != null && account.isAdmin)
                StringSuffixUtils.toMenuItems(projects)
            }
        }
    }
}
