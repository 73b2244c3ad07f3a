/*
 * A toolbar action that carries the tapped tool. Equality and hash delegate entirely to that tool,
 * so two events for equal tools are interchangeable, for example as map keys.
 */
package unnamed;

public final class OnToolTapEvent implements EditorToolbarAction {
    public final TypeFormatSpec tool;

    public OnToolTapEvent(TypeFormatSpec tool) {
        this.tool = tool;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnToolTapEvent)) return false;
        OnToolTapEvent other = (OnToolTapEvent) o;
        if (tool.equals(other.tool)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        return tool.hashCode();
    }

    @Override
    public final String toString() {
        return "OnToolTap(tool=" + tool + ")";
    }
}
