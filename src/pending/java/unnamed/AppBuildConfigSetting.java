/*
 * Setting whose value is an AppBuildConfig, with two labels built once from it in the constructor.
 * withValue returns a new setting instead of changing this one. Equality and hashing follow the
 * wrapped config only.
 */
package unnamed;

public final class AppBuildConfigSetting extends SettingBase {

    /**
     * Placeholder config whose numeric fields are -1 and whose text fields are marker strings.
     */
    public static final AppBuildConfig DEFAULT = new AppBuildConfig(
            "<default>",
            -1,
            "<default>",
            "<default>",
            -1,
            "<unknown>",
            "<unknown>",
            "<unknown>"
    );

    public final AppBuildConfig value;

    public final String displayNameWithSuffix;

    public final String displayName;

    public AppBuildConfigSetting(AppBuildConfig value) {
        super();

        this.value = value;

        String versionName = value.versionName;
        int versionCode = value.versionCode;
        String buildType = value.buildType;
        String applicationId = value.applicationId;
        // For versionName 1.2, versionCode 34, buildType debug and applicationId app.x, this gives
        // "1.2-34 debug app.x". displayName drops the id and gives "1.2-34 debug".
        this.displayNameWithSuffix = versionName + '-' + versionCode + ' ' + buildType + ' ' + applicationId;
        this.displayName = versionName + '-' + versionCode + ' ' + buildType;
    }

    @Override
    public ValueStateHolder withValue(Object value) {
        return new AppBuildConfigSetting((AppBuildConfig) value);
    }

    @Override
    public String getDetailedLabel() {
        return displayNameWithSuffix;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppBuildConfigSetting)) {
            return false;
        }
        AppBuildConfigSetting that = (AppBuildConfigSetting) o;
        // Compares only the wrapped config, which matches hashCode below.
        return ComposeUtils.equalsNullSafe(value, that.value);
    }

    @Override
    public String getLabel() {
        return displayName;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "AppBuildConfigSetting(value=" + value + ")";
    }

}
