/*
 * Supplies fixed default values through Function0.invoke, and the byte kind set at construction
 * decides what comes back. Some kinds build a new object on every call: a Compose mutable state,
 * an enum serializer or a DefaultRequestSpec. Others return constants such as null, true or Unit.
 * Kinds 7 to 16 throw IllegalStateException with a message that names Colors, Typography,
 * Dimensions, Elevations or Alphas.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import com.evberio.bc4.feature.web.ui.WebBottomSheetFragment;
import com.evberio.bc4.feature.web.ui.WebFragment;
import com.evberio.shared.library.origin.feature.settings.theme.Theme;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/**
 * Each kind maps to one fixed default; several kinds share a result. The library kinds R8 merged
 * in are in DefaultValueProviderLibraryCases.
 */
public final class DefaultValueProvider implements Function0 {

    /**
     * Selects the branch that invoke takes. It is final, so it never changes after construction.
     */
    public final byte kind;

    /**
     * The first argument is not stored; only kind affects behaviour.
     */
    public DefaultValueProvider(Object ignored, byte kind) {
        this.kind = kind;
    }

    public DefaultValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new EmptyHolder();
            case 6:
                // Builds a new kotlinx enum serializer on every call. Serial names are paired by
                // position with Theme.values() and given no annotations, so the name array must
                // keep the same length and order as the enum constants.
                return EnumsKt.createMarkedEnumSerializer("com.evberio.shared.library.origin.feature.settings.theme.Theme", Theme.values(),
                        new String[]{"Light", "Dark", "SystemDefault"}, new Annotation[][]{null, null, null});
            case 7:
                throw new IllegalStateException("Colors not initialized");
            case 8:
                throw new IllegalStateException("Colors not initialized");
            case 9:
                throw new IllegalStateException("Typography not initialized");
            case 10:
                throw new IllegalStateException("Typography not initialized");
            case 11:
                throw new IllegalStateException("Dimensions not initialized");
            case 12:
                throw new IllegalStateException("Dimensions not initialized");
            case 13:
                throw new IllegalStateException("Elevations not initialized");
            case 14:
                throw new IllegalStateException("Elevations not initialized");
            case 15:
                throw new IllegalStateException("Alphas not initialized");
            case 16:
                throw new IllegalStateException("Alphas not initialized");
            case 17:
                // Every call returns a new state holder that starts at false, so two callers never
                // receive the same holder.
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                return Unit.INSTANCE;
            case 19:
                // Follows the same scheme as the Theme serializer: eleven names and eleven null
                // annotation slots, matched by position to Color3.values().
                return EnumsKt.createMarkedEnumSerializer("com.evberio.bc4.feature.todos.model.TodoNodeColor", Color3.values(),
                        new String[]{"white", "red", "orange", "yellow", "green", "blue", "aqua", "purple", "gray",
                        "pink", "brown"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
            case 20:
                return true;
            case 22:
                return Unit.INSTANCE;
            case 23:
                {
                    int stable = WebBottomSheetFragment.$stable;
                    return new DefaultRequestSpec();
                }
            case 24:
                {
                    int stable = WebFragment.$stable;
                    return new DefaultRequestSpec();
                }
            // Kinds 3 to 5, 21, 26, 27 and the WorkRequest default are library cases, kept in
            // DefaultValueProviderLibraryCases; the app never builds this class with them.
            case 25:
            // Kind 25 and every kind without its own case land here and get a new false state, the
            // same result as kind 17.
            default:
                return SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
