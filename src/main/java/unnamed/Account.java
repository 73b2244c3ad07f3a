/*
 * Holds one account record as decoded by kotlinx.serialization. The constructor receives a bitmask
 * of the properties found in the input, rejects input that lacks any required property, and gives
 * each absent optional property a fixed default: null for the text and logo fields, false for
 * hidden, 0 for unreadCount and true for the five permission-style flags. equals, hashCode and
 * toString each cover all eighteen properties in declaration order, so a new property must be
 * added to all three and to the constructor's bit handling.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Account {
    public static final AccountCompanion Companion = new AccountCompanion();
    public final long accountId;
    public final String name;
    public final String ownerName;
    public final String trialEndDate;
    public final boolean active;
    public final boolean trial;
    public final boolean frozen;
    public final boolean paused;
    public final boolean hidden;
    public final AccountSettings settings;
    public final Logo logo;
    public final int unreadCount;
    public final Plan plan;
    public final boolean enforced2faSatisfied;
    public final boolean canCreateProjects;
    public final boolean canCreateUsers;
    public final boolean canPinProjects;
    public final boolean canUploadFiles;

    // Deserialization constructor; seenFields has a bit for every property that was present.
    public Account(int seenFields, long accountId, String name, String ownerName, String trialEndDate,
            boolean active, boolean trial, boolean frozen, boolean paused, boolean hidden,
            AccountSettings settings, Logo logo, int unreadCount, Plan plan, boolean enforced2faSatisfied,
            boolean canCreateProjects, boolean canCreateUsers, boolean canPinProjects, boolean canUploadFiles) {
        // Bits follow parameter order, with bit 0 for accountId through bit 17 for canUploadFiles.
        // The mask 0x12f3 (4851) holds bits 0, 1, 4, 5, 6, 7, 9 and 12, so accountId, name,
        // active, trial, frozen, paused, settings and plan must be present. Any missing required
        // bit goes to PluginExceptionsKt.throwMissingFieldException.
        if (4851 != (seenFields & 0x12f3)) {
            // The helper throws a missing-field exception that names the absent required
            // properties; the throw null after it only ends this path, so no field is assigned
            // when the check fails.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 4851, AccountSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.accountId = accountId;
        this.name = name;
        // Each optional property tests its own bit: bit 2 (value 4) for ownerName, bit 3 (8) for
        // trialEndDate, bit 8 for hidden, bit 10 for logo and bit 11 for unreadCount. A clear bit
        // means the argument passed in is ignored and the default is used.
        if ((seenFields & 4) == 0) {
            this.ownerName = null;
        } else {
            this.ownerName = ownerName;
        }
        if ((seenFields & 8) == 0) {
            this.trialEndDate = null;
        } else {
            this.trialEndDate = trialEndDate;
        }
        this.active = active;
        this.trial = trial;
        this.frozen = frozen;
        this.paused = paused;
        if ((seenFields & 0x100) == 0) {
            this.hidden = false;
        } else {
            this.hidden = hidden;
        }
        this.settings = settings;
        if ((seenFields & 0x400) == 0) {
            this.logo = null;
        } else {
            this.logo = logo;
        }
        if ((seenFields & 0x800) == 0) {
            this.unreadCount = 0;
        } else {
            this.unreadCount = unreadCount;
        }
        this.plan = plan;
        // Bits 13 to 17 cover enforced2faSatisfied and the four can* flags, which default to true
        // rather than false. For example, seenFields equal to exactly 0x12f3 yields null
        // ownerName, trialEndDate and logo, hidden false, unreadCount 0 and all five of these
        // flags true.
        if ((seenFields & 0x2000) == 0) {
            this.enforced2faSatisfied = true;
        } else {
            this.enforced2faSatisfied = enforced2faSatisfied;
        }
        if ((seenFields & 0x4000) == 0) {
            this.canCreateProjects = true;
        } else {
            this.canCreateProjects = canCreateProjects;
        }
        if ((0x8000 & seenFields) == 0) {
            this.canCreateUsers = true;
        } else {
            this.canCreateUsers = canCreateUsers;
        }
        if ((0x10000 & seenFields) == 0) {
            this.canPinProjects = true;
        } else {
            this.canPinProjects = canPinProjects;
        }
        // The early return keeps each final field assigned exactly once on every path through the
        // constructor.
        if ((seenFields & 0x20000) == 0) {
            this.canUploadFiles = true;
            return;
        }
        this.canUploadFiles = canUploadFiles;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Account)) {
            return false;
        }
        Account other = (Account) o;
        if (accountId != other.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(ownerName, other.ownerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(trialEndDate, other.trialEndDate)) {
            return false;
        }
        if (active != other.active) {
            return false;
        }
        if (trial != other.trial) {
            return false;
        }
        if (frozen != other.frozen) {
            return false;
        }
        if (paused != other.paused) {
            return false;
        }
        if (hidden != other.hidden) {
            return false;
        }
        if (!Intrinsics.areEqual(settings, other.settings)) {
            return false;
        }
        if (!Intrinsics.areEqual(logo, other.logo)) {
            return false;
        }
        if (unreadCount != other.unreadCount) {
            return false;
        }
        if (!Intrinsics.areEqual(plan, other.plan)) {
            return false;
        }
        if (enforced2faSatisfied != other.enforced2faSatisfied) {
            return false;
        }
        if (canCreateProjects != other.canCreateProjects) {
            return false;
        }
        if (canCreateUsers != other.canCreateUsers) {
            return false;
        }
        if (canPinProjects != other.canPinProjects) {
            return false;
        }
        return canUploadFiles == other.canUploadFiles;
    }

    @Override
    public final int hashCode() {
        // Folds the properties into the usual multiply-by-31 chain, starting from the accountId
        // hash. Null text or logo values add 0, while settings and plan are dereferenced with no
        // null check, so both must be non-null here. The last step adds canUploadFiles without
        // multiplying again.
        int withName = StringHelpers.hashWith(Long.hashCode(accountId) * 31, 31, name);
        String ownerName = this.ownerName;
        int withOwner = (withName + (ownerName == null ? 0 : ownerName.hashCode())) * 31;
        String trialEndDate = this.trialEndDate;
        int withFlags = HashHelpers.addBoolean(HashHelpers.addBoolean(HashHelpers.addBoolean(
                HashHelpers.addBoolean(HashHelpers.addBoolean(
                        (withOwner + (trialEndDate == null ? 0 : trialEndDate.hashCode())) * 31, 31, active),
                        31, trial), 31, frozen), 31, paused), 31, hidden);
        int withSettings = (settings.hashCode() + withFlags) * 31;
        Logo logo = this.logo;
        int withLogo = (withSettings + (logo != null ? logo.hashCode() : 0)) * 31;
        int withUnread = HashHelpers.addInt(unreadCount, withLogo, 31);
        int withPermissions = HashHelpers.addBoolean(HashHelpers.addBoolean(HashHelpers.addBoolean(
                HashHelpers.addBoolean((plan.hashCode() + withUnread) * 31, 31, enforced2faSatisfied),
                31, canCreateProjects), 31, canCreateUsers), 31, canPinProjects);
        return Boolean.hashCode(canUploadFiles) + withPermissions;
    }

    @Override
    public final String toString() {
        // Produces Account(accountId=..., name=..., ...) listing all properties in declaration
        // order, with logo printed as null when absent.
        StringBuilder builder = BuilderHelpers.start(accountId, "Account(accountId=", ", name=", name);
        StringHelpers.appendFields(builder, ", ownerName=", ownerName, ", trialEndDate=", trialEndDate);
        return builder.append(", active=").append(active).append(", trial=").append(trial).append(", frozen=")
                .append(frozen).append(", paused=").append(paused).append(", hidden=").append(hidden)
                .append(", settings=").append(settings).append(", logo=").append(logo).append(", unreadCount=")
                .append(unreadCount).append(", plan=").append(plan).append(", enforced2faSatisfied=")
                .append(enforced2faSatisfied).append(", canCreateProjects=").append(canCreateProjects)
                .append(", canCreateUsers=").append(canCreateUsers).append(", canPinProjects=")
                .append(canPinProjects).append(", canUploadFiles=").append(canUploadFiles).append(")")
                .toString();
    }
}
