package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class Device {

    /**
     * Every field is mutable and nullable, so equality and hash follow the current field values.
     */
    public static final OptionsSerializerHolder Companion = new OptionsSerializerHolder();
    public Long accountId;
    public String id;
    public String name;
    public String platform;
    public String token;
    public String uuid;
    public Integer versionCode;

    public Device(String str, String str2, String str3, Integer num, String str4, String str5, Long l) {
        id = str;
        name = str2;
        platform = str3;
        versionCode = num;
        token = str4;
        uuid = str5;
        accountId = l;
    }

    /**
     * Bits in i pick which of the last four fields come from the original instead of the
     * arguments: 8 versionCode, 16 token, 32 uuid, 64 accountId. id, name and platform are always
     * copied. For example, i = 72 (8 | 64) keeps versionCode and accountId and takes the passed
     * token and uuid.
     */
    public static Device copy(Device device, Integer num, String str4, String str5, Long l, int i) {
        String str = device.id;
        String str2 = device.name;
        String str3 = device.platform;

        if ((i & 8) != 0) {
            num = device.versionCode;
        }
        if ((i & 16) != 0) {
            str4 = device.token;
        }
        if ((i & 32) != 0) {
            str5 = device.uuid;
        }
        if ((i & 64) != 0) {
            l = device.accountId;
        }

        // name and platform must be non-null here. getClass throws NullPointerException otherwise,
        // so copying an instance made by the no-argument constructor fails.
        str2.getClass();
        str3.getClass();
        return new Device(str, str2, str3, num, str4, str5, l);
    }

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

    @Override
    public final int hashCode() {
        String str = id;
        // Folds all seven fields with multiplier 31, counting null as 0. Keep it over the same
        // fields that equals compares.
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

    @Override
    public final String toString() {
        String str = id;
        String str2 = name;
        String str3 = platform;
        Integer num = versionCode;
        String str4 = token;
        String str5 = uuid;
        Long l = accountId;

        StringBuilder sb = StringConcat.startBuilderStrings("Device(id=", str, ", name=", str2, ", platform=");
        sb.append(str3);
        sb.append(", versionCode=");
        sb.append(num);
        sb.append(", token=");
        StringConcat.appendFour(sb, str4, ", uuid=", str5, ", accountId=");
        sb.append(l);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Leaves every field null. See copy for what that breaks.
     */
    public Device() {}
}
