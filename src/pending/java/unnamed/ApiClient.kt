/*
 * Store whose two actions wrap their arguments in blocks handed to the inherited fetch and update
 * calls; the companion resolves a RemoteApi from the current service scope.
 */
package unnamed

class ApiClient : StateStore() {
  suspend operator fun invoke(username: String) {
    fetch(SuspendBlock(1, this, null, username))
  }

  suspend fun setEnabled(enabled: Boolean) {
    update(FlagUpdateBlock(enabled, this, null), CallbackLambda(11, null, this), null)
  }

  companion object {
    @JvmStatic
    fun service(): RemoteApi {
      val scope = ServiceLocator.scope()
      return Util.resolve(ReflectionAccess.factory, RemoteApi::class.java, scope, null, null) as RemoteApi
    }
  }
}
