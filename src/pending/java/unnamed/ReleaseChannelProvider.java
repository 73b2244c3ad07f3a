/*
 * On each invocation, builds the value for one fixed kind. The values are kotlinx serializers for
 * string and long lists, object serializers for named release channels and environments, new state
 * holders, Unit, or a zero FloatValue. Kinds are positional, so a caller's byte must match the
 * case it expects, and bytes outside 0 to 28 get the default. Each case that uses new builds a new
 * object on every call instead of reusing one.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.internal.StringSerializer;
import java.lang.annotation.Annotation;

import kotlin.Unit;

public final class ReleaseChannelProvider implements Action {
    public final byte kind;

    public ReleaseChannelProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 all return a serializer for a list of strings.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 2:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 3:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 4:
                // Kind 4 produces no value and returns Unit.
                return Unit.INSTANCE;
            case 5:
                // Through ViewHelpers2.createState, kinds 5 and 7 make a state holding an empty
                // string, and kind 6 makes one holding false.
                return ViewHelpers2.createState("");
            case 6:
                return ViewHelpers2.createState(Boolean.FALSE);
            case 7:
                return ViewHelpers2.createState("");
            case 8:
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            case 9:
                // The Beta objects follow the string order of their names, so kind 10 is Beta10
                // and Beta2 comes only at kind 17. Each serializer gets the object's name, its
                // singleton and an empty annotation array.
                return new ObjectSerializer("Beta1", Beta1.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer("Beta10", Beta10.INSTANCE, new Annotation[0]);
            case 11:
                return new ObjectSerializer("Beta11", Beta11.INSTANCE, new Annotation[0]);
            case 12:
                return new ObjectSerializer("Beta12", Beta12.INSTANCE, new Annotation[0]);
            case 13:
                return new ObjectSerializer("Beta13", Beta13.INSTANCE, new Annotation[0]);
            case 14:
                return new ObjectSerializer("Beta14", Beta14.INSTANCE, new Annotation[0]);
            case 15:
                return new ObjectSerializer("Beta15", Beta15.INSTANCE, new Annotation[0]);
            case 16:
                return new ObjectSerializer("Beta16", Beta16.INSTANCE, new Annotation[0]);
            case 17:
                return new ObjectSerializer("Beta2", Beta2.INSTANCE, new Annotation[0]);
            case 18:
                return new ObjectSerializer("Beta3", Beta3.INSTANCE, new Annotation[0]);
            case 19:
                return new ObjectSerializer("Beta4", Beta4.INSTANCE, new Annotation[0]);
            case 20:
                return new ObjectSerializer("Beta5", Beta5.INSTANCE, new Annotation[0]);
            case 21:
                return new ObjectSerializer("Beta6", Beta6.INSTANCE, new Annotation[0]);
            case 22:
                return new ObjectSerializer("Beta7", Beta7.INSTANCE, new Annotation[0]);
            case 23:
                return new ObjectSerializer("Beta8", Beta8.INSTANCE, new Annotation[0]);
            case 24:
                return new ObjectSerializer("Beta9", Beta9.INSTANCE, new Annotation[0]);
            case 25:
                // Kind 25 uses this package's ListSerializer with string elements and the byte 2,
                // unlike the ArrayListSerializer of kinds 0 to 3.
                return new ListSerializer(StringSerializer.INSTANCE, (byte) 2);
            case 26:
                // Kinds 26 to 28 cover the three environment objects, again in name order.
                return new ObjectSerializer("EmulatorLocal", EmulatorLocal.INSTANCE, new Annotation[0]);
            case 27:
                return new ObjectSerializer("Production", Production.INSTANCE, new Annotation[0]);
            case 28:
                return new ObjectSerializer("Staging", Staging.INSTANCE, new Annotation[0]);
            default:
                // Every other kind, negative bytes included, yields a FloatValue of 0.
                return new FloatValue(0.0F);
        }
    }
}
