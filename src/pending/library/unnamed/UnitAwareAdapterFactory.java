/*
 * Chooses body converters by type: outgoing bodies get a passthrough, incoming bodies a streaming
 * or buffered converter, Void its own converter, and Unit one only while unitSupported is set;
 * every other type gets null.
 */
package unnamed;

import java.lang.NoClassDefFoundError;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

public final class UnitAwareAdapterFactory extends JsonAdapterFactory {
    /**
     * Starts false unless assigned, and Unit is checked only while it is true.
     */
    public boolean unitSupported;

    @Override
    public final BodyConverter createFlowAdapter(final Type type, final Annotation[] array) {
        if (OutgoingBody.class.isAssignableFrom(ArgumentSpec.getRawType(type))) {
            return DefaultConverters.PASSTHROUGH;
        }
        return null;
    }

    @Override
    public final BodyConverter createUnitAdapter(final Type obj, final Annotation[] array, final SvgRenderer svgRenderer) {
        if (obj == IncomingBody.class) {
            // Matches only the exact IncomingBody type; a StreamingMarker annotation picks the
            // streaming converter.
            if (ArgumentSpec.isAnnotationPresent(array, StreamingMarker.class)) {
                return SignatureRenderer.STREAMING_CONVERTER;
            }
            return FallbackValue.BUFFERED_CONVERTER;
        }
        else {
            if (obj == Void.class) {
                return DefaultConverters.VOID_CONVERTER;
            }
            if (!this.unitSupported) {
                return null;
            }
            // Referring to Unit.class can throw NoClassDefFoundError when that class is absent at
            // run time.
            try {
                if (obj == Unit.class) {
                    return FallbackValue.UNIT_CONVERTER;
                }
                return null;
            }
            catch (NoClassDefFoundError noClassDefFoundError) {
                // The flag is cleared so that later calls return null before reaching this check.
                this.unitSupported = false;
                return null;
            }
        }
    }
}
