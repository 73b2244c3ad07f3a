/*
 * Packs the arguments of one of two composable calls into a single two-argument function, and the
 * kind byte set by the constructor chooses which call. Each constructor stores its arguments in
 * shared Object fields, and invoke casts them back to the types that constructor took. It then
 * forwards kind 0 to ComposeLambda4LibraryCases or calls ComposeScaffold.render. Field names do
 * not match their contents, and a field holds a different type for each kind, so each constructor
 * must change together with its casts in invoke.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda4 implements BinaryFunction {
    /**
     * Set to 0 by the second constructor and 1 by the first; invoke treats every value other than
     * 0 like 1.
     */
    public final byte kind;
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
     * Kind 1 constructor; the trailing int is not stored.
     */
    public ComposeLambda4(SignupCustomerUiState loader, Renderable state, ContentRenderer source, Callback scope, Callback repository, Callback cache, Callback userId, ThunkSupplier callback, ThunkSupplier navigator, ThunkSupplier store, ThunkSupplier dispatcher, Modifier2 options, int i) {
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
     * Kind 0 constructor; here userId holds a boxed Long, while for kind 1 the same field holds a
     * Callback.
     */
    public ComposeLambda4(CacheHolder cache, SourceHolder source, RepositoryHolder repository, DispatcherHolder dispatcher, NavigatorHolder navigator, OptionsHolder options, ThunkSupplier callback, Callback scope, MatchResult state, RenderContext loader, Filter store, Long userId) {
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
                // kind 0 is library code and runs in ComposeLambda4LibraryCases.
                return new ComposeLambda4LibraryCases((CacheHolder) cache, (SourceHolder) source, (RepositoryHolder) repository, (DispatcherHolder) dispatcher, (NavigatorHolder) navigator, (OptionsHolder) options, this.callback, this.scope, (MatchResult) state, (RenderContext) loader, (Filter) store, (Long) userId).invoke(composerArg, changedArg);
            // Kind 1 casts each field back to its type from the first constructor. Three fields
            // hold Callbacks (repository, cache, userId) and three hold ThunkSuppliers (navigator,
            // store, dispatcher), so swapping them still compiles but passes them to render in the
            // wrong order.
            default:
                SignupCustomerUiState signupCustomerUiState = (SignupCustomerUiState) loader;
                Renderable renderable = (Renderable) state;
                ContentRenderer contentRenderer = (ContentRenderer) source;
                Callback callback = (Callback) repository;
                Callback callback2 = (Callback) cache;
                Callback callback3 = (Callback) userId;
                ThunkSupplier thunkSupplier = (ThunkSupplier) navigator;
                ThunkSupplier thunkSupplier2 = (ThunkSupplier) store;
                ThunkSupplier thunkSupplier3 = (ThunkSupplier) dispatcher;
                Modifier2 modifier2 = (Modifier2) options;
                // changedArg must be a non-null Integer, or the cast or getClass on the next line
                // throws, but its value is not read.
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed flags given to render come from spreadBits(1), not from changedArg.
                ComposeScaffold.render(signupCustomerUiState, renderable, contentRenderer, this.scope, callback, callback2, callback3, this.callback, thunkSupplier, thunkSupplier2, thunkSupplier3, modifier2, composer2, SearchComposables.spreadBits(1));
                return Unit.INSTANCE;
        }
    }
}
