package unnamed;

import java.sql.Wrapper;

/**
 * Declares no members; it relies entirely on what Wrapper itself provides.
 */
public final class NoOpImpl implements Wrapper {
}
