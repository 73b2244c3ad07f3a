package unnamed;

import kotlin.collections.builders.MapBuilder;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.melvinia.beacon.model.FocusMode;

import dev.hotwire.navigation.fragments.HotwireWebFragmentDelegate;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;

/**
 * Lazy initialisers chosen by kind. Each invoke builds a new value, so callers needing one
 * instance must cache it. Kind 28 always throws, and unknown kinds take the default branch.
 */
public final class LazyValueProvider implements ThunkSupplier {
    public final byte kind;

    public LazyValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Method ensureGuardMethod = null;
        switch (this.kind) {
            case 0:
            case 1:
                // Kinds 0 and 1 share the same boxed Float 0.0f.
                return 0.0f;
            case 2:
                return new LinkedHashMap();
            case 3:
                DockToolType[] values = DockToolType.values();
                // This only forces a null check on the values array. The same applies to the
                // weekday and month arrays below.
                values.getClass();
                return new NamedEnumSerializer("com.evberio.shared.library.origin.models.DockTool.Type", values);
            case 4:
                return AttributeKeys.named("io.ktor.client.plugins.SaveBody");
            case 5:
                return null;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Boolean.TRUE;
            case 8:
                MapBuilder map = ix0.o();
                map.putAll(PlatformLocale.toMap(CollectionUtils3.asSequence((List) EntryList.lazyEntries.getValue())));
                return map;
            case 9:
                return PlatformLocale.toMap(SequenceOps.transform(CollectionUtils3.asSequence((List) EntryList.lazyEntries.getValue()), new DispatchLambda6((byte) 4)));
            case 10:
                return ViewHelpers2.createState(Boolean.FALSE);
            case 11:
                return true;
            case 12:
                return FocusMode.a();
            case 13:
                try {
                    // getThreadSession is reached by reflection. Any failure, including an access
                    // restriction, yields null instead of an exception.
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
                    // The lookup uses the return type of the thread-session method with signature
                    // (int, SQLiteTransactionListener, int, CancellationSignal). It yields null if
                    // that method is null or any step throws.
                    ensureGuardMethod = (Method) SQLiteReflection.threadSessionMethod.getValue();
                    if (ensureGuardMethod != null) {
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
                weekDays.getClass();
                return new NamedEnumSerializer("io.ktor.util.date.WeekDay", weekDays);
            case 16:
                CalendarMonth[] months = CalendarMonth.values();
                months.getClass();
                return new NamedEnumSerializer("io.ktor.util.date.Month", months);
            case 17:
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
                // The wire names must line up one-to-one with ReadingSection.values(), and the
                // annotation array needs one entry per constant, five here.
                return CertificateUtils.enumSerializer("com.evberio.shared.library.basecampsdk.generated.responses.Hey.Reading.Section",
                        ReadingSection.values(), new String[]{"inbox", "chats", "pings", "bubbles",
                                "mentions"}, new Annotation[][]{null, null, null, null, null});
            case 25:
                return new p10(ElementSerializer.INSTANCE, (byte) 0);
            case 26:
                return new p10(ValueSerializer.INSTANCE, (byte) 0);
            case 27:
                return new p10(ProjectSerializer2.INSTANCE, (byte) 0);
            case 28:
                // Invoked as a default value this always throws, so the local must be provided
                // explicitly.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            default:
                return HotwireWebFragmentDelegate.d();
        }
    }
}
