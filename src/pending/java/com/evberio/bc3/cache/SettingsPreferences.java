/*
 * Singleton that stores the settings list as JSON under one key in the BasecampSettings
 * preferences file, created by its static block in the same way as PersistentPreferences.
 */
package com.evberio.bc3.cache;

import android.content.Context;

import com.evberio.bc3.models.settings.Setting;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;

public final class SettingsPreferences extends BasePreferences {
    public static SettingsPreferences instance = null;

    private static String prefsName = "BasecampSettings";
    private static String settingsKey = "settings";

    static {
        new SettingsPreferences();
    }

    private SettingsPreferences() {
        instance = this;
    }

    public final List<Setting> getSettings(Context context)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String prefsName1 = prefsName;
        String settingsKey1 = settingsKey;
        // The token supplies the full generic list type, which a plain List.class would lose, so
        // Gson can build Setting elements.
        Type type = (new SettingsTypeToken()).getType();
        Intrinsics.checkExpressionValueIsNotNull(type, "object : TypeToken<List<Setting>>() {}.type");
        // Returns an empty list when nothing has been saved yet.
        return getList(context, prefsName1, settingsKey1, type);
    }

    public final void setSettings(Context context, List<? extends Setting> settings)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(settings, "settings");
        putObject(context, prefsName, settingsKey, settings);
    }
}
