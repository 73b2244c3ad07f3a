/*
 * Holds a list of items with start and end bounds, both zero until assigned.
 */
package unnamed;

import java.util.ArrayList;

public final class Buffer2 {
    public final ArrayList items = new ArrayList();
    public long start;
    public long end;

    public Buffer2() {
    }
}
