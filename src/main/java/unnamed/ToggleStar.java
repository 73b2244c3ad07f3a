/*
 * Immutable value pairing a project id and a star URL with a starred flag; it is compared, hashed
 * and printed by all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleStar {
    public final long projectId;
    public final String starUrl;
    public final boolean starred;

    public ToggleStar(String starUrl, long projectId, boolean starred) {
        // Throws NullPointerException for a null starUrl before any field is assigned, so every
        // instance holds a non-null URL.
        starUrl.getClass();
        this.projectId = projectId;
        this.starUrl = starUrl;
        this.starred = starred;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleStar)) {
            return false;
        }
        ToggleStar toggleStar = (ToggleStar) obj;
        // Equal only when the id, the URL and the flag all match; the URL goes through a
        // null-tolerant comparison.
        return this.projectId == toggleStar.projectId && Intrinsics.areEqual(this.starUrl, toggleStar.starUrl) && this.starred == toggleStar.starred;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.starred) + StringConcat.hashCombine(Long.hashCode(this.projectId) * 31, 31, this.starUrl);
    }

    @Override
    public final String toString() {
        StringBuilder t = ToStringHelpers.startWithLongAndString(this.projectId, "ToggleStar(projectId=", ", starUrl=", this.starUrl);
        t.append(", starred=");
        t.append(this.starred);
        t.append(")");
        return t.toString();
    }
}
