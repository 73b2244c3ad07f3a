/*
 * Composable callback whose index, fixed at construction, picks the action. Index 0 renders the
 * owner through ObjectFactory.render, and any other value embeds it with
 * ComposeHelpers.embedViewNode. Both pass the composer from the first argument together with
 * SearchComposables.spreadBits(1), and both return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchingLambda implements BinaryFunction {
    public final byte index;
    public final ModifierList owner;

    public DispatchingLambda(ModifierList modifierList, int i, byte b) {
        this.index = b;
        this.owner = modifierList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.index;
        Composer composer = (Composer) obj;
        switch (b) {
            case 0:
                int spreadBits = SearchComposables.spreadBits(1);
                ObjectFactory.render(this.owner, composer, spreadBits);
                return Unit.INSTANCE;
            default:
                int spreadBits2 = SearchComposables.spreadBits(1);
                ComposeHelpers.embedViewNode(this.owner, composer, spreadBits2);
                return Unit.INSTANCE;
        }
    }
}
