/*
 * Immutable success outcome that pairs a parent recording with a list of autocompletables and
 * gives them value semantics: equality, hash and string form all come from exactly these two
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SuccessResult extends AutocompletableResult {
    public final Recording parentRecording;
    public final List autocompletables;

    public SuccessResult(Recording parentRecording, List autocompletables) {
        super();
        this.parentRecording = parentRecording;
        this.autocompletables = autocompletables;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessResult)) {
            return false;
        }
        SuccessResult other = (SuccessResult) o;
        if (!Intrinsics.areEqual(parentRecording, other.parentRecording)) {
            return false;
        }
        if (!Intrinsics.areEqual(autocompletables, other.autocompletables)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the recording hash plus the list hash, so a
        // recording hash of 2 and a list hash of 5 give 67.
        int result = parentRecording.hashCode() * 31;
        return autocompletables.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Success(parentRecording=" + parentRecording + ", autocompletables=" + autocompletables + ")";
    }
}
