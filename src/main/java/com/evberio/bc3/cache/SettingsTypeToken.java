/*
 * Gson type token that captures List<? extends Setting> as a runtime Type for parsing the stored
 * list.
 */
package com.evberio.bc3.cache;

import com.evberio.bc3.models.settings.Setting;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SettingsTypeToken extends TypeToken<List<? extends Setting>> {
    SettingsTypeToken() { }
}
