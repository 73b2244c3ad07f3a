/*
 * Turns a two-argument callback into one of two composable bodies, chosen by kind. Kind 0 comes
 * from the three-argument constructor and wraps the content in a full-size Frame whose body is a
 * SignupScreenLambda over the same model and mapper. Kind 1 comes from the four-argument
 * constructor and forwards the model, mapper and chainable to ScreenSections.Section. invoke casts
 * its arguments to a jm1 composer and an Integer changed mask, and it returns Unit in both cases.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeContentLambda4 implements BinaryFunction {
    public final byte kind;
    public final Mapper content;
    public final Chainable modifier;
    public final ScreenModel state;

    public ComposeContentLambda4(ScreenModel screenModel, Mapper mapper, Chainable chainable, int flags) {
        this.kind = (byte) 1;
        this.state = screenModel;
        this.content = mapper;
        this.modifier = chainable;
    }

    public ComposeContentLambda4(Chainable chainable, ScreenModel screenModel, Mapper mapper) {
        this.kind = (byte) 0;
        this.modifier = chainable;
        this.state = screenModel;
        this.content = mapper;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Chainable chainable = this.modifier;
        Mapper mapper = this.content;
        ScreenModel screenModel = this.state;
        jm1 composer = (jm1) obj;
        Integer changed = (Integer) obj2;
        switch (b) {
            case 0: {
                int flags = changed;
                // z is false only when the low two bits of changed equal 2. For example, changed 2
                // gives false, while changed 0 or 3 gives true.
                boolean z = (flags & 3) != 2;
                do3 composerImpl = (do3) composer;
                if (composerImpl.N(flags & 1, z)) {
                    AppHelpers.Frame(androidx.compose.foundation.layout.b.d(chainable, 1.0f), null, null, 0.0f, ComposeKeys.composableLambda(84202365, new SignupScreenLambda(screenModel, mapper, (byte) 5), composerImpl), composerImpl, 24576, 14);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            }
            default:
                // Dereferencing changed makes a null mask fail with NullPointerException before
                // Section runs. Its value is otherwise ignored, and Section gets a new mask from
                // updateChangedFlags(1).
                changed.getClass();
                ScreenSections.Section(screenModel, mapper, chainable, composer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
