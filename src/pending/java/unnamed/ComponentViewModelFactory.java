package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;

// Lazily supplies the value selected by kind: an instance injected from Koin with the owner as
// its definition parameters.
public final class ComponentViewModelFactory implements Function0 {
    /**
     * Which value invoke() builds. It also fixes the runtime types that fragment and storeOwner
     * must have.
     */
    public final byte kind;
    public final Object fragment;
    public final Object storeOwner;

    /**
     * Argument order is fragment, store owner, kind, which is not the order the fields are
     * declared in.
     */
    public ComponentViewModelFactory(Object fragment, Object storeOwner, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.storeOwner = storeOwner;
    }

    @Override
    public final Object invoke() {
        // target and owner are cast to the types the kind expects. A pair that does not match fails
        // with ClassCastException when invoke() runs, not when the factory is built.
        Object owner = this.storeOwner;
        Object target = this.fragment;
        // Only kind 25 is built by the app (CommentsViewModel); the other kinds are the bodies of
        // library lambdas and are kept in ComponentViewModelFactoryLibraryCases.
        KoinComponent handler = (KoinComponent) target;
        // This is not a view model. It is resolved from the handler's Koin registry, with
        // owner passed as the definition parameters.
        return handler.getKoin().get(Reflection.getOrCreateKotlinClass(ConcurrentRepository.class), null, (Function0) owner);
    }
}
