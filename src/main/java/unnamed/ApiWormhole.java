/*
 * Holds an API record with a numeric id, a title and a linked flag, built by a kotlinx
 * serialization constructor that checks which properties were read from the input. Equality,
 * hashing and the string form all use the same three fields, so instances behave as plain values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ApiWormhole {
    public static final ApiWormholeCompanion Companion = new ApiWormholeCompanion();
    public final long id;
    public final String title;
    public final boolean linked;

    // seenMask flags the properties present in the input; id and title are required.
    public ApiWormhole(String title, int seenMask, long id, boolean linked) {
        // Bits 1 and 2 stand for id and title and both must be set, so a mask of 5 gives 5 & 3 = 1
        // and the missing-field exception is raised.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, ApiWormholeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.title = title;
        // Bit 4 marks linked; without it the linked argument is ignored, so a mask of 3 with
        // linked true still stores false.
        if ((seenMask & 4) == 0)
            this.linked = false;
        else
            this.linked = linked;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ApiWormhole)) {
            return false;
        }
        ApiWormhole apiWormhole = (ApiWormhole) o;
        if (this.id != apiWormhole.id) {
            return false;
        }
        // Intrinsics.areEqual compares the titles with equals while tolerating null on either
        // side.
        if (!Intrinsics.areEqual(this.title, apiWormhole.title)) {
            return false;
        }
        return this.linked == apiWormhole.linked;
    }

    @Override
    public final int hashCode() {
        return StringConcat.hashCombine(Long.hashCode(this.id) * 31, 31, this.title) + Boolean.hashCode(this.linked);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ApiWormhole(id=").append(this.id).append(", title=").append(this.title).append(", linked=").append(this.linked).append(")").toString();
    }
}
