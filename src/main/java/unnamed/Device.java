/*
 * Serializable device record with public mutable fields for id, name, platform, version code,
 * token, uuid and account id. Instances are compared and hashed by all seven fields, with nulls
 * allowed. copy builds a new instance that keeps id, name and platform, and takes or keeps each of
 * the other four according to a bit mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Device {

    public static final OptionsSerializerHolder Companion = new OptionsSerializerHolder();
    public Long accountId;
    public String id;
    public String name;
    public String platform;
    public String token;
    public String uuid;
    public Integer versionCode;

    /**
     * Stores each argument as given; nothing is checked, so any field may be null here.
     */
    public Device(String id, String name, String platform, Integer versionCode, String token, String uuid, Long accountId) {
        this.id = id;
        this.name = name;
        this.platform = platform;
        this.versionCode = versionCode;
        this.token = token;
        this.uuid = uuid;
        this.accountId = accountId;
    }

    /**
     * Bits in keepMask pick which of the last four fields come from the original instead of the
     * arguments: 8 versionCode, 16 token, 32 uuid, 64 accountId. id, name and platform are always
     * copied. For example, keepMask = 72 (8 | 64) keeps versionCode and accountId and takes the
     * passed token and uuid.
     */
    public static Device copy(Device device, Integer versionCode, String token, String uuid, Long accountId, int keepMask) {
        if ((keepMask & 8) != 0) {
            versionCode = device.versionCode;
        }
        if ((keepMask & 16) != 0) {
            token = device.token;
        }
        if ((keepMask & 32) != 0) {
            uuid = device.uuid;
        }
        if ((keepMask & 64) != 0) {
            accountId = device.accountId;
        }

        // getClass on a null name or platform throws NullPointerException, so copy rejects a
        // device missing either before it builds the new instance.
        device.name.getClass();
        device.platform.getClass();
        return new Device(device.id, device.name, device.platform, versionCode, token, uuid, accountId);
    }

    /**
     * Equal only to another Device whose seven fields are pairwise equal, with two nulls counting
     * as equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Device)) {
            return false;
        }
        Device device = (Device) obj;

        if (!Intrinsics.areEqual(id, device.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, device.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(platform, device.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(versionCode, device.versionCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(token, device.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(uuid, device.uuid)) {
            return false;
        }
        if (!Intrinsics.areEqual(accountId, device.accountId)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from id's hash (0 when null) times 31 and folds in name and platform through
     * hashCombine. Then, for each of versionCode, token and uuid, it adds that field's hash (0
     * when null) and multiplies by 31; accountId's hash is added last with no further multiply.
     */
    @Override
    public final int hashCode() {
        String str = id;
        int hashCombine = StringConcat.hashCombine(StringConcat.hashCombine((str == null ? 0 : str.hashCode()) * 31, 31, name), 31, platform);
        Integer num = versionCode;
        int hashCode = (hashCombine + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = token;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = uuid;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Long l = accountId;
        return hashCode3 + (l != null ? l.hashCode() : 0);
    }

    /**
     * Prints all seven fields in constructor order, for example Device(id=1, name=n, platform=p,
     * versionCode=null, token=t, uuid=u, accountId=null).
     */
    @Override
    public final String toString() {
        StringBuilder sb = StringConcat.startBuilderStrings("Device(id=", id, ", name=", name, ", platform=");
        sb.append(platform);
        sb.append(", versionCode=");
        sb.append(versionCode);
        sb.append(", token=");
        StringConcat.appendFour(sb, token, ", uuid=", uuid, ", accountId=");
        sb.append(accountId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * No-argument constructor leaves every field null.
     */
    public Device() {}
}
