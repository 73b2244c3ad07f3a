package unnamed

import android.net.Uri
import dev.hotwire.core.files.util.HotwireFileProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File

class FileShareCollector {
  /**
   * Stages the shared URIs as files and adds a DirectUpload to the state for each staged file.
   */
  suspend fun ShareSession.collectFromUris(
    uris: List<Uri>,
    target: String,
  ) {
    // URIs the stager cannot stage are dropped, and the rest keep their order.
    val shareFiles = ArrayList<File>().apply {
      uris.forEach { uri ->
        stager.stageFileForUpload(uri)?.let { add(it) }
      }
    }
    shareFiles.forEach { stagedFile ->
      val uri = HotwireFileProvider.contentUriForFile(
        uriHelper.application,
        stagedFile,
      )

      // A file whose attributes cannot be resolved is skipped, and the remaining files are still
      // processed.
      val uriAttributes = uriHelper.getUriAttributes(uri) ?: return@forEach

      if (stagedFile.exists()) {
        val uploadFile = DirectUpload(
          target,
          uri,
          uriAttributes.fileName,
          uriAttributes.mimeType,
          stagedFile,
        )

        // update retries its compare-and-set, so appends made at the same time are not lost.
        state.update { state -> state.copy(messages = state.messages + uploadFile) }
      }
    }
  }

  /**
   * Launches a job for every received element, preferring the newest element that is already queued.
   */
  suspend fun CoroutineScope.launchForEachLatest(
    channel: ReceiveChannel<Any?>,
    handler: ItemHandler,
    first: StateHolder,
    second: StateHolder,
  ) {
    for (element in channel) {
      // If another element is already queued, it replaces the current one, which is then dropped.
      // For example, with A, B and C queued, jobs launch for B and then C.
      val latest = channel.tryReceive().getOrNull() ?: element
      launch(
        block = ElementLaunchBlock(latest, handler, first, second, null, 2) as suspend CoroutineScope.() -> Unit,
      )
    }
  }

  /**
   * Runs the owner's executor, filling in the owner's defaults for the missing callbacks.
   */
  suspend fun collectWithCallbacks(
    owner: RequestOwner,
    request: suspend () -> Any?,
    fallbackRequest: (suspend () -> Any?)?,
    callback: suspend (Any?) -> Any?,
    secondCallback: (suspend (Any?) -> Any?)?,
    thirdCallback: (suspend (Any?) -> Any?)?,
  ) {
    // Missing callbacks fall back to the defaults, and the given ones pass through unchanged.
    owner.executor.value.execute(
      request,
      fallbackRequest ?: DefaultAction(1, null) as suspend () -> Any?,
      callback,
      secondCallback ?: OwnerCallback(owner, null, 0) as suspend (Any?) -> Any?,
      thirdCallback ?: OwnerCallback(owner, null, 1) as suspend (Any?) -> Any?,
    )
  }

  /**
   * Registers an observer that runs the block while the lifecycle is at least in the given state,
   * and suspends until the observer resumes; the job and the observer are always cleaned up.
   */
  suspend fun observeLifecycle(
    lifecycle: AppLifecycle,
    state: LifecycleStage,
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
  ) {
    // A destroyed lifecycle returns at once, without running the block.
    if (lifecycle.currentState == LifecycleStage.DESTROYED) return

    // The holders let the observer publish its job and the finally block reach it.
    val launchedJob = ValueHolder<Job?>()
    val observer = ValueHolder<StageObserver?>()
    try {
      suspendCancellableCoroutine<Unit> { continuation ->
        val startEvent = LifecycleTransition.upTo(state)
        val cancelEvent = LifecycleTransition.downFrom(state)
        val lock = AsyncLock()
        val repeatingObserver = RepeatingObserver(
          startEvent,
          launchedJob,
          scope,
          cancelEvent,
          continuation,
          lock,
          block,
        )
        observer.value = repeatingObserver
        lifecycle.addObserver(repeatingObserver)
      }
    } finally {
      // This runs on normal resume and on cancellation alike.
      launchedJob.value?.cancel()
      observer.value?.let { lifecycle.removeObserver(it) }
    }
  }
}
