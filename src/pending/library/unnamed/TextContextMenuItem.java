/*
 * A context-menu entry keyed through its base class that carries a label, a leading icon id and an
 * action Mapper.
 */
package unnamed;

public final class TextContextMenuItem extends KeyedBase {
    public final String label;
    public final int leadingIcon;
    public final Mapper action;

    public TextContextMenuItem(Object key, String label, int leadingIcon, Mapper action) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.action = action;
    }
    @Override
    public final String toString() {
        // For example it starts "TextContextMenuItem(key=k, label="Copy", leadingIcon=";
        // StringFormatter.appendValue takes the icon, the closing ")" and the builder to finish
        // the string.
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(this.key).append(", label=\"").append(this.label).append("\", leadingIcon=");
        return StringFormatter.appendValue(this.leadingIcon, ")", sb);
    }
}
