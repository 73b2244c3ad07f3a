/*
 * A concrete view model that adds nothing to BaseStateViewModel. Its constructor passes the screen
 * state, both project sources, the tracker and the dispatcher straight through.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ResponseHandlerImpl extends BaseStateViewModel {
    public ResponseHandlerImpl(UiProjectsScreenState uiProjectsScreenState, ActiveProjectsFunction projectSource, InactiveProjectsCall inactiveProjectsFunction, Tracker tracker, CoroutineDispatcher contextDispatcher) {
        super(uiProjectsScreenState, projectSource, inactiveProjectsFunction, tracker, contextDispatcher);
    }
}
