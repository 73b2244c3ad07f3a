/*
 * Declares one lookup returning a list for a key, given a two-argument callback.
 */
package unnamed;

import java.util.List;

public interface ListProvider extends BaseProvider {
	List fetchItems(Object key, BinaryFunction callback);
}
