/*
 * load holds a semaphore permit while it runs a LoaderTask with selector 13, interruptibly, on
 * mx2.a. This caps concurrent loads at the permit count.
 */
package unnamed

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

class SessionProvider2(val config: SourceBase, val cache: RequestOptions, val mutex: Semaphore, val dispatcher: n33) : SuspendLoader {

    override suspend fun load(): JobResult {
        return mutex.withPermit {
            runInterruptible(mx2.a, LoaderTask(this, 13)) as JobResult
        }
    }
}
