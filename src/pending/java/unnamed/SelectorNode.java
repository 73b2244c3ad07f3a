package unnamed;

import java.util.ArrayList;

public abstract class SelectorNode {
    /**
     * Starts null, and nothing here creates the list.
     */
    public ArrayList children;

    /**
     * Returns true if the specified element is matched by this query.
     */
    public abstract boolean matches(Element element);

    /**
     * Separate from matches; not defined as its negation here.
     */
    public abstract boolean rejects(Element element);

    public abstract SelectorNode negate();
}
