/*
 * Serves a lazy list. Item count and content types come from itemsProvider, keys and key-to-index
 * lookup come from keyMapper, and bindItem composes one item inside a restartable group. equals
 * and hashCode use only itemsProvider, so two instances with the same provider are equal whatever
 * their other fields hold.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScope;

public final class LazyListItemProvider2 implements LazyListItemProvider {

    public final LazyItemContent itemContent;
    public final ComposeScope itemsProvider;
    public final LazyKeyMapper keyMapper;
    public final RenderContext itemsSource;

    public LazyListItemProvider2(RenderContext itemsSource, ComposeScope itemsProvider, LazyItemContent itemContent, LazyKeyMapper keyMapper) {
        this.itemsSource = itemsSource;
        this.itemsProvider = itemsProvider;
        this.itemContent = itemContent;
        this.keyMapper = keyMapper;
    }

    @Override
    public final void bindItem(int index, Object key, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-462424778);
        // For each parameter, index adds 4 if it changed and 2 if not, key adds 32 or 16, and this
        // adds 256 or 128; the caller's bits from i are ORed in as well.
        int dirty = (composerImpl.changed(index) ? 4 : 2) | i | (composerImpl.changedValue(key) ? 32 : 16) | (composerImpl.changedInstance(this) ? 256 : 128);
        // With i = 0 and nothing changed, dirty is 2|16|128 = 146; masking with 147 gives 146, so
        // the second argument is false. A changed index gives 148, which masks to 144, so the
        // second argument is true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The last argument swaps flag positions: key flags move from 16/32 down to 2/4, and
            // index flags move from 2/4 up to 16/32. For example, dirty 148 passes 3072|2|32.
            ItemHost.render(key, index, itemsSource.pinnedItems, ComposeKeys.composableLambda(-824725566, new ItemContentLambda(this, index, (byte) 2), composerImpl), composerImpl, 3072 | ((dirty >> 3) & 14) | ((dirty << 3) & 112));
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.block = new ItemBlock(this, index, key, i, (byte) 14);
    }

    @Override
    public final Object getContentType(int index) {
        return itemsProvider.getContentType(index);
    }

    @Override
    public final int getIndex(Object key) {
        return keyMapper.getIndex(key);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyListItemProvider2)) {
            return false;
        }
        return ComposeUtils.equalsNullSafe(itemsProvider, ((LazyListItemProvider2) other).itemsProvider);
    }

    @Override
    public final int getItemCount() {
        return itemsProvider.getIntervals().size;
    }

    @Override
    public final Object getKey(int index) {
        Object key = keyMapper.getKey(index);
        // If keyMapper returns null for an index, itemsProvider's default key for that index is
        // used instead.
        return key == null ? itemsProvider.getDefaultKey(index) : key;
    }

    @Override
    public final int hashCode() {
        return itemsProvider.hashCode();
    }
}
