package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs the controller's task in the context of its primary dispatchers. */
fun runControllerTask(controller: TaskController): suspend CoroutineScope.() -> Unit = {
    withContext(controller.primaryDispatchers.context, ControllerTask(controller, null))
}

/** Runs a detached task in the context supplied by the controller's secondary dispatchers. */
fun runDetachedTask(controller: TaskController): suspend CoroutineScope.() -> Unit = {
    withContext(controller.secondaryDispatchers.context(), DetachedTask(2, null, 3))
}

/** Runs [runDetachedTask] within the shared task controller context. */
fun runDetachedTaskWithin(controller: TaskController): suspend CoroutineScope.() -> Unit = {
    runWithin(taskControllerContext, runDetachedTask(controller))
}
