/*
 * Wraps a SettingsSource that is computed on demand. A MemoizedThunk built from the storage
 * manager and supplier produces the real source, and each getter reaches it through resolve.
 * refine resolves nothing; it returns another LazyFlow over a DeferredProvider tied to this
 * instance and the refiner. unwrap follows resolved sources through nested LazyFlow layers down to
 * a SessionHandle.
 */
package unnamed;

import java.util.List;

public final class LazyFlow extends SettingsSource {
    public final MemoizedThunk cache;
    public final StorageManager source;
    public final ThunkSupplier builder;

    public LazyFlow(StorageManager storageManager, ThunkSupplier computeType) {
        this.source = storageManager;
        this.builder = computeType;
        this.cache = new MemoizedThunk(storageManager, computeType);
    }

    @Override
    public List getElements() {
        return resolve().getElements();
    }

    @Override
    public NullabilityInfo getNullability() {
        return resolve().getNullability();
    }

    @Override
    public FunctionDescriptor getFunctionDescriptor() {
        return resolve().getFunctionDescriptor();
    }

    @Override
    public boolean isMarked() {
        return resolve().isMarked();
    }

    @Override
    public SettingsSource refine(TypeContext kotlinTypeRefiner) {
        ThunkSupplier newBuilder = new DeferredProvider(kotlinTypeRefiner, this, (byte) 10);
        return new LazyFlow(this.source, newBuilder);
    }

    @Override
    public SessionHandle unwrap() {
        SettingsSource type = resolve();
        // A resolved source may itself be a LazyFlow, so the loop peels layers until it reaches
        // one that is not.
        while (type instanceof LazyFlow) {
            type = ((LazyFlow) type).resolve();
        }
        // A null result throws here, and a result that is not a SessionHandle fails the cast.
        type.getClass();
        return (SessionHandle) type;
    }

    public final SettingsSource resolve() {
        return (SettingsSource) this.cache.invoke();
    }

    @Override
    public String toString() {
        LazyValueBase value = this.cache;
        // Resolves only once the value exists, so printing never forces the computation and shows
        // the placeholder instead.
        if (value.state != ComputationState.NOT_COMPUTED && value.state != ComputationState.COMPUTING) {
            return resolve().toString();
        }
        return "<Not computed yet>";
    }

    @Override
    public MemberScopeProvider getMemberScope() {
        return resolve().getMemberScope();
    }
}
