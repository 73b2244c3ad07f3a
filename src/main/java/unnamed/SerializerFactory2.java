/*
 * Supplies one of several fixed values, picked by the index byte given at construction: mostly
 * kotlinx serializers for lists, enums and companion-defined types, plus a float, Unit and some
 * cases that throw. The list and enum cases build a new serializer on each invoke, while companion
 * cases return whatever that companion's serializer() gives. Several indices repeat the same
 * result, e.g. 0, 12 and 13 all give a list of ColorSerializer elements.
 */
package unnamed;

import com.evberio.shared.library.origin.models.DockTool;
import kotlinx.serialization.internal.LongSerializer;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import java.lang.annotation.Annotation;

import kotlin.Unit;

public final class SerializerFactory2 implements Function0 {
    /**
     * Chooses the branch in invoke; fixed for the life of the instance.
     */
    public final byte index;

    public SerializerFactory2(byte index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                return new ArrayListSerializer(ColorSerializer.INSTANCE);
            }
            case 1: {
                return new ArrayListSerializer(HillChartDotSerializer.INSTANCE);
            }
            case 2: {
                return Color3.Companion.serializer();
            }
            case 3: {
                return Audience.Companion.serializer();
            }
            case 4: {
                return LinkCompanion.Companion.serializer();
            }
            case 5: {
                return new ArrayListSerializer(DockTool.Companion.serializer());
            }
            case 6: {
                // Each ApiStatus constant gets the serial name at its ordinal in the names array,
                // e.g. values()[1] is written as archived; the null entries mean no per-constant
                // annotations.
                return EnumsKt.createMarkedEnumSerializer("com.evberio.bc4.feature.todos.model.ApiStatus", ApiStatus.values(), new String[]{"active", "archived", "trashed"}, new Annotation[][]{null, null, null});
            }
            case 7: {
                return ApiStatus.Companion.serializer();
            }
            case 8: {
                return new ArrayListSerializer(ApiPersonSerializer.INSTANCE);
            }
            case 9: {
                return ApiStatus.Companion.serializer();
            }
            case 10: {
                return Color3.Companion.serializer();
            }
            case 11: {
                return new ArrayListSerializer(LongSerializer.INSTANCE);
            }
            case 12: {
                return new ArrayListSerializer(ColorSerializer.INSTANCE);
            }
            case 13: {
                return new ArrayListSerializer(ColorSerializer.INSTANCE);
            }
            case 14: {
                return new ArrayListSerializer(ApiTodoListSerializer.INSTANCE);
            }
            case 15: {
                return ApiStatus.Companion.serializer();
            }
            case 16: {
                return new ArrayListSerializer(TodoListPreviewSerializer.INSTANCE);
            }
            case 17: {
                // Returns a boxed Float 1.0, not a serializer, so callers using this index must
                // expect a number.
                return 1f;
            }
            case 18: {
                // Indices 18 to 22 throw on every invoke instead of returning, each with a message
                // naming its group.
                throw new IllegalStateException("Colors not initialized");
            }
            case 19: {
                throw new IllegalStateException("Typography not initialized");
            }
            case 20: {
                throw new IllegalStateException("Dimensions not initialized");
            }
            case 21: {
                throw new IllegalStateException("Elevations not initialized");
            }
            case 22: {
                throw new IllegalStateException("Alphas not initialized");
            }
            case 23: {
                // Indices 23 and 25 to 28, and any other byte including negatives, all return
                // Unit.
                return Unit.INSTANCE;
            }
            case 24: {
                return EnumsKt.createMarkedEnumSerializer("com.evberio.shared.library.basecampsdk.generated.responses.AssignableType", AssignableType.values(), new String[]{"todo", "card", "step"}, new Annotation[][]{null, null, null});
            }
            case 25: {
                return Unit.INSTANCE;
            }
            case 26: {
                return Unit.INSTANCE;
            }
            case 27: {
                return Unit.INSTANCE;
            }
            case 28: {
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
