/*
 * Contract for supplying a lazy list's items by index and key; getContentType returns null for
 * every index unless overridden.
 */
package unnamed;

public interface LazyListItemProvider {
    void bindItem(int index, Object key, UiComposer composer, int changed);

    default Object getContentType(int index) {
        return null;
    }

    int getIndex(Object key);

    int getItemCount();

    Object getKey(int index);
}
