/*
 * A kind byte chooses what the no-argument invoke builds. The options are a named attribute key,
 * locale maps from a lazy entry list, reflected SQLite methods, named enum serializers for
 * weekdays and months, a thrown error for kind 28, or a web-fragment default for every kind not
 * listed. Kind 14 builds on the Method held in SQLiteReflection.threadSessionMethod and looks up
 * beginTransaction on its return type. The class holds no state but the kind.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import dev.hotwire.navigation.fragments.HotwireWebFragmentDelegate;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Library cases of LazyValueProvider, kept out of the build: Ktor's SaveBody attribute key and
 * date enum serializers, locale maps, SQLite thread-session reflection, a missing composition local
 * and Hotwire's web-fragment default, which the served libraries (and the Hotwire stand-in) provide.
 */
final class LazyValueProviderLibraryCases implements ThunkSupplier {
    public final byte kind;

    LazyValueProviderLibraryCases(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Method ensureGuardMethod = null;
        switch (this.kind) {
            case 4:
                return AttributeKeys.named("io.ktor.client.plugins.SaveBody");
            case 8:
                // Kind 8 copies the entries into a builder map, while kind 9 maps each entry
                // through DispatchLambda6 kind 4 before building the map.
                MapBuilder map = ix0.o();
                map.putAll(PlatformLocale.toMap(CollectionUtils3.asSequence((List) EntryList.lazyEntries.getValue())));
                return map;
            case 9:
                return PlatformLocale.toMap(SequenceOps.transform(CollectionUtils3.asSequence((List) EntryList.lazyEntries.getValue()), new DispatchLambda6((byte) 4)));
            case 13:
                try {
                    // getThreadSession is non-public, so it is made accessible; any failure,
                    // including its absence, returns null.
                    Method getThreadSession = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    getThreadSession.setAccessible(true);
                    ensureGuardMethod = getThreadSession;
                } catch (Throwable t) {
                    ensureGuardMethod = null;
                }
                return ensureGuardMethod;
            case 14:
                try {
                    Method beginTransactionMethod = null;
                    ensureGuardMethod = (Method) SQLiteReflection.threadSessionMethod.getValue();
                    if (ensureGuardMethod != null) {
                        // If the session method is missing, or its return type lacks
                        // beginTransaction(int, SQLiteTransactionListener, int,
                        // CancellationSignal), null is returned and the error is swallowed.
                        Class sessionClass = ensureGuardMethod.getReturnType();
                        if (sessionClass != null) {
                            Class intType = int.class;
                            beginTransactionMethod = sessionClass.getDeclaredMethod("beginTransaction",
                                    intType, SQLiteTransactionListener.class, intType, CancellationSignal.class);
                        }
                    }
                    return beginTransactionMethod;
                } catch (Throwable ignore) {
                }

                ensureGuardMethod = null;
                return ensureGuardMethod;
            case 15:
                CalendarWeekday[] weekDays = CalendarWeekday.values();
                // getClass() serves only as a null check on the array.
                weekDays.getClass();
                return new NamedEnumSerializer("io.ktor.util.date.WeekDay", weekDays);
            case 16:
                CalendarMonth[] months = CalendarMonth.values();
                months.getClass();
                return new NamedEnumSerializer("io.ktor.util.date.Month", months);
            case 28:
                // Kind 28 never yields a value; it always throws IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            default:
                return HotwireWebFragmentDelegate.d();
        }
    }
}
