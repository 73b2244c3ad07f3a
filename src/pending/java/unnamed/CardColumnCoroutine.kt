/*
 * A suspend-lambda state machine with four behaviours picked by kind: kinds 0 and 3 return first()
 * of the owner's flow, kind 1 awaits owner.complete, and kind 2 runs a FetchTask through
 * ScopeRunner.useAndShutdown. Each invoke builds a fresh instance through create and starts it.
 */
package unnamed

class CardColumnCoroutine : SuspendBlock, Coroutine {

  /**
   * False on first entry and set before the suspending call, so a resume skips the setup and only
   * checks the result with throwIfFailure.
   */
  @JvmField
  var started: Boolean = false

  @JvmField
  val kind: Byte

  @JvmField
  val owner: SyncController

  /**
   * The hint is ignored; this constructor always makes kind 2.
   */
  constructor(owner: SyncController, hint: Hint?, completion: Resumable?) : super(2, completion) {
    this.kind = 2
    this.owner = owner
  }

  constructor(owner: SyncController, completion: Resumable?, kind: Byte) : super(2, completion) {
    this.kind = kind
    this.owner = owner
  }

  override fun create(value: Any?, completion: Resumable): Resumable {
    return when (kind.toInt()) {
      // The value is ignored and the new instance starts with started false.
      0 -> CardColumnCoroutine(owner, completion, 0.toByte())
      1 -> CardColumnCoroutine(owner, completion, 1.toByte())
      2 -> CardColumnCoroutine(owner, null, completion)
      else -> CardColumnCoroutine(owner, completion, 3.toByte())
    }
  }

  override fun invoke(value: Any?, completion: Any?): Any? {
    return when (kind.toInt()) {
      0 -> (create(value as Boolean, completion as Resumable) as CardColumnCoroutine).invokeSuspend(Unit)
      1 -> (create(value as Signal, completion as Resumable) as CardColumnCoroutine).invokeSuspend(Unit)
      2 -> (create(value as TaskScope, completion as Resumable) as CardColumnCoroutine).invokeSuspend(Unit)
      else -> (create(value as Boolean, completion as Resumable) as CardColumnCoroutine).invokeSuspend(Unit)
    }
  }

  override fun invokeSuspend(result: Any?): Any? {
    when (kind.toInt()) {
      0 -> {
        if (started) {
          Results.throwIfFailure(result)
          return result
        }
        Results.throwIfFailure(result)
        val source = owner.flow()
        started = true
        return source.first()
      }
      1 -> {
        if (started) {
          Results.throwIfFailure(result)
        } else {
          Results.throwIfFailure(result)
          started = true
          // The suspension marker goes to the caller; the later resume sees started true and
          // yields Unit.
          if (owner.complete(this) === SuspendState.COROUTINE_SUSPENDED) {
            return SuspendState.COROUTINE_SUSPENDED
          }
        }
        return Unit
      }
      2 -> {
        if (started) {
          Results.throwIfFailure(result)
          return result
        }
        Results.throwIfFailure(result)
        val task = FetchTask(owner, null, 0.toByte())
        started = true
        // useAndShutdown receives this coroutine as its continuation.
        return ScopeRunner.useAndShutdown(task, this)
      }
      else -> {
        if (started) {
          Results.throwIfFailure(result)
          return result
        }
        Results.throwIfFailure(result)
        val source = owner.flow()
        started = true
        return source.first()
      }
    }
  }
}
