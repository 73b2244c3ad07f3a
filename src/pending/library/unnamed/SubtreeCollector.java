/*
 * Tree visitor that gathers items into a shared set from nodes whose scope provider is a
 * CollectingScopeProvider, using the extractor to get each provider's collection. visit returns
 * false for such nodes and true for all others.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class SubtreeCollector extends SerializerUtils {
    public final TreeNode root;
    public final Set collected;
    public final Mapper extractor;

    public SubtreeCollector(TreeNode root, Set collected, Mapper extractor) {
        this.root = root;
        this.collected = collected;
        this.extractor = extractor;
    }

    @Override
    public final boolean visit(Object node) {
        TreeNode node2 = (TreeNode) node;
        // The root itself is never collected from, even if its provider qualifies.
        if (node2 != root) {
            MemberScopeProvider statements = node2.getScopeProvider();
            if ((statements instanceof CollectingScopeProvider)) {
                Collection collected = (Collection) extractor.invoke(statements);
                this.collected.addAll(collected);
                return false;
            }
        }
        return true;
    }
}
