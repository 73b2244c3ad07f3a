/*
 * Holds one project's listing data as an immutable, serializable value. The constructor is driven
 * by a serializer's seen-field bitmask: it rejects input lacking a required field and fills
 * optional ones with defaults. Ordering uses the trimmed, lower-cased name only, while equality
 * and hashing cover every field, so two summaries can compare as 0 without being equal.
 */
package unnamed;

import androidx.annotation.Keep;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import java.util.Locale;

@Serializable
@Keep
public final class ProjectSummary implements Comparable {
    public static final ProjectSummaryCompanion Companion = new ProjectSummaryCompanion();
    /**
     * Per-property serializers in declaration order; only index 3 (purpose) and index 4 (status)
     * have one, built lazily in PUBLICATION mode, where concurrent first calls may each build a
     * serializer but all readers get the first one stored.
     */
    public static final Lazy[] childSerializers;
    public final long projectId;
    public final String projectName;
    public final String description;
    public final Audience purpose;
    public final LinkCompanion status;
    public final String appUrl;
    public final String bookmarkUrl;
    public final boolean pinned;
    public final String clientName;
    public final boolean canJoin;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(mode, () -> Audience.Companion.serializer()),
                LazyKt.lazy(mode, () -> LinkCompanion.Companion.serializer()), null, null, null, null, null};
    }

    /**
     * The bit checks below tie bit i of seen to the i-th property, the same order used by
     * childSerializers.
     */
    public ProjectSummary(int seen, long projectId, String projectName, String description, Audience purpose,
            LinkCompanion status, String appUrl, String bookmarkUrl, boolean pinned, String clientName,
            boolean canJoin) {
        // Bits 0-2 and 4-5 mark the required fields.
        if (55 != (seen & 0x37)) {
            // For example, seen = 0x17 lacks bit 5 (appUrl) and fails here; kotlinx.serialization
            // throws MissingFieldException from this helper, so the throw after it is not reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 55, ProjectSummarySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.projectId = projectId;
        this.projectName = projectName;
        this.description = description;
        // Worked case: seen = 0x37 yields purpose = Audience.Project, bookmarkUrl = null, pinned =
        // false, clientName = null and canJoin = false.
        if ((seen & 8) == 0) {
            this.purpose = Audience.Project;
        } else {
            this.purpose = purpose;
        }
        this.status = status;
        this.appUrl = appUrl;
        if ((seen & 0x40) == 0) {
            this.bookmarkUrl = null;
        } else {
            this.bookmarkUrl = bookmarkUrl;
        }
        if ((seen & 0x80) == 0) {
            this.pinned = false;
        } else {
            this.pinned = pinned;
        }
        if ((seen & 0x100) == 0) {
            this.clientName = null;
        } else {
            this.clientName = clientName;
        }
        if ((seen & 0x200) == 0) {
            this.canJoin = false;
            return;
        }
        this.canJoin = canJoin;
    }

    /**
     * Compares names only: each is lower-cased with Locale.ROOT, so the device locale has no
     * effect, then trimmed. For example " Beta" against "alpha" compares "beta" with "alpha" and
     * is positive. A null argument or null name throws NullPointerException, and a
     * non-ProjectSummary argument throws ClassCastException.
     */
    @Override
    public final int compareTo(Object o) {
        ProjectSummary other = (ProjectSummary) o;
        other.getClass();
        Locale locale = Locale.ROOT;
        String own = this.projectName.toLowerCase(locale);
        own.getClass();
        String left = StringsKt.trim((CharSequence) own).toString();
        String otherName = other.projectName.toLowerCase(locale);
        otherName.getClass();
        return left.compareTo(StringsKt.trim((CharSequence) otherName).toString());
    }

    /**
     * Checks every field in declaration order; purpose and status are compared by reference, the
     * strings with null-aware equality.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProjectSummary)) {
            return false;
        }
        ProjectSummary other = (ProjectSummary) o;
        if (projectId != other.projectId) {
            return false;
        }
        if (!Intrinsics.areEqual(projectName, other.projectName)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, other.description)) {
            return false;
        }
        if (purpose != other.purpose) {
            return false;
        }
        if (status != other.status) {
            return false;
        }
        if (!Intrinsics.areEqual(appUrl, other.appUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(bookmarkUrl, other.bookmarkUrl)) {
            return false;
        }
        if (this.pinned != other.pinned) {
            return false;
        }
        if (!Intrinsics.areEqual(clientName, other.clientName)) {
            return false;
        }
        return canJoin == other.canJoin;
    }

    /**
     * Folds the fields in the same order as equals with a 31 multiplier; the nullable description,
     * bookmarkUrl and clientName add 0 when null, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        int hash = HashCodes.addString(Long.hashCode(this.projectId) * 31, 31, projectName);
        String description = this.description;
        int withDescription = (hash + (description == null ? 0 : description.hashCode())) * 31;
        int withPurpose = (purpose.hashCode() + withDescription) * 31;
        int hash1 = HashCodes.addString((status.hashCode() + withPurpose) * 31, 31, this.appUrl);
        String bookmarkUrl = this.bookmarkUrl;
        int hash2 = HashMixer.addBoolean((hash1 + (bookmarkUrl == null ? 0 : bookmarkUrl.hashCode())) * 31, 31, pinned);
        String clientName = this.clientName;
        int withClientName = (hash2 + (clientName != null ? clientName.hashCode() : 0)) * 31;
        return Boolean.hashCode(canJoin) + withClientName;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ProjectSummary(id=").append(projectId).append(", name=").append(projectName).append(", description=")
                .append(description).append(", purpose=").append(purpose).append(", status=").append(status)
                .append(", appUrl=").append(appUrl).append(", bookmarkUrl=").append(bookmarkUrl).append(", pinned=")
                .append(pinned).append(", clientName=").append(clientName).append(", canJoin=").append(canJoin)
                .append(")").toString();
    }
}
