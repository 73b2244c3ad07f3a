/*
 * Supplies a value on demand, picked by the kind byte fixed at construction: a numeric or boolean
 * constant, Unit, null, a state holder, a new empty map, or a serializer. Kind 2 builds a separate
 * LinkedHashMap on every call.
 */
package unnamed;

import com.melvinia.beacon.model.FocusMode;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import kotlin.Unit;

public final class LazyValueProvider implements ThunkSupplier {
    public final byte kind;

    public LazyValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Method ensureGuardMethod = null;
        switch (this.kind) {
            // Kinds 0 and 1 share one branch, and both return 0.0f.
            case 0:
            case 1:
                return 0.0f;
            case 2:
                return new LinkedHashMap();
            case 3:
                DockToolType[] values = DockToolType.values();
                // getClass on the array serves only as a null check before the serializer is
                // built.
                values.getClass();
                return new NamedEnumSerializer("com.evberio.shared.library.origin.models.DockTool.Type", values);
            case 5:
                return null;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Boolean.TRUE;
            case 10:
                return ViewHelpers2.createState(Boolean.FALSE);
            case 11:
                return true;
            case 12:
                return FocusMode.a();
            case 17:
                // Kinds 17 to 20, 22, 23 and 25 to 27 each wrap a serializer instance in p10 with
                // byte 0; kinds 18, 19 and 20 build identical wrappers.
                return new p10(CircleSerializer.instance, (byte) 0);
            case 18:
                return new p10(ReadingSerializer.INSTANCE, (byte) 0);
            case 19:
                return new p10(ReadingSerializer.INSTANCE, (byte) 0);
            case 20:
                return new p10(ReadingSerializer.INSTANCE, (byte) 0);
            case 21:
                return ReadingSection.Companion.serializer();
            case 22:
                return new p10(ItemSerializer.INSTANCE, (byte) 0);
            case 23:
                return new p10(EntrySerializer.INSTANCE, (byte) 0);
            case 24:
                // Builds the ReadingSection enum serializer from its constants, five serial names
                // and five null annotation entries, one entry for each name.
                return CertificateUtils.enumSerializer("com.evberio.shared.library.basecampsdk.generated.responses.Hey.Reading.Section",
                        ReadingSection.values(), new String[]{"inbox", "chats", "pings", "bubbles",
                                "mentions"}, new Annotation[][]{null, null, null, null, null});
            case 25:
                return new p10(ElementSerializer.INSTANCE, (byte) 0);
            case 26:
                return new p10(ValueSerializer.INSTANCE, (byte) 0);
            case 27:
                return new p10(ProjectSerializer2.INSTANCE, (byte) 0);
            // Any other kind, such as 4, 8, 9, 13 to 16, a negative byte or anything above 27,
            // throws IllegalArgumentException.
            default:
                throw new IllegalArgumentException("Unknown kind: " + this.kind);
        }
    }
}
