/*
 * Converts Url values to and from JSON strings for Gson: reading goes through UrlKt.parseUrl, and
 * writing uses toString. The stored Context is only exposed by its getter.
 */
package com.evberio.bc3.models;

import android.content.Context;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class UrlAdapter extends TypeAdapter<Url> {
    private final Context context;

    public UrlAdapter(Context context) {
        super();
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public Url read(JsonReader jsonReader) throws IOException {
        // A JSON null must be consumed with nextNull before returning null, because calling
        // nextString on it would throw.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String nextString = jsonReader.nextString();
        return UrlKt.parseUrl(nextString);
    }

    public void write(JsonWriter jsonWriter, Url url) throws IOException {
        jsonWriter.value(url != null ? url.toString() : null);
    }
}
