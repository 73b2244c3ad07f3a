package unnamed;

import kotlinx.serialization.Serializable;

/**
 * Error body of a failed API call.
 */
@Serializable
public final class ErrorBody {
    public static final ErrorBodyCompanion Companion = new ErrorBodyCompanion();
    public final String status;
    public final String error;

    /**
     * Deserialization constructor. Bit i of seen marks element i as read (0 status, 1 error).
     * A missing optional element takes its default.
     */
    public ErrorBody(int seen, String status, String error) {
        this.status = (seen & 1) == 0 ? null : status;
        this.error = (seen & 2) == 0 ? null : error;
    }
}
