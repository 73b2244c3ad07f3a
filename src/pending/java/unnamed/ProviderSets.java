/*
 * Builds nested sets of provider entries from a BeaconStore, all inside the constructor, with each
 * later set extending an earlier one. Every entry wraps a ClientLambda bound to this object
 * together with its own kind byte. userFlow and flow are always in the base set. Further entries
 * join only when the FeatureGates, ComposeAnimationWrapper, ToggleFlags or FlagSet switches are
 * on, and those switches are read once, when the object is built.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Provider sets built from a store. R8 had merged this class into the support beacon's
 * dependency holder (BeaconClient); its constructor stands here unchanged under a name of its own.
 */
public final class ProviderSets {
    public final Object attributes;
    public final Object allInterceptors;
    public final Object interceptors;
    public final Object flow;
    public final Object modules;
    public final Object userFlow;
    public final Object stateFlow;
    public final Object store;

    public ProviderSets(BeaconStore store) {
        this.store = store;
        this.attributes = CollectionUtils.emptyList();
        // The same thunk instance is stored as userFlow and placed in the base set, so both refer
        // to one entry.
        ProviderThunk thunk = new ProviderThunk(new ClientLambda(this, (byte) 0), (byte) 5);
        this.userFlow = thunk;
        this.stateFlow = new ProviderThunk(new ClientLambda(this, (byte) 1), (byte) 2);
        this.flow = new ProviderThunk(new ClientLambda(this, (byte) 2), (byte) 3);
        Set processorEntries = ViewHelpers2.plusAll(
                ArrayUtils.setOf(new ProviderEntry[]{thunk, (ProviderEntry) flow}),
                FeatureGates.enabled ?
                        (Collection) ViewHelpers2.singletonSet(new ProviderThunk(new ClientLambda(this, (byte) 6), (byte) 1)) :
                        (Collection) CollectionUtils.emptyList()
        );
        // interceptors is the base set, plus the infinite-transition entry when supported, plus
        // the empty attributes list, plus stateFlow when ToggleFlags is on.
        this.interceptors = ViewHelpers2.plusAll(
                ViewHelpers2.plusAll(
                        ViewHelpers2.plusAll(
                                processorEntries,
                                (Iterable) (ComposeAnimationWrapper.isInfiniteTransitionSupported ?
                                        (Collection) ViewHelpers2.singletonSet(
                                                new ProviderThunk(new ClientLambda(this, (byte) 7), (byte) 4)) :
                                        (Collection) SetConstants.EMPTY)
                        ),
                        (Iterable) attributes
                ),
                (Iterable) (ToggleFlags.enabled ?
                        (Collection) ViewHelpers2.singletonSet(stateFlow) :
                        (Collection) SetConstants.EMPTY)
        );
        // When FlagSet is on, modules gains a thunk and two entries keyed by the FlowConfigType
        // and FlowUserType classes.
        this.modules = ViewHelpers2.plusAll(
                (Set) interceptors,
                (Iterable) (FlagSet.enabled ?
                        (Collection) ArrayUtils.setOf(
                                new ProviderEntry[]{
                                        new ProviderThunk(new ClientLambda(this, (byte) 3), (byte) 0),
                                        new ClassProviderEntry(
                                                ClassRegistry.registry.forClass(FlowConfigType.class),
                                                new ClientLambda(this, (byte) 4)),
                                        new ClassProviderEntry(
                                                ClassRegistry.registry.forClass(FlowUserType.class),
                                                new ClientLambda(this, (byte) 5))
                                }
                        ) :
                        (Collection) CollectionUtils.emptyList())
        );
        // stateFlow is added here again, so it reaches allInterceptors even when ToggleFlags kept
        // it out of interceptors.
        this.allInterceptors = ViewHelpers2.plusAll(
                (Set) modules,
                (Iterable) ViewHelpers2.singletonSet(stateFlow)
        );
    }
}
