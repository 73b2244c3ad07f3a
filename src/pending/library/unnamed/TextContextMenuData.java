/*
 * Holds a list of context-menu components, with a shared empty instance and a toString that joins
 * the components with a newline and tab between them.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public final List components;

    public TextContextMenuData(List components) {
        this.components = components;
    }

    public static final TextContextMenuData EMPTY = new TextContextMenuData(CollectionUtils.emptyList());

    @Override
    public final String toString() {
        return StringConcat.concat("TextContextMenuData(components=", ListJoiner.join(this.components, "\n\t", null, 56), ")");
    }
}
