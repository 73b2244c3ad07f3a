package unnamed

class DelayedTask : StateStore() {
   /**
    * Hands a block carrying [duration] to the store for execution.
    */
   suspend fun runAfterDelay(duration: Long) {
      // The duration reaches the block unchanged, together with this task.
      fetch(DelayedBlock(this, duration, null))
   }
}
