package unnamed;

import android.media.metrics.Event;

/**
 * Subclasses receive each Event through visit.
 */
public abstract class EventVisitor {
    public abstract void visit(Event event);
}
