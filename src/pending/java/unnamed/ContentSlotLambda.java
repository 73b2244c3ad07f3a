/*
 * Holds the arguments of one slot render call and replays them when invoked with a composer scope.
 * The constructor stores six values, and the invocation forwards them unchanged to
 * LazyFactory.renderSlot.
 */
package unnamed;

import kotlin.Unit;

public final class ContentSlotLambda extends LambdaBase implements BinaryFunction {
    public final SlotState slotState;
    public final Chainable modifier;
    public final SlotHandler stateDriver;
    public final SlotSizing sizing;
    public final String label;
    public final ComposableContent slotContent;

    public ContentSlotLambda(SlotState slotState, Chainable chainable, SlotHandler slotHandler, SlotSizing slotSizing, String str, ComposableContent composableContent, int i) {
        // Arity 2 matches invoke, which takes the composer scope and an integer change-flags
        // argument.
        super(2);
        this.slotState = slotState;
        this.modifier = chainable;
        this.stateDriver = slotHandler;
        this.sizing = slotSizing;
        this.label = str;
        this.slotContent = composableContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The flags handed to renderSlot come from SearchComposables.spreadBits(200065), not from
        // the caller's second argument.
        LazyFactory.renderSlot(this.slotState, this.modifier, this.stateDriver, this.sizing, this.label, this.slotContent, (ComposerScope) obj, SearchComposables.spreadBits(200065));
        return Unit.INSTANCE;
    }
}
