/*
 * Captures every argument of a ComposableScaffold.ScreenContent call at construction, so the call
 * can be replayed later as a two-argument function that takes a Composer and an Integer. On each
 * invoke, the stored flag, state holder, callbacks, layout info and shape are forwarded unchanged,
 * together with the composer passed in and a fresh changed-flags value. The result is Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenContentBinding implements BinaryFunction {
    public final boolean enabled;
    public final StateHolderType stateHolder;
    public final NavHostDestination scopeProvider;
    public final TextSourceType textSource;
    public final Mapper onPrimaryAction;
    public final Mapper onSecondaryAction;
    public final Mapper onTertiaryAction;
    public final Mapper onOpen;
    public final Mapper onPaste;
    public final Mapper onReset;
    public final BinaryFunction delegate;
    public final Mapper onUpdate;
    public final Renderable dispatcher;
    public final Mapper onEvent;
    public final ThunkSupplier onStart;
    public final Chainable layoutInfo;
    public final ThunkSupplier onEnd;
    public final Shape options;

    public ScreenContentBinding(boolean z, StateHolderType stateHolderType, NavHostDestination navHostDestination, TextSourceType textSourceType, Mapper mapper, Mapper mapper2, Mapper mapper3, Mapper mapper4, Mapper mapper5, Mapper mapper6, BinaryFunction binaryFunction, Mapper mapper7, Renderable renderable, Mapper mapper8, ThunkSupplier thunkSupplier, Chainable chainable, ThunkSupplier thunkSupplier2, Shape shape, int flags) {
        this.enabled = z;
        this.stateHolder = stateHolderType;
        this.scopeProvider = navHostDestination;
        this.textSource = textSourceType;
        this.onPrimaryAction = mapper;
        this.onSecondaryAction = mapper2;
        this.onTertiaryAction = mapper3;
        this.onOpen = mapper4;
        this.onPaste = mapper5;
        this.onReset = mapper6;
        this.delegate = binaryFunction;
        this.onUpdate = mapper7;
        this.dispatcher = renderable;
        this.onEvent = mapper8;
        this.onStart = thunkSupplier;
        this.layoutInfo = chainable;
        this.onEnd = thunkSupplier2;
        this.options = shape;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other type throws ClassCastException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The field order must match ScreenContent's parameter order exactly. Many parameters
        // share the Mapper or ThunkSupplier type, so swapped arguments would still compile but
        // would wire the wrong callbacks.
        ComposableScaffold.ScreenContent(this.enabled, this.stateHolder, this.scopeProvider, this.textSource, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.onOpen, this.onPaste, this.onReset, this.delegate, this.onUpdate, this.dispatcher, this.onEvent, this.onStart, this.layoutInfo, this.onEnd, this.options, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
