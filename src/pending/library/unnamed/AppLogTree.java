package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

import android.util.Log;

import timber.log.Timber;

/**
 * Base log tree: d, i, w, e and v fan out to every tree in Timber.c, while prepareLog formats a
 * message and hands it to log.
 */
public abstract class AppLogTree {

    public final ThreadLocal tag = new ThreadLocal<>();

    /**
     * Dispatches the message to every planted tree.
     */
    public void d(String message, Object... args) {
        for (AppLogTree tree : Timber.c) {
            // Each tree gets its own copy of args, so one tree cannot alter what the next one
            // receives.
            tree.prepareLog(Log.DEBUG, null, message, Arrays.copyOf(args, args.length));
        }
    }

    /**
     * Dispatches the message to every planted tree.
     */
    public void i(String message, Object... args) {
        for (AppLogTree tree : Timber.c) {
            tree.prepareLog(Log.INFO, null, message, Arrays.copyOf(args, args.length));
        }
    }

    /**
     * Dispatches the exception and message to every planted tree.
     */
    public void e(Throwable t, String message, Object... args) {
        for (AppLogTree tree : Timber.c) {
            tree.prepareLog(Log.ERROR, t, message, Arrays.copyOf(args, args.length));
        }
    }

    /**
     * Dispatches the message to every planted tree.
     */
    public void w(String message, Object... args) {
        for (AppLogTree tree : Timber.c) {
            tree.prepareLog(Log.WARN, null, message, Arrays.copyOf(args, args.length));
        }
    }

    /**
     * Write a log message to its destination.
     *
     * @param tag     Explicit tag. May be {@code null}.
     * @param message Formatted log message.
     */
    public void log(String tag, String message) {
        // Any tree that reaches prepareLog must override log; this default always throws
        // AssertionError.
        throw new AssertionError();
    }

    /**
     * Builds the final message from the format, its arguments and the throwable, then writes it.
     *
     * @param t       Throwable to be logged, if any.
     * @param message Explicit or formatted log message.
     * @param args    Arguments referenced by a format specifier in the message.
     */
    public final void prepareLog(int priority, Throwable t, String message, Object... args) {
        // Consume tag even when message is not loggable so that next message is correctly tagged.
        ThreadLocal tag = this.tag;
        // tag is per thread, so an explicit tag set on one thread is never applied to another
        // thread's message.
        String explicitTag = (String) tag.get();
        if (explicitTag != null) {
            tag.remove();
        }

        String thisMessage;
        // An empty message with no throwable logs nothing; with a throwable, the stack trace alone
        // becomes the message.
        if (message.length() == 0) {
            if (t == null) {
                return;
            }
            StringWriter writer = new StringWriter(256);
            PrintWriter printWriter = new PrintWriter(writer, false);
            t.printStackTrace(printWriter);
            printWriter.flush();
            thisMessage = writer.toString();
        } else {
            // String.format runs only when args are given, so a message containing a literal % and
            // no args is written unchanged.
            if (args.length != 0) {
                Object[] copy = Arrays.copyOf(args, args.length);
                message = String.format(message, Arrays.copyOf(copy, copy.length));
            }
            if (t != null) {
                String text = String.valueOf(message);
                StringWriter writer = new StringWriter(256);
                PrintWriter printWriter = new PrintWriter(writer, false);
                t.printStackTrace(printWriter);
                printWriter.flush();
                String stackTrace = writer.toString();
                // The formatted text and the stack trace are joined by a single newline.
                thisMessage = text + "\n" + stackTrace;
            } else {
                thisMessage = message;
            }
        }

        log(explicitTag, thisMessage);
    }

    /**
     * Dispatches the message to every planted tree.
     */
    public void v(String message, Object... args) {
        for (AppLogTree tree : Timber.c) {
            tree.prepareLog(Log.VERBOSE, null, message, Arrays.copyOf(args, args.length));
        }
    }
}
