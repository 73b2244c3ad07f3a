/*
 * Reflective JSON codec for one class: decode builds an instance through instanceCreator and fills
 * matching fields from a JSON object, and encode writes every bound field as a name and value
 * pair. Bindings and names are parallel arrays from the same sorted TreeMap, so an index from
 * selectName picks the matching binding.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.TreeMap;

public final class ReflectiveJsonAdapter extends ValueCodec {
    public static final JsonAdapterFactory FACTORY = new JsonAdapterFactory((byte) 1);
    public final AvatarLoader instanceCreator;
    public final FieldBinding[] fieldBindings;
    public final HttpCall fieldNames;

    public ReflectiveJsonAdapter(AvatarLoader instanceCreator, TreeMap fieldsMap) {
        this.instanceCreator = instanceCreator;
        // Both arrays come from one TreeMap, so index i in each refers to the same key, and fields
        // are encoded in the map's sorted key order.
        fieldBindings = (FieldBinding[]) fieldsMap.values().toArray(new FieldBinding[fieldsMap.size()]);
        fieldNames = HttpCall.of((String[]) fieldsMap.keySet().toArray(new String[fieldsMap.size()]));
    }

    @Override
    public final Object decode(JsonInput reader) {
        Object instance;
        try {
            // Lets the checked exceptions below be caught.
            if (false) {
                throw (InstantiationException) null;
            }
            if (false) {
                throw (InvocationTargetException) null;
            }
            if (false) {
                throw (IllegalAccessException) null;
            }
            // The instance is made before any JSON is read, so fields absent from the input keep
            // whatever values creation gave them.
            instance = instanceCreator.newInstance();
        } catch (InstantiationException e) {
            Errors.rethrow(e);
            return null;
        } catch (InvocationTargetException e) {
            Throwables.propagate(e);
            throw null;
        } catch (IllegalAccessException e) {
            Errors.assertionFailed();
            return null;
        }
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                int index = reader.selectName(fieldNames);
                // Unknown keys, where selectName returns -1, are skipped with their values; a key
                // that appears twice is decoded twice and the later value is the one set.
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                    continue;
                }
                FieldBinding binding = fieldBindings[index];
                Object value = binding.adapter.decode(reader);
                binding.field.set(instance, value);
            }
            reader.endObject();
            return instance;
        } catch (IllegalAccessException e) {
            Errors.assertionFailed();
            return null;
        }
    }

    @Override
    public final void encode(JsonOutput writer, Object o) {
        try {
            writer.beginObject();
            for (FieldBinding binding : fieldBindings) {
                writer.name(binding.name);
                Object value = binding.field.get(o);
                binding.adapter.encode(writer, value);
            }
            // deferredName is cleared before the object scope is closed with '}'.
            writer.deferredName = false;
            writer.closeScope(3, 5, '}');
            return;
        } catch (IllegalAccessException e) {
            Errors.assertionFailed();
            return;
        }
    }

    @Override
    public final String toString() {
        return "JsonAdapter(" + instanceCreator + ")";
    }
}
