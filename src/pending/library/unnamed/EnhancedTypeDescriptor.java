/*
 * Singleton marker type descriptor whose mere presence carries meaning. getTypeHint, getTypeMap
 * and getType throw IllegalStateException whenever they are called.
 */
package unnamed;

import java.util.Map;

public final class EnhancedTypeDescriptor implements TypeInfo {
    public static final EnhancedTypeDescriptor INSTANCE = new EnhancedTypeDescriptor();

    @Override

    public final TypeHint getTypeHint() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override

    public final Map getTypeMap() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override

    public final ClassTypeName getTypeId() {
        // getTypeId is the only working query. It looks up the annotation class for this object
        // and returns its class id, or null when no class is found or the lookup yields an error
        // class.
        ClassRef descriptor = AnnotationLookup.findAnnotationClass(this);
        if (descriptor != null) {
            if (ErrorTypes.isError(descriptor)) {
                descriptor = null;
            }
            if (descriptor != null) {
                return AnnotationLookup.classIdOf(descriptor);
            }
        }
        return null;
    }

    @Override

    public final SettingsSource getType() {
        throw new IllegalStateException("No methods should be called on this descriptor. Only its presence matters");
    }

    @Override
    public final String toString() {
        return "[EnhancedType]";
    }
}
