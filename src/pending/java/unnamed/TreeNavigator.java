/*
 * Interface that tests and marks tree entries done or failed and exposes completion and the root.
 */
package unnamed;

public interface TreeNavigator {
    boolean isComplete();

    boolean canBegin(TreeEntry entry);

    void markDone(TreeEntry entry);

    void markFailed(TreeEntry entry);

    TreeNavigator getRoot();

    boolean canReport(TreeEntry entry);

    boolean canReset(TreeEntry entry);
}
