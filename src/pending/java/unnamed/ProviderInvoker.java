/*
 * Wraps one of two composable calls as a two-argument function whose first argument is the
 * Composer. The constructor chosen fixes mode and the type of arg: a ProviderArg sent to
 * ProviderFactory.create, or an Action sent to ProviderRenderer.render. Both paths pass the stored
 * flag, source and enabled values plus a changed mask from SearchComposables.spreadBits.
 */
package unnamed;

import kotlin.Unit;

public final class ProviderInvoker implements BinaryFunction
{
    /**
     * Holds a ProviderArg in mode 0 and an Action in mode 1; the casts in invoke rely on the
     * constructor pairing them.
     */
    public final Object arg;
    public final Chainable source;
    public final boolean enabled;
    public final boolean flag;
    public final byte mode;

    public ProviderInvoker(boolean unchecked, Action invocationBlock, Chainable contextContent, boolean visibility, int changed)
    {
        mode = 1;
        this.flag = unchecked;
        this.arg = invocationBlock;
        this.source = contextContent;
        this.enabled = visibility;
    }

    public ProviderInvoker(boolean unchecked, Chainable contextContent, boolean visibility, ProviderArg key, int changed)
    {
        mode = 0;
        this.flag = unchecked;
        this.source = contextContent;
        this.enabled = visibility;
        this.arg = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        switch(mode)
        {
            case 0:
                {
                    ProviderArg key = (ProviderArg) arg;
                    // Only the Composer argument is read; obj2 is ignored in both modes.
                    Composer composer = (Composer) obj;
                    int newChanged = SearchComposables.spreadBits(49);
                    ProviderFactory.create(flag, source, enabled, key, composer, newChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Action invocationBlock = (Action) arg;
                    Composer current = (Composer) obj;
                    int newChanged = SearchComposables.spreadBits(1);
                    ProviderRenderer.render(flag, invocationBlock, source, enabled, current, newChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
