package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

class LoadUrlCoroutine(@JvmField val url: String, completion: Continuation<Any?>?) : SuspendLambda(4, completion), SuspendTriFunction {
  @JvmField
  var label: Boolean = false
  lateinit var emitter: DataBundle

  /**
   * Builds a fresh coroutine for each call and binds the emitter there, so this instance's own
   * fields are never reused.
   */
  override fun invoke(scope: Any?, emitter: Any?, flag: Any?, completion: Any?): Any? {
    val coroutine = LoadUrlCoroutine(this.url, completion as Continuation<Any?>)
    coroutine.emitter = emitter as DataBundle
    return coroutine.invokeSuspend(Unit)
  }

  override fun invokeSuspend(result: Any?): Any? {
    val label = this.label
    if (label) {
      if (!label) {
        throwIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      throwOnFailure(result)
    } else {
      throwOnFailure(result)
      val emitter: DataBundle = this.emitter
      // Set before emitting, so a resume after suspension only checks the result and returns Unit.
      this.label = true
      return if (emitter.emit(BeaconString(this.url), this) === CoroutineSingletons.COROUTINE_SUSPENDED) CoroutineSingletons.COROUTINE_SUSPENDED else Unit
    }
    return Unit
  }

  // The resume value arrives unboxed: a failure is Result's Failure object, never a kotlin.Result,
  // so it is wrapped again for getOrThrow to see and rethrow it.
  private fun throwOnFailure(result: Any?) {
    Result.success(result).getOrThrow()
  }
}
