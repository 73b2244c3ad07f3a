/*
 * Thread-local factory whose type byte decides what each thread receives on first access. Type 0
 * gives a qm-based context built from the thread's Choreographer and Looper. Type 1 gives a strict
 * US-locale date format in the HTTP date layout, type 2 a Random, and type 3 a decimal formatter.
 * Any other type gives an io.sentry.util.m. Each thread gets its own instance of these objects.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class ThreadLocalDefaults extends ThreadLocal {
    public final byte type;

    public ThreadLocalDefaults(byte b) {
        super();
        type = b;
    }

    @Override
    public final Object initialValue() {
        switch (type) {
            case 0: {
                Object companion = qm.y;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                ElementContext context;
                // Handler.createAsync needs the thread's Looper. On a thread without one,
                // ThrowHelper.fail is called, and null is returned if that call does not throw.
                if (looper != null) {
                    Handler handler = Handler.createAsync(looper);
                    qm dispatcher = new qm(choreographer, handler);
                    context = dispatcher.plus(dispatcher.x);
                } else {
                    ThrowHelper.fail("no Looper on this thread");
                    context = null;
                }
                return context;
            }
            case 1:
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields such as day 32 instead of
                // rolling them over into the next month.
                simpleDateFormat.setLenient(false);
                simpleDateFormat.setTimeZone(nma.a);
                return simpleDateFormat;
            case 2:
                return new Random();
            case 3:
                DecimalFormatSymbols instance = DecimalFormatSymbols.getInstance(Locale.ROOT);
                // Locale.ROOT fixes the decimal separator to a dot. Optional fraction digits drop
                // trailing zeros, so 2.50 prints as 2.5 and 3.0 prints as 3.
                return new DecimalFormat("#.################", instance);
            default:
                return new io.sentry.util.m();
        }
    }
}
