/*
 * Typed wrappers over Android SharedPreferences, where every call names the preferences file and
 * key and opens that file through the given Context in private mode. Writers go through an editor
 * and apply(), so the in-memory value changes at once while the disk write happens in the
 * background. Objects and lists are stored as JSON text, built and parsed by the shared Gson from
 * GsonHolder and layered on putString and getString. Subclasses add fixed file names and keys; the
 * nested PrefsEditor, reached through the static helper, removes single keys or clears whole
 * files.
 */
package com.evberio.bc3.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.evberio.bc3.helpers.GsonHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BasePreferences {
    /**
     * One PrefsEditor shared by all subclasses, built through the marker constructor because the
     * no-argument one is private.
     */
    public static final PrefsEditor helper = new PrefsEditor(null);

    /**
     * Each checkParameterIsNotNull throws at once on a null argument, before any file is opened.
     */
    public final void putString(Context context, String preferencesName, String key, String value)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(preferencesName, "preferencesName");
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(value, "value");

        SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public final String getString(Context context, String preferencesName, String key, String defaultValue)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(preferencesName, "preferencesName");
        Intrinsics.checkParameterIsNotNull(key, "key");

        // Returns defaultValue when the key is absent; a key holding a non-string value makes
        // getString throw ClassCastException.
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public final void putBoolean(Context context, String preferencesName, String key, boolean value)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(preferencesName, "preferencesName");
        Intrinsics.checkParameterIsNotNull(key, "key");

        SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public final boolean getBoolean(Context context, String preferencesName, String key, boolean defaultValue)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(preferencesName, "preferencesName");
        Intrinsics.checkParameterIsNotNull(key, "key");

        // As with getString, a key stored under a different type throws instead of falling back to
        // the default.
        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public final void putInt(Context context, String preferencesName, String key, int value)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(preferencesName, "preferencesName");
        Intrinsics.checkParameterIsNotNull(key, "key");

        SharedPreferences.Editor editor = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public final int getInt(Context context, String preferencesName, String key, int defaultValue)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(preferencesName, "preferencesName");
        Intrinsics.checkParameterIsNotNull(key, "key");

        return context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    // Objects are JSON serialized so they can be stored in shared preferences
    public final void putObject(Context context, String preferencesName, String key, Object src)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(preferencesName, "preferencesName");
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(src, "src");

        // src is serialized by its runtime class, and the text goes through putString, so it lands
        // under the same file and key.
        String json = GsonHolder.instance.getGson().toJson(src);
        putString(context, preferencesName, key, json);
    }

    @SuppressWarnings("unchecked")
    public final <T> T getObject(Context context, String preferenceName, String key, Type typeOf)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(preferenceName, "preferenceName");
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(typeOf, "typeOf");

        // The null default marks a missing key; then no parsing happens and the method returns
        // null.
        String json = getString(context, preferenceName, key, null);
        T obj = null;
        if (json != null) {
            String jsonString = json;
            // typeOf, not T, drives the parsing, so the caller must pass a Type matching what was
            // stored; the result is cast to T unchecked.
            obj = GsonHolder.instance.getGson().fromJson(json, typeOf);
        }

        return obj;
    }

    public final <T> List<T> getList(Context context, String preferenceName, String key, Type typeOf)
    {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(preferenceName, "preferenceName");
        Intrinsics.checkParameterIsNotNull(key, "key");
        Intrinsics.checkParameterIsNotNull(typeOf, "typeOf");

        // Unlike getObject, a missing key yields a new empty ArrayList rather than null.
        String json = getString(context, preferenceName, key, null);
        List<T> list;
        if (json != null) {
            String jsonString = json;
            list = GsonHolder.instance.getGson().fromJson(json, typeOf);
            // If the stored text parses to null, this check throws instead of returning null.
            Intrinsics.checkExpressionValueIsNotNull(list, "SharedGson.gson().fromJs\u2026t<T>>(jsonString, typeOf)");
        } else {
            list = new ArrayList<>();
        }

        return list;
    }

    /**
     * Key removal and file clearing, which need no typed value and are reached through
     * BasePreferences.helper.
     */
    public static final class PrefsEditor {
        private PrefsEditor() { }

        public final void removeKey(Context context, String preferencesName, String key)
        {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(preferencesName, "preferencesName");
            Intrinsics.checkParameterIsNotNull(key, "key");
            // Removes only this key; other keys in the same file stay as they were.
            context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit()
                    .remove(key).apply();
        }

        public final void clearPreferences(Context context, String preferencesName)
        {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(preferencesName, "preferencesName");
            // Clears every key in the named file; apply() makes the emptiness visible to later
            // reads at once.
            context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit()
                    .clear().apply();
        }

        /**
         * Public entry to the private constructor; the marker argument is ignored and may be null.
         */
        public PrefsEditor(DefaultConstructorMarker marker) {
            this();
        }
    }
}
