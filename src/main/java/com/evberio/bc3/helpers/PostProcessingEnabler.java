package com.evberio.bc3.helpers;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Wraps the type adapters Gson uses so that every parsed object implementing GsonPostProcessable gets
 * its gsonPostProcess() hook called as soon as it has been read.
 */
final class PostProcessingEnabler implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // The delegate skips this factory, so reading through it never wraps itself again.
        TypeAdapter<T> delegateAdapter = gson.getDelegateAdapter(this, type);

        return new TypeAdapter<T>() {
            @Override
            public T read(JsonReader reader) throws IOException {
                T item = delegateAdapter.read(reader);
                // Runs only after the delegate has read the whole object; a null result fails
                // instanceof and is returned as is.
                if (item instanceof GsonPostProcessable) {
                    ((GsonPostProcessable) item).gsonPostProcess();
                }
                return item;
            }

            @Override
            public void write(JsonWriter writer, T value) throws IOException {
                // Writing passes straight to the delegate with no hook.
                delegateAdapter.write(writer, value);
            }
        };
    }
}
