package unnamed;

/**
 * Adds nothing to BaseStateViewModel. It only forwards all five dependencies to that constructor.
 */
public final class ResponseHandlerImpl extends BaseStateViewModel {
    public ResponseHandlerImpl(UiProjectsScreenState uiProjectsScreenState, ActiveProjectsFunction projectSource, InactiveProjectsFunction inactiveProjectsFunction, Tracker tracker, ContextDispatcher contextDispatcher) {
        super(uiProjectsScreenState, projectSource, inactiveProjectsFunction, tracker, contextDispatcher);
    }
}
