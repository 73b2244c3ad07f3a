/*
 * Immutable record of one text edit: the texts before and after, packed ranges, cursor, time and
 * whether a user made it. The constructor infers the edit type from which texts are empty, and
 * deletionKind sorts deletions by comparing the start offsets of the two ranges.
 */
package unnamed;

public final class TextChange {
    public static final ProtocolCodec Companion = new ProtocolCodec((byte) 21);
    public final int cursor;
    public final EditAction changeType;
    public final String postText;
    public final String preText;
    public final long rangeAfter;
    public final long rangeBefore;
    public final boolean byUser;
    public final long timestamp;

    // The upper 32 bits of a packed range hold its start offset.
    public final DeletionKind deletionKind() {
        if (changeType != EditAction.Delete) {
            return DeletionKind.NotByUser;
        }
        long after = rangeAfter;
        if (!Marker.isValid(after)) {
            return DeletionKind.NotByUser;
        }
        long before = rangeBefore;
        if (Marker.isValid(before)) {
            // With both ranges valid, a before start past the after start, e.g. 10 against 7,
            // gives Start; equal or smaller gives End.
            if (((int) (before >> 32)) > ((int) (after >> 32))) {
                return DeletionKind.Start;
            }
            return DeletionKind.End;
        } else if (((int) (before >> 32)) != ((int) (after >> 32)) || ((int) (before >> 32)) != this.cursor) {
            return DeletionKind.NotByUser;
        } else {
            return DeletionKind.Inner;
        }
    }

    // Bits 0x20 and 0x40 of defaults select the current time and true in place of the passed timestamp and byUser.
    public TextChange(int cursor, String preText, String postText, long rangeBefore, long rangeAfter, long timestamp, boolean byUser, int defaults) {
        long time = (defaults & 32) != 0 ? System.currentTimeMillis() : timestamp;
        boolean user = (defaults & 64) != 0 ? true : byUser;
        EditAction type;
        this.cursor = cursor;
        this.preText = preText;
        this.postText = postText;
        this.rangeBefore = rangeBefore;
        this.rangeAfter = rangeAfter;
        this.timestamp = time;
        this.byUser = user;
        // Both texts empty is rejected; the explicit throw after the helper ends this path either
        // way.
        if (preText.length() == 0 && postText.length() == 0) {
            ThrowHelper.throwIllegalArgument("Either pre or post text must not be empty");
            throw null;
        }
        // Empty pre with non-empty post is Insert, the reverse is Delete, and two non-empty texts,
        // e.g. "a" to "b", are Replace.
        if (preText.length() == 0 && postText.length() > 0) {
            type = EditAction.Insert;
        } else if (preText.length() > 0 && postText.length() == 0) {
            type = EditAction.Delete;
        } else {
            type = EditAction.Replace;
        }
        this.changeType = type;
    }
}
