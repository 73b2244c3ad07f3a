/*
 * Holds an index, optional start and end offsets and anchors (all null at construction), and
 * counts as enabled only while it is present in the shared siblings list.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedRange
implements Enableable {
    public final ArrayList siblings;
    public final int index;
    public Float startOffset;
    public Float endOffset;
    public Anchor startAnchor;
    public Anchor endAnchor;

    public TimedRange(int index, ArrayList siblings) {
        this.index = index;
        this.siblings = siblings;
        this.startOffset = null;
        this.endOffset = null;
        this.startAnchor = null;
        this.endAnchor = null;
    }

    @Override
    public final boolean isEnabled() {
        // TimedRange does not override equals, so contains matches this exact object; removing it
        // from siblings disables it, and the check scans the list linearly.
        return this.siblings.contains(this);
    }
}
