/*
 * Renders one of two composable contents, chosen by kind. Kind 0 builds a modifier, a layout
 * configuration and a content callback and hands them to Composables.render. Any other kind
 * rebuilds a ComposeLambda4 from the same fields and forwards the call. The two constructors fix
 * kind and fill shared fields whose names do not describe what each kind stores there. In kind 0,
 * each value read from K is replaced and passed to i0 when it equals ComposerEmpty.EMPTY; the
 * layout and content values are also replaced when f or h calls over their inputs return true.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

/**
 * Library case of ComposeLambda4, kept out of the build: Material3's date-picker headline content,
 * which the served library composes itself.
 */
final class ComposeLambda4LibraryCases implements BinaryFunction {
    /**
     * This is 0 or 1, fixed by which constructor ran; invoke treats any value other than 0 as the
     * ComposeLambda4 case.
     */
    public final byte kind;
    /**
     * Holds the RenderContext for kind 0 and the SignupCustomerUiState for kind 1. The other
     * Object fields likewise hold different types per kind, so they are only meaningful through
     * the casts in invoke.
     */
    public final Object loader;
    public final Object source;
    public final Object repository;
    public final Object cache;
    public final Object navigator;
    public final Object userId;
    public final Object store;
    public final Object dispatcher;
    public final Object options;
    public final ThunkSupplier callback;
    public final Callback scope;
    public final Object state;

    /**
     * These are kind 1's captures, cast back to ComposeLambda4's constructor types in the default
     * branch, so each field must keep the type that cast expects.
     */
    ComposeLambda4LibraryCases(SignupCustomerUiState loader, Renderable state, ContentRenderer source, Callback scope, Callback repository, Callback cache, Callback userId, ThunkSupplier callback, ThunkSupplier navigator, ThunkSupplier store, ThunkSupplier dispatcher, Modifier2 options, int i) {
        this.kind = (byte) 1;
        this.loader = loader;
        this.state = state;
        this.source = source;
        this.scope = scope;
        this.repository = repository;
        this.cache = cache;
        this.userId = userId;
        this.callback = callback;
        this.navigator = navigator;
        this.store = store;
        this.dispatcher = dispatcher;
        this.options = options;
    }

    /**
     * These are kind 0's captures, in the same parameter order that invoke later passes to
     * ComposeLambdaSupport.
     */
    ComposeLambda4LibraryCases(CacheHolder cache, SourceHolder source, RepositoryHolder repository, DispatcherHolder dispatcher, NavigatorHolder navigator, OptionsHolder options, ThunkSupplier callback, Callback scope, MatchResult state, RenderContext loader, Filter store, Long userId) {
        this.kind = (byte) 0;
        this.loader = loader;
        this.state = state;
        this.source = source;
        this.repository = repository;
        this.scope = scope;
        this.cache = cache;
        this.userId = userId;
        this.navigator = navigator;
        this.store = store;
        this.dispatcher = dispatcher;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte b = this.kind;
        Object options = this.options;
        Object dispatcher = this.dispatcher;
        Object store = this.store;
        Object navigator = this.navigator;
        Object userId = this.userId;
        Object cache = this.cache;
        Object repository = this.repository;
        Object source = this.source;
        Object state = this.state;
        Object loader = this.loader;
        switch (b) {
            case 0:
                RenderContext renderContext = (RenderContext) loader;
                MatchResult matchResult = (MatchResult) state;
                SourceHolder sourceHolder = (SourceHolder) source;
                RepositoryHolder repositoryHolder = (RepositoryHolder) repository;
                CacheHolder cacheHolder = (CacheHolder) cache;
                NavigatorHolder navigatorHolder = (NavigatorHolder) navigator;
                Long l = (Long) userId;
                Filter filter = (Filter) store;
                DispatcherHolder dispatcherHolder = (DispatcherHolder) dispatcher;
                OptionsHolder optionsHolder = (OptionsHolder) options;
                Composer composer = (Composer) composerArg;
                // From the changed flags, (flags & 3) != 2 gives the boolean passed to N and bit 0
                // gives the int. For example, flags 2 give false and 0, while flags 3 give true
                // and 1.
                int intValue = ((Integer) changedArg).intValue();
                boolean spreadBits = (intValue & 3) != 2;
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When N returns false, Q runs instead and nothing is built or rendered, yet Unit
                // is still returned.
                if (composerImpl.N(i, spreadBits)) {
                    Object callbackValue = composerImpl.K();
                    Tagged2 tagged2 = ComposerEmpty.EMPTY;
                    // The SwitchCallback takes no captures, so it is replaced only when the value
                    // equals ComposerEmpty.EMPTY, with no change check.
                    if (callbackValue == tagged2) {
                        callbackValue = new SwitchCallback((byte) 18);
                        composerImpl.i0(callbackValue);
                    }
                    Modifier2 modifier = ModifierCallbacks.withCallback(ModifierCompanion.INSTANCE, false, (Callback) callbackValue);
                    DateHeadlineText dateHeadlineText = DateHeadlineText.INSTANCE;
                    DpSizeProvider provider = DpSizeFactory.provider();
                    LayoutSpec layoutSpec = DpSizeFactory.layoutSpec(3, composerImpl);
                    // Using | instead of || makes both f calls run whatever the first returns.
                    boolean providerChanged = composerImpl.f(provider) | composerImpl.f(renderContext);
                    Object layoutValue = composerImpl.K();
                    if (providerChanged || layoutValue == tagged2) {
                        layoutValue = new ItemLayoutConfig(new CompatWrapper(new LazyItemsSourceWrapper(renderContext)), provider, layoutSpec);
                        composerImpl.i0(layoutValue);
                    }
                    ItemLayoutConfig layoutConfig = (ItemLayoutConfig) layoutValue;
                    // Non-short-circuit | makes all twelve h and f calls run on every pass, in
                    // this fixed order, whatever the earlier calls return.
                    boolean z = composerImpl.h(matchResult) | composerImpl.h(sourceHolder) | composerImpl.h(repositoryHolder) | composerImpl.f(this.scope) | composerImpl.h(cacheHolder) | composerImpl.f(l) | composerImpl.h(navigatorHolder) | composerImpl.f(filter) | composerImpl.f(dispatcherHolder) | composerImpl.f(renderContext) | composerImpl.h(optionsHolder) | composerImpl.f(this.callback);
                    Object contentValue = composerImpl.K();
                    if (z || contentValue == tagged2) {
                        contentValue = new ComposeLambdaSupport(cacheHolder, sourceHolder, repositoryHolder, dispatcherHolder, navigatorHolder, optionsHolder, this.callback, this.scope, matchResult, renderContext, filter, l);
                        composerImpl.i0(contentValue);
                    }
                    // The content argument is the ComposeLambdaSupport from the step above, so a
                    // change flagged in any of its twelve inputs yields a new callback here.
                    Composables.render(modifier, renderContext, null, null, null, layoutConfig, false, null, (Callback) contentValue, composerImpl, 0, 444);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            // Kind 1 (the first constructor) runs in ComposeLambda4.
            default:
                // A new ComposeLambda4 is built on every call and invoked with the same two
                // arguments, and its result is returned unchanged.
                return new ComposeLambda4((SignupCustomerUiState) loader, (Renderable) state, (ContentRenderer) source, this.scope, (Callback) repository, (Callback) cache, (Callback) userId, this.callback, (ThunkSupplier) navigator, (ThunkSupplier) store, (ThunkSupplier) dispatcher, (Modifier2) options, 0).invoke(composerArg, changedArg);
        }
    }
}
