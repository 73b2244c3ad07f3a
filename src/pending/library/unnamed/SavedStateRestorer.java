/*
 * Provides content with a ValueProvider, built from the saved map stored under the given key,
 * through two composition locals. The provider is created only when nothing is remembered and
 * isSupportedValue accepts the key. Later recompositions reuse it. A disposable effect tied to
 * this, key and provider is registered. The restart scope gets a block holding this, key, content
 * and the caller's $changed.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import java.util.Map;

import kotlin.Unit;

public final class SavedStateRestorer implements SavedStateHandler {
    public static final ObserverConfig SAVER_CONFIG = new ObserverConfig(
            new ValueMatcher((byte) 22),
            new SwitchLambda4((byte) 9),
            false,
            (byte) 18
    );

    public ValueResolver2 holder;
    public final Map values;
    public final ValueStore savedValues;
    /**
     * Invoked on each key before a provider is made, and handed to each ValueFactory.
     */
    public final TaskDispatcher2 isSupportedValue;

    public SavedStateRestorer(Map values) {
        this.values = values;
        long[] emptyGroup = ArrayConstants.emptyLongs;
        this.savedValues = new ValueStore();
        this.isSupportedValue = new TaskDispatcher2(this, (byte) 7);
    }

    @Override
    public final void Content(Object key, ComposableLambda content, Composer composer, int $changed) {
        int $dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(533563200);
        // Slots are filled only when the caller left them at 0: key gives 4 or 2, content 32 or
        // 16, and this 256 or 128.
        if (($changed & 6) == 0) {
            $dirty = $changed | (composerImpl.changed(key) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composerImpl.changed(content) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composerImpl.changed(this) ? 256 : 128;
        }
        if (composerImpl.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            Map map;
            composerImpl.updateValue(key);
            Object current = composerImpl.rememberedValue();
            ComposerEmpty empty = ComposerDefaults.empty;
            if (current == empty) {
                // Unsupported key types are rejected through ValueValidator.fail before any
                // provider is created.
                if (!((Boolean) this.isSupportedValue.invoke(key))) {
                    ValueValidator.fail(
                            "Type of the key ", key,
                            " is not supported. On Android you can only use types "
                                    + "which can be stored inside the Bundle."
                    );
                    return;
                }
                // Map.get yields null for a key with no saved entry, and that null goes to
                // ValueFactory as is.
                map = (Map) this.values.get(key);
                LocalKey localKey = ValueHolder.local;
                ValueFactory valueFactory = new ValueFactory(map, this.isSupportedValue);
                ValueProvider valueProvider = new ValueProvider(valueFactory);
                composerImpl.updateRememberedValue(valueProvider);
                current = valueProvider;
            }
            ProviderEntry[] entries = new ProviderEntry[2];
            ValueProvider provider = (ValueProvider) current;
            entries[0] = ValueHolder.local.provides(provider);
            entries[1] = ValueHolder2.local.provides(provider);
            // Content's change bits (0x70) are forwarded.
            LazyFactory2.provide(entries, content, composerImpl, ($dirty & 0x70) | 8);
            Unit lambda = Unit.INSTANCE;
            // Uses | rather than || so all three changed calls run on every pass.
            boolean changedInstance = composerImpl.changed(this) | composerImpl.changed(key) | composerImpl.changed(provider);
            Object insertResult = composerImpl.rememberedValue();
            // The effect callback is rebuilt when this, key or provider changed.
            if (changedInstance || insertResult == empty) {
                insertResult = new StatefulLambda(this, key, provider, (byte) 29);
                composerImpl.updateRememberedValue(insertResult);
            }
            Effects.disposableEffect(lambda, (Callback) insertResult, composerImpl);
            // Clears reuse mode when the reader's parent is the reusing group.
            if (composerImpl.reusing && composerImpl.reader.parent == composerImpl.reusingGroup) {
                composerImpl.reusingGroup = -1;
                composerImpl.reusing = false;
            }
            composerImpl.endNode(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The stored block carries the original $changed, not the computed dirty bits.
            endRestartGroup.block = new ValueHolder3(this, key, content, $changed, (byte) 14);
        }
    }
}
