/*
 * Renders preview content for a ComposeViewAdapter as a callback that takes a composer and a flags
 * integer. The constructor used fixes the kind. Kind 0 checks the incoming flags and either passes
 * the adapter's j field and the content to ComposeUtilsKt.k or takes the else path. Kind 1 hands
 * the content to the adapter's b method with fixed flags.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.tooling.ComposeViewAdapter;

import kotlin.Unit;

public final class PreviewLambda implements BinaryFunction {
    /**
     * Only the constructors set this, to 0 or 1, and invoke treats any value other than 0 as kind
     * 1.
     */
    public final byte kind;
    public final ComposeViewAdapter adapter;
    public final ComposeContentLambda8 content;

    /**
     * The int argument is ignored. This constructor only selects kind 1.
     */
    public PreviewLambda(ComposeViewAdapter adapter, ComposeContentLambda8 content, int i) {
        this.kind = 1;
        this.adapter = adapter;
        this.content = content;
    }

    /**
     * Selects kind 0, the only branch that reads the incoming flags.
     */
    public PreviewLambda(ComposeViewAdapter adapter, ComposeContentLambda8 content) {
        this.kind = 0;
        this.adapter = adapter;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObj;
                int i = ((Integer) flagsObj).intValue();
                int adapterConstant = ComposeViewAdapter.K;
                // Low bits equal to 2 mean unchanged and not forced, which allows a skip.
                boolean changedArgs = (i & 3) != 2;
                ComposeViewAdapter composeViewAdapter = this.adapter;
                ComposeContentLambda8 composeContentLambda8 = this.content;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Flags 2 or 6 give changedArgs false and flags 3 give true, while bit 0 is passed
                // separately.
                if (composerImpl.N(i & 1, changedArgs)) {
                    ComposeUtilsKt.k(composeViewAdapter.j, composeContentLambda8, composerImpl, 0);
                } else {
                    composerImpl.Q();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerObj;
                ((Integer) flagsObj).getClass();
                int adapterConstant2 = ComposeViewAdapter.K;
                // Passes fixed flags spread from 7 and ignores the incoming flags.
                this.adapter.b(this.content, composer2, SearchComposables.spreadBits(7));
                return Unit.INSTANCE;
        }
    }
}
