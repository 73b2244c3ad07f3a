/*
 * Sends a two-argument callback, by kind, to a small library action. Cases 0-3 and 6-9 set a field
 * of the first argument, mostly to the second argument, and return Unit. Cases 4, 5, 10 and 11
 * build a new value from the second argument. Cases 26 and 27 create a value between two calls on
 * the first argument and return it. Any other kind throws IllegalStateException.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.evberio.bc4.app.main.MainActivity;
import com.evberio.shared.library.logging.data.PublicLogDatabase;

import java.util.Map;
import java.util.WeakHashMap;

import io.ktor.client.HttpClient;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Library cases of KoinModuleDefinition, kept out of the build (the served libraries hold them):
 * Glance emittable field setters (0-3, 6-9), Compose's duration, range and map builders (4, 5, 10,
 * 11) and remembered ui-tooling values (26, 27).
 */
public final class KoinModuleDefinitionLibraryCases implements Function2 {
    public final byte kind;

    public KoinModuleDefinitionLibraryCases(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((vv2) obj).a = (ModifierValue) obj2;
                return Unit.INSTANCE;
            case 1: {
                vv2 image = (vv2) obj;
                ((ScaleMode) obj2).getClass();
                image.e = 1;
                return Unit.INSTANCE;
            }
            case 2: {
                vv2 image = (vv2) obj;
                TintFilter filter = (TintFilter) obj2;
                FilterParams filterParams = null;
                // A null filter clears the field instead of failing.
                if (filter != null) {
                    filterParams = filter.params;
                }
                image.c = filterParams;
                return Unit.INSTANCE;
            }
            case 3:
                ((vv2) obj).d = (Float) obj2;
                return Unit.INSTANCE;
            case 4:
                ((Integer) obj2).intValue();
                return new DurationValue(1L);
            case 5:
                // Returns the range as a two-element list [start, end]; for example, a range from
                // 2 to 5 gives [2, 5].
                return CollectionUtils.listOf(new Integer[]{Integer.valueOf(((LayoutScope) obj2).range.start.value()), Integer.valueOf(((LayoutScope) obj2).range.end.value())});
            case 6:
                ((wv2) obj).d = (ModifierValue) obj2;
                return Unit.INSTANCE;
            case 7:
                ((wv2) obj).e = ((ValueHolder) obj2).value;
                return Unit.INSTANCE;
            case 8:
                ((xv2) obj).f = (Long) obj2;
                return Unit.INSTANCE;
            case 9:
                ((xv2) obj).d = (AlignmentValue) obj2;
                return Unit.INSTANCE;
            case 10:
                return CollectionUtils.listOf(new Integer[]{Integer.valueOf(((RenderContext) obj2).startValue()), Integer.valueOf(((RenderContext) obj2).endValue())});
            case 11: {
                Map map = ((MapHolder) obj2).toMap();
                // An empty map becomes null, so callers get either a non-empty map or null.
                return !map.isEmpty() ? map : null;
            }
            case 26: {
                ((Integer) obj2).intValue();
                ((do3) ((jm1) obj)).X(-466514384);
                // The value is created between the two calls on the first argument, and that same
                // object is returned.
                RememberedValue value = new RememberedValue();
                ((do3) ((jm1) obj)).p(false);
                return value;
            }
            case 27: {
                ((Integer) obj2).intValue();
                do3 m = (do3) ((jm1) obj);
                m.X(-511854661);
                WeakHashMap views = ViewRegistry.views;
                // Builds the state from the layout the inspector finds for the first argument; the
                // constant 48 is passed on unchanged.
                Object remember = new LayoutState(ComposeInspector.of(m).layout, 48);
                m.p(false);
                return remember;
            }
        }
        // Kinds without a case fall out of the switch to this throw, and that includes 12 to 25.
        throw new IllegalStateException("Unknown kind: " + this.kind);
    }
}
