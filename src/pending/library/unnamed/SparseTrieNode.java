/*
 * Builds a trie over the codepoints of a CodepointTable, one level per codepoint position.
 */
package unnamed;

import android.util.SparseArray;

// Trie node whose children are keyed by codepoint
public final class SparseTrieNode {
    public final SparseArray children;
    public CodepointTable table;

    public SparseTrieNode(int capacity) {
        this.children = new SparseArray(capacity);
    }

    /**
     * Walks positions from index through limit inclusive, creating missing children. For example,
     * index 0 and limit 2 descend three levels and store the table on the third node.
     */
    public final void insert(CodepointTable table, int index, int limit) {
        int c = table.getCodepoint(index);
        SparseTrieNode child = (SparseTrieNode) this.children.get(c);
        if (child == null) {
            child = new SparseTrieNode(1);
            this.children.put(table.getCodepoint(index), child);
        }
        if (limit > index) {
            child.insert(table, index + 1, limit);
        } else {
            child.table = table;
        }
    }
}
