/*
 * Two-argument function that re-invokes one of two composables with captured arguments. classId 0
 * calls WizardDialog.WizardDialog, and any other value calls ScopeLauncher.QRScanner. Both receive
 * the Composer from the first argument, changed flags built from nextStep, and the stored short
 * last. The second argument must be an Integer, because it is unboxed.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableRestarter implements BinaryFunction {
    public final byte classId;
    public final String $buttonText;
    public final MessageFormatter $dialogScope;
    public final ComposeContext $iconResId;
    public final int $nextStep;
    /**
     * The constructor narrows stateHolderDelegate to short, so values outside the short range
     * wrap; for example, 65537 becomes 1.
     */
    public final short $stateHolder$delegate;
    public final Chainable $stateHolder;
    public final ValueState $stateHolder$delegate$1;
    public final ValueState $stateHolder$delegate$2;
    public final ValueState $stateHolder$delegate$3;
    public final CallbackHolder $theme;
    public final ConfigHolder $titleRes;

    public ComposableRestarter(ComposeContext composeContext, MessageFormatter dialogScope, Chainable stateHolder, ValueState firstState, ValueState secondState, ValueState thirdState, CallbackHolder callbackHolder, ConfigHolder configHolder, String buttonText, int nextStep, int stateHolderDelegate, byte classId) {
        this.classId = classId;
        this.$iconResId = composeContext;
        this.$dialogScope = dialogScope;
        this.$stateHolder = stateHolder;
        // Field names do not follow parameter order: firstState goes to $stateHolder$delegate$2,
        // secondState to $3 and thirdState to $1. Both branches pass them in the order 2, 3, 1, so
        // the callee still receives firstState, secondState, thirdState.
        this.$stateHolder$delegate$2 = firstState;
        this.$stateHolder$delegate$3 = secondState;
        this.$stateHolder$delegate$1 = thirdState;
        this.$theme = callbackHolder;
        this.$titleRes = configHolder;
        this.$buttonText = buttonText;
        this.$nextStep = nextStep;
        this.$stateHolder$delegate = (short) stateHolderDelegate;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Only this branch casts configHolder to TypeSystemImpl, so case 0 needs that
                // subtype; the default branch passes it uncast.
                TypeSystemImpl it = (TypeSystemImpl) this.$titleRes;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeContext iconResId = this.$iconResId;
                MessageFormatter dialogScope = this.$dialogScope;
                Chainable stateHolder = this.$stateHolder;
                ValueState stateHolder$delegate$2 = this.$stateHolder$delegate$2;
                ValueState stateHolder$delegate$3 = this.$stateHolder$delegate$3;
                ValueState stateHolder$delegate$1 = this.$stateHolder$delegate$1;
                CallbackHolder theme = this.$theme;
                short s = this.$stateHolder$delegate;
                String title = this.$buttonText;
                // OR-ing with 1 sets the lowest bit before the bits are spread; for example,
                // nextStep 6 becomes 7.
                int changedFlags = SearchComposables.spreadBits(this.$nextStep | 1);
                WizardDialog.WizardDialog(iconResId, dialogScope, stateHolder, stateHolder$delegate$2, stateHolder$delegate$3, stateHolder$delegate$1, theme, it, title, composer, changedFlags, s);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ScopeLauncher.QRScanner(this.$iconResId, this.$dialogScope, this.$stateHolder, this.$stateHolder$delegate$2, this.$stateHolder$delegate$3, this.$stateHolder$delegate$1, this.$theme, this.$titleRes, this.$buttonText, composer2, SearchComposables.spreadBits(this.$nextStep | 1), this.$stateHolder$delegate);
                return Unit.INSTANCE;
        }
    }
}
