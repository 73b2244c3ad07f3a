/*
 * Immutable project record whose equals, hashCode and toString cover all six fields. Name and
 * appUrl must be non-null, while description and starUrl may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Project {
    public final long projectId;
    public final String name;
    public final String description;
    public final boolean starred;
    public final String starUrl;
    public final String appUrl;

    public Project(long id, String name, String description, boolean starred, String starUrl, String appUrl) {
        // Calling getClass() on a null name or appUrl throws NullPointerException, which enforces
        // the two required fields at construction.
        name.getClass();
        appUrl.getClass();
        this.projectId = id;
        this.name = name;
        this.description = description;
        this.starred = starred;
        this.starUrl = starUrl;
        this.appUrl = appUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Project)) {
            return false;
        }

        Project project = (Project)other;
        // Fields are compared in declaration order, and Intrinsics.areEqual treats two nulls as
        // equal.
        if (this.projectId != project.projectId) {
            return false;
        }

        if (!Intrinsics.areEqual(this.name, project.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.description, project.description)) {
            return false;
        }

        if (this.starred != project.starred) {
            return false;
        }

        if (!Intrinsics.areEqual(this.starUrl, project.starUrl)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.appUrl, project.appUrl)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, so equal projects hash
        // equally. A null description or starUrl contributes 0.
        int result = Long.hashCode(this.projectId);
        result = StringConcat.hashCombine((result * 31), 31, this.name);

        int descHash = 0;
        String desc = this.description;
        if (desc != null) {
            descHash = desc.hashCode();
        }

        result = (result + descHash) * 31;
        result = StringFormatter.combineBoolean(result, 31, this.starred);

        int starHash = 0;
        String star = this.starUrl;
        if (star != null) {
            starHash = star.hashCode();
        }

        result = (result + starHash) * 31;
        // appUrl is non-null by construction, so it is hashed without a null check.
        result += this.appUrl.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // projectId is printed under the label id. StringBuilder appends a null description or
        // starUrl as the text null.
        StringBuilder sb = StringBuilders.startWithLong(this.projectId, "Project(id=", ", name=", this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", starred=");
        sb.append(this.starred);
        StringConcat.appendFour(sb, ", starUrl=", this.starUrl, ", appUrl=", this.appUrl);
        sb.append(")");
        return sb.toString();
    }
}
