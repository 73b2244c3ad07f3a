/*
 * Holds an immutable user profile that kotlinx.serialization builds through the flags constructor.
 * Each bit of flags tells whether the matching parameter was present in the input. Missing
 * optional values fall back to defaults: type becomes ProfileStatus.User, strings and objects
 * become null and booleans become false. The getters return id, name, updatedAt and avatarUrl for
 * the interface. equals and hashCode cover the same sixteen fields in the same order, so equal
 * profiles hash alike.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import java.time.Instant;

@Serializable
public final class ProfileStateUser implements ProfileState {
    public static final ProfileStateUserCompanion Companion = new ProfileStateUserCompanion();
    public final String avatarUrl;
    public final CompanyRef company;
    public final String id;
    public final String location;
    public final boolean pingable;
    public final String bio;
    public final Instant updatedAt;
    public final String timeZone;
    public final String name;
    public final String title;
    public final boolean outOfOfficeEditable;
    public final boolean isOwner;
    public final boolean isClient;
    public final boolean isAdmin;

    public final ProfileStatus type;
    /**
     * One Lazy per constructor field in parameter order. Only slot 2 (type) has a serializer,
     * built on first use. PUBLICATION mode lets concurrent first calls each compute it, but only
     * one result is kept.
     */
    public static final Lazy[] $childSerializers;
    public final OutOfOffice outOfOffice;

    static {
        $childSerializers = new Lazy[]{
                null,
                null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> ProfileStatus.Companion.serializer()),
                null, null, null, null, null, null, null, null, null, null, null, null, null};
    }

    /**
     * Bits follow parameter order as powers of two: id 1, name 2, type 4, avatarUrl 8, updatedAt
     * 16, title 32, bio 64, location 128, timeZone 256, isClient 512, isAdmin 1024, isOwner 2048,
     * pingable 4096, outOfOfficeEditable 8192, company 16384, outOfOffice 32768. For example,
     * flags 19 (1+2+16) passes the check and leaves every optional field at its default, while
     * flags 3 fails it because bit 16 is clear.
     */
    public ProfileStateUser(int flags, String id, String name, ProfileStatus type, String avatarUrl, Instant updatedAt, String title, String bio, String location, String timeZone,
                            boolean isClient, boolean isAdmin, boolean isOwner, boolean pingable, boolean outOfOfficeEditable, CompanyRef company, OutOfOffice outOfOffice) {
        // id, name and updatedAt are required
        if (19 != (flags & 19)) {
            // If throwMissingFieldException returns, throw null still stops construction with a
            // NullPointerException.
            PluginExceptionsKt.throwMissingFieldException(flags, 19, PersonUserRichAvatarSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        // The type argument is used only when bit 4 is set, so flags 19 stores ProfileStatus.User.
        if ((flags & 4) == 0)
            type = ProfileStatus.User;

        this.type = type;

        // Each later optional field follows the same rule: a clear bit discards whatever argument
        // was passed and stores null or false in its place.
        if ((flags & 8) == 0)
            avatarUrl = null;

        this.avatarUrl = avatarUrl;
        // updatedAt needs no default because bit 16 is among the required bits.
        this.updatedAt = updatedAt;

        if ((flags & 32) == 0)
            title = null;
        this.title = title;

        if ((flags & 64) == 0)
            bio = null;
        this.bio = bio;

        if ((flags & 128) == 0)
            location = null;
        this.location = location;

        if ((flags & 256) == 0)
            timeZone = null;
        this.timeZone = timeZone;

        if ((flags & 512) == 0)
            isClient = false;
        this.isClient = isClient;

        if ((flags & 1024) == 0)
            isAdmin = false;
        this.isAdmin = isAdmin;

        if ((flags & 2048) == 0)
            isOwner = false;
        this.isOwner = isOwner;

        if ((flags & 4096) == 0)
            pingable = false;
        this.pingable = pingable;

        if ((flags & 8192) == 0)
            outOfOfficeEditable = false;
        this.outOfOfficeEditable = outOfOfficeEditable;

        if ((flags & 16384) == 0)
            company = null;
        this.company = company;

        if ((32768 & flags) == 0)
            outOfOffice = null;
        this.outOfOffice = outOfOffice;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Instant getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public final String toString() {
        return "PersonUserRichAvatar(" +
                "id=" + this.id +
                ", name=" + this.name +
                ", type=" +
                this.type +
                ", avatarUrl=" +
                this.avatarUrl +
                ", updatedAt=" +
                this.updatedAt +
                ", title=" +
                this.title +
                ", bio=" +
                this.bio +
                ", location=" +
                this.location +
                ", timeZone=" +
                this.timeZone +
                ", isClient=" +
                this.isClient +
                ", isAdmin=" +
                this.isAdmin +
                ", isOwner=" +
                this.isOwner +
                ", pingable=" +
                this.pingable +
                ", outOfOfficeEditable=" +
                this.outOfOfficeEditable +
                ", company=" +
                this.company +
                ", outOfOffice=" +
                this.outOfOffice +
                ")";
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the order equals compares them, multiplying by 31 between steps.
        // Nullable fields add 0 when null, while id, type and updatedAt are dereferenced directly
        // and must be non-null here.
        int result = DataClassHelpers.combineHash(this.id.hashCode() * 31, 31, this.name);
        result = (this.type.hashCode() + result) * 31;
        result = (result + (this.avatarUrl == null ? 0 : this.avatarUrl.hashCode())) * 31;
        result = (this.updatedAt.hashCode() + result) * 31;
        result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
        result = (result + (this.bio == null ? 0 : this.bio.hashCode())) * 31;
        result = (result + (this.location == null ? 0 : this.location.hashCode())) * 31;
        result = (result + (this.timeZone == null ? 0 : this.timeZone.hashCode())) * 31;
        // Folds the five booleans into the running result in the order isClient, isAdmin, isOwner,
        // pingable, outOfOfficeEditable, each step with multiplier 31.
        result = StringFormatter.combineBoolean(StringFormatter.combineBoolean(StringFormatter.combineBoolean(StringFormatter.combineBoolean(StringFormatter.combineBoolean(result, 31, this.isClient), 31, this.isAdmin), 31, this.isOwner), 31, this.pingable), 31, this.outOfOfficeEditable);
        result = (result + (this.company == null ? 0 : this.company.hashCode())) * 31;
        return result + (this.outOfOffice == null ? 0 : this.outOfOffice.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileStateUser)) return false;
        ProfileStateUser ps = (ProfileStateUser) other;
        if (!Intrinsics.areEqual(this.id, ps.id)) return false;
        if (!Intrinsics.areEqual(this.name, ps.name)) return false;
        // type is compared by reference, while the object and string fields go through
        // null-tolerant Intrinsics.areEqual.
        if (this.type != ps.type) return false;
        if (!Intrinsics.areEqual(this.avatarUrl, ps.avatarUrl)) return false;
        if (!Intrinsics.areEqual(this.updatedAt, ps.updatedAt)) return false;
        if (!Intrinsics.areEqual(this.title, ps.title)) return false;
        if (!Intrinsics.areEqual(this.bio, ps.bio)) return false;
        if (!Intrinsics.areEqual(this.location, ps.location)) return false;
        if (!Intrinsics.areEqual(this.timeZone, ps.timeZone)) return false;
        if (this.isClient != ps.isClient) return false;
        if (this.isAdmin != ps.isAdmin) return false;
        if (this.isOwner != ps.isOwner) return false;
        if (this.pingable != ps.pingable) return false;
        if (this.outOfOfficeEditable != ps.outOfOfficeEditable) return false;
        if (!Intrinsics.areEqual(this.company, ps.company)) return false;
        if (!Intrinsics.areEqual(this.outOfOffice, ps.outOfOffice)) return false;
        return true;
    }

    /**
     * Orders by name, ignoring case.
     */
    @Override
    public final int compareTo(NamedItem other) {
        return compareIgnoreCase(other);
    }
}
