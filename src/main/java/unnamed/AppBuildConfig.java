/*
 * Holds an app's identity (id, version code and name, build type) and its device details (SDK
 * level, manufacturer, model, security patch) in final fields. It provides field-by-field
 * equality, hashing and a text form. The constructor assigns every field first and only then scans
 * the device model against three emulator markers, because the scan reads the assigned field.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class AppBuildConfig {
    public final String applicationId;
    public final int versionCode;
    public final String versionName;
    public final String buildType;
    public final int androidSdkLevel;
    public final String deviceManufacturer;
    public final String deviceModel;
    public final String securityPatch;

    /**
     * Stores the eight values as given, with no checks. A null String is accepted here, but it can
     * make equals or hashCode throw NullPointerException later.
     */
    public AppBuildConfig(String applicationId, int versionCode, String versionName, String buildType, int androidSdkLevel, String deviceManufacturer, String deviceModel, String securityPatch) {
        this.applicationId = applicationId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.buildType = buildType;
        this.androidSdkLevel = androidSdkLevel;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceModel = deviceModel;
        this.securityPatch = securityPatch;
        // This runs after all fields are assigned because the scan reads this.deviceModel. The
        // loop stops at the first entry that the device model contains, ignoring case.
        List<String> emulatorMarkers = CollectionsKt.listOf(new String[]{"emulator", "sdk_gphone", "google_sdk"});
        if (emulatorMarkers == null || !emulatorMarkers.isEmpty()) {
            Iterator<String> it = emulatorMarkers.iterator();
            // For example, a model such as "Android SDK_GPHONE x86" passes "emulator", then
            // matches "sdk_gphone" on the second step, which ends the loop.
            do {
                if (!it.hasNext()) {
                    return;
                }
            } while (!StringsKt.contains(this.deviceModel, it.next(), true));
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppBuildConfig)) {
            return false;
        }
        AppBuildConfig appBuildConfig = (AppBuildConfig) obj;
        // Checks fields in declaration order and stops at the first one that differs. The String
        // fields call equals on this object's side, so a null applicationId here throws
        // NullPointerException instead of returning false.
        return this.applicationId.equals(appBuildConfig.applicationId) && this.versionCode == appBuildConfig.versionCode && this.versionName.equals(appBuildConfig.versionName) && this.buildType.equals(appBuildConfig.buildType) && this.androidSdkLevel == appBuildConfig.androidSdkLevel && this.deviceManufacturer.equals(appBuildConfig.deviceManufacturer) && this.deviceModel.equals(appBuildConfig.deviceModel) && this.securityPatch.equals(appBuildConfig.securityPatch);
    }

    public final int hashCode() {
        // Folds the fields in declaration order through StringConcat.hashCombine with 31, adds the
        // two int fields directly between steps, and adds securityPatch's hash last. Every field
        // that equals compares feeds into the hash. A null securityPatch throws
        // NullPointerException.
        return this.securityPatch.hashCode() + StringConcat.hashCombine(StringConcat.hashCombine((StringConcat.hashCombine(StringConcat.hashCombine((StringConcat.hashCombine(38347, 31, this.applicationId) + this.versionCode) * 31, 31, this.versionName), 31, this.buildType) + this.androidSdkLevel) * 31, 31, this.deviceManufacturer), 31, this.deviceModel);
    }

    public final String toString() {
        // The "debug=false" text is fixed in this string and does not come from any field.
        StringBuilder sb = new StringBuilder("AppBuildConfig(debug=false, applicationId=");
        sb.append(this.applicationId);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", buildType=");
        sb.append(this.buildType);
        sb.append(", androidSdkLevel=");
        sb.append(this.androidSdkLevel);
        sb.append(", deviceManufacturer=");
        sb.append(this.deviceManufacturer);
        sb.append(", deviceModel=");
        sb.append(this.deviceModel);
        sb.append(", securityPatch=");
        sb.append(this.securityPatch);
        sb.append(")");
        return sb.toString();
    }
}
