/*
 * Wraps a type projection and prints only that projection; supertypes starts null because the
 * constructor sets only the projection.
 */
package unnamed;

import java.util.ArrayList;

public final class CapturedType implements ExtendedMarker {
    public final ProjectionRef projection;

    public ArrayList supertypes;

    public CapturedType(ProjectionRef projection) {
        this.projection = projection;
    }

    @Override
    public final String toString() {
        return "CapturedType(" + this.projection + ")";
    }
}
