package unnamed;

import java.sql.Wrapper;

/**
 * Marker type with no state. It only implements Wrapper.
 */
public final class EmptyMarker2 implements Wrapper {}
