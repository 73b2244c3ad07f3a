/*
 * Collects static helpers grouped into one abstract class: spring-spec pairs built once at class
 * load, database transaction dispatch, zlib compression and little-endian byte I/O, SVG path-data
 * parsing and drawing, layout-tree walks for root and window bounds, slot-table source-info
 * collection, and several composable helpers built on remembered values. createPath sends a string
 * through parsePathData and then applyPathCommands. runTransaction falls back to withTransaction,
 * and boundsInWindow finds its reference node through findRootNode. The composable helpers read
 * and write remembered slots in a fixed order on each composition. That order must not change,
 * because the composer hands the slots back by position.
 */
package unnamed;

import org.koin.core.qualifier.StringQualifier;

import androidx.compose.material3.SheetState;
import com.evberio.shared.library.origin.R;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Path;

import androidx.compose.ui.node.LayoutNode;


import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlin.Unit;

/**
 * The library members that R8 merged into CommonUtils; the served libraries replace them, so this
 * file stays out of the build.
 */
public abstract class CommonUtilsLibraryCases {
    public static VectorIcon bookmarkBorderIcon;
    /**
     * Pair that animateFloat hands to animateValue as its converter. Like the eight pairs below
     * it, it is assigned exactly once in the static block.
     */
    public static final SpringSpecPair defaultSpringPair;
    public static final SpringSpecPair fadeSpringPair;
    public static final SpringSpecPair slideSpringPair;
    public static final SpringSpecPair scaleSpringPair;
    public static final SpringSpecPair rotateSpringPair;
    public static final SpringSpecPair alphaSpringPair;
    public static final SpringSpecPair offsetSpringPair;
    public static final SpringSpecPair sizeSpringPair;
    public static final SpringSpecPair colorSpringPair;

    static {
        // Each lambda is built from its own selector byte. The default pair uses 3 and 20, and the
        // other eight pairs take the consecutive values 4 through 19 in the order the fields are
        // declared, two per pair.
        SpringSpecLambda defaultFirst = new SpringSpecLambda((byte) 3);
        SpringSpecLambda defaultSecond = new SpringSpecLambda((byte) 20);
        defaultSpringPair = new SpringSpecPair(defaultFirst, defaultSecond);
        SpringSpecLambda fadeFirst = new SpringSpecLambda((byte) 4);
        SpringSpecLambda fadeSecond = new SpringSpecLambda((byte) 5);
        fadeSpringPair = new SpringSpecPair(fadeFirst, fadeSecond);
        SpringSpecLambda slideFirst = new SpringSpecLambda((byte) 6);
        SpringSpecLambda slideSecond = new SpringSpecLambda((byte) 7);
        slideSpringPair = new SpringSpecPair(slideFirst, slideSecond);
        SpringSpecLambda scaleFirst = new SpringSpecLambda((byte) 8);
        SpringSpecLambda scaleSecond = new SpringSpecLambda((byte) 9);
        scaleSpringPair = new SpringSpecPair(scaleFirst, scaleSecond);
        SpringSpecLambda rotateFirst = new SpringSpecLambda((byte) 10);
        SpringSpecLambda rotateSecond = new SpringSpecLambda((byte) 11);
        rotateSpringPair = new SpringSpecPair(rotateFirst, rotateSecond);
        SpringSpecLambda alphaFirst = new SpringSpecLambda((byte) 12);
        SpringSpecLambda alphaSecond = new SpringSpecLambda((byte) 13);
        alphaSpringPair = new SpringSpecPair(alphaFirst, alphaSecond);
        SpringSpecLambda offsetFirst = new SpringSpecLambda((byte) 14);
        SpringSpecLambda offsetSecond = new SpringSpecLambda((byte) 15);
        offsetSpringPair = new SpringSpecPair(offsetFirst, offsetSecond);
        SpringSpecLambda sizeFirst = new SpringSpecLambda((byte) 16);
        SpringSpecLambda sizeSecond = new SpringSpecLambda((byte) 17);
        sizeSpringPair = new SpringSpecPair(sizeFirst, sizeSecond);
        SpringSpecLambda colorFirst = new SpringSpecLambda((byte) 18);
        SpringSpecLambda colorSecond = new SpringSpecLambda((byte) 19);
        colorSpringPair = new SpringSpecPair(colorFirst, colorSecond);
    }

    /**
     * Runs block at once when the owner reports an open database with an active transaction on the
     * current thread. Otherwise it checks the coroutine context before choosing between direct
     * invocation and withTransaction.
     */
    public static final Object runTransaction(RoomTransactionOwner owner, UnaryCallback block, Continuation2 continuation) {
        if (owner.isOpened() && owner.hasActiveTransaction() && owner.isOnTransactionThread()) {
            return block.invoke(continuation);
        }
        // A context without a transaction element also runs block directly, with no new
        // transaction. Only a context that carries the element reaches withTransaction.
        if (continuation.getContext().get(CoroutineKeys.transactionElement) == null) {
            return block.invoke(continuation);
        }
        return withTransaction(owner, block, continuation);
    }

    /**
     * Compresses data into a zlib stream at level 1, the fastest Deflater setting, and returns the
     * compressed bytes. Empty input still yields a valid stream holding only the header and
     * trailer.
     */
    public static byte[] deflateBytes(byte[] data) throws IOException {
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater);
        try {
            deflaterOutputStream.write(data);
            // Closing finishes the deflater and flushes the last compressed bytes into the buffer.
            // toByteArray must therefore come after close, or the output would be truncated.
            deflaterOutputStream.close();
            byte[] result = byteArrayOutputStream.toByteArray();
            // A Deflater supplied by the caller is not ended by DeflaterOutputStream.close, so its
            // native memory is released here explicitly.
            deflater.end();
            return result;
        } catch (Throwable th) {
            // On any failure the stream is closed and the deflater released before the original
            // throwable is rethrown.
            deflaterOutputStream.close();
            deflater.end();
            throw th;
        }
    }

    /**
     * Returns a new array of newLength that holds the leading values, truncated or zero-padded.
     * For example, {1,2,3} with 2 gives {1,2}, and with 5 gives {1,2,3,0,0}. parsePathData relies
     * on it to trim its oversized buffer.
     */
    public static float[] copyFloats(float[] values, int newLength) {
        if (newLength >= 0) {
            int length = values.length;
            if (length < 0) {
                throw new ArrayIndexOutOfBoundsException();
            }
            int count = Math.min(newLength, length);
            float[] copy = new float[newLength];
            System.arraycopy(values, 0, copy, 0, count);
            return copy;
        }
        // Negative sizes are handed to Failures.negativeSize. Null comes back only if that call
        // returns normally.
        Failures.negativeSize();
        return null;
    }

    /**
     * Splits SVG path data into command segments, each with its parsed numeric arguments.
     */
    public static PathSegment[] parsePathData(String s) {
        // Each entry is one command letter plus its arguments. The scan cuts the string at every
        // command letter, so "M1 2L3 4z" yields three segments.
        ArrayList list = new ArrayList<>();
        // start marks the command letter of the chunk being collected. end walks forward to the
        // next command letter.
        int start = 0;
        int end;
        // end begins at 1 because index 0 is taken to be the first command letter. After each
        // chunk, the loop increment moves end past the letter that closed it.
        for (end = 1; end < s.length(); end++) {
            // advance to the next command letter; 'e'/'E' belong to exponents
            for (; end < s.length(); end++) {
                char ch = s.charAt(end);
                // Each product is non-positive exactly when ch lies between the two bounds. For
                // 'M' (77), (77-90)*(77-65) = -156, so it counts as a letter. Digits, signs, dots
                // and spaces fall outside both ranges. 'e' and 'E' are excluded so exponents stay
                // inside numbers.
                if (((ch - 90) * (ch - 65) <= 0 || (ch - 122) * (ch - 97) <= 0) && ch != 'e'
                        && ch != 'E') {
                    break;
                }
            }
            // The chunk runs from the command letter up to, but not including, the next one.
            // Trimming drops separators so blank chunks are skipped.
            String chunk = s.substring(start, end).trim();
            if (!chunk.isEmpty()) {
                float[] values;
                // Close commands take no numbers, so z/Z get an empty argument array without any
                // tokenizing.
                if (chunk.charAt(0) != 'z' && chunk.charAt(0) != 'Z') {
                    try {
                        // Every number takes at least one character, so the chunk length is a safe
                        // upper bound on the count. copyFloats trims the buffer afterwards.
                        float[] parsed = new float[chunk.length()];
                        int length = chunk.length();
                        int count = 0;
                        // Tokenizing starts at 1 to skip the command letter. Example: "M10-5.5.3"
                        // tokenizes to "10", "-5.5" and ".3", giving {10, -5.5, 0.3}.
                        int tokenStart = 1;
                        while (tokenStart < length) {
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean tokenEnded = false;
                            boolean nextStartsHere = false;
                            int tokenEnd;
                            for (tokenEnd = tokenStart; tokenEnd < chunk.length(); tokenEnd++) {
                                char ch = chunk.charAt(tokenEnd);
                                // A space or comma ends the current token and is itself skipped. A
                                // '-' or a second '.' also ends the token, but becomes the start
                                // of the next number.
                                if (ch != ' ') {
                                    if (ch != 'E' && ch != 'e') {
                                        switch (ch) {
                                            case ',':
                                                afterExponent = false;
                                                tokenEnded = true;
                                                break;
                                            case '-':
                                                // a minus not following an exponent starts a new number
                                                if (tokenEnd != tokenStart && !afterExponent) {
                                                    afterExponent = false;
                                                    tokenEnded = true;
                                                    nextStartsHere = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                break;
                                            case '.':
                                                // a second dot starts a new number
                                                if (!seenDot) {
                                                    afterExponent = false;
                                                    seenDot = true;
                                                    break;
                                                }
                                                afterExponent = false;
                                                tokenEnded = true;
                                                nextStartsHere = true;
                                                break;
                                            default:
                                                afterExponent = false;
                                                break;
                                        }
                                    } else {
                                        // An exponent marker lets the next '-' stay inside the
                                        // number. "1e-5" therefore parses as one value and is not
                                        // split at the minus.
                                        afterExponent = true;
                                    }
                                } else {
                                    afterExponent = false;
                                    tokenEnded = true;
                                }
                                if (tokenEnded) {
                                    break;
                                }
                            }
                            // Back-to-back separators such as ", " produce an empty range. No
                            // value is parsed for it, so count grows only for real numbers.
                            if (tokenStart < tokenEnd) {
                                parsed[count] = Float.parseFloat(chunk.substring(tokenStart, tokenEnd));
                                count++;
                            }
                            // When the delimiter was a sign or a dot, it belongs to the next
                            // number, so scanning restarts on it. Otherwise the separator is
                            // stepped over.
                            if (nextStartsHere) {
                                tokenStart = tokenEnd;
                            } else {
                                tokenStart = tokenEnd + 1;
                            }
                        }
                        values = copyFloats(parsed, count);
                    } catch (NumberFormatException e) {
                        Logs.error(TextConcat.concat("error in parsing \"", chunk, "\""), e);
                        return null;
                    }
                } else {
                    values = new float[0];
                }
                char command = chunk.charAt(0);
                list.add(new PathSegment(command, values));
            }
            // The next chunk begins at the command letter that stopped the inner scan.
            start = end;
        }
        // A trailing single-letter command such as a final "z" is never passed to the loop body.
        // For "M1 1z" the loop ends with start = 4 and end = 5, so 'z' is added here. When the
        // string ends in a number, start equals the length and the check fails.
        if (end - start == 1 && start < s.length()) {
            char command = s.charAt(start);
            float[] values = new float[0];
            list.add(new PathSegment(command, values));
        }
        return (PathSegment[]) list.toArray(new PathSegment[0]);
    }

    /**
     * Parses the data and replays it onto a new Path. Null is returned if either step fails.
     */
    public static Path createPath(final String s) {
        final Path path = new Path();
        final PathSegment[] parsePathData = parsePathData(s);
        // A null from parsePathData makes the loop in applyPathCommands throw
        // NullPointerException, which this catch also handles. The same goes for index errors when
        // a command has too few arguments.
        try {
            applyPathCommands(parsePathData, path);
            return path;
        }
        catch (final RuntimeException ex) {
            Logs.error("Error in parsing " + s, ex);
            return null;
        }
    }

    /**
     * Climbs getRoot() links until one yields null, keeping the last non-null node. If that node
     * is a HostView, it goes on through parentHost to the outermost host.
     */
    public static final LayoutNodeBase findRootNode(LayoutNodeBase node) {
        LayoutNodeBase parent = node.getRoot();
        LayoutNodeBase top;
        while (true) {
            top = node;
            node = parent;
            if (node == null) {
                break;
            }
            parent = node.getRoot();
        }
        HostView host;
        // When the topmost node is not a HostView it is returned as is. Only HostView chains
        // continue upward.
        if (top instanceof HostView) {
            host = (HostView) top;
        } else {
            host = null;
        }
        if (host == null) {
            return top;
        }
        HostView current = host;
        while (true) {
            current = current.parentHost;
            if (current == null) {
                return host;
            }
            host = current;
        }
    }

    /**
     * Searches group indices from start up to, but not including, end for a group with key 206
     * whose object key equals ComposerKeys.reference. That group must hold a ContextHolder whose
     * context is identical to the given one. The result is that group's index, or null if none
     * matches.
     */
    public static final Integer indexOfTaggedNode(SlotTableReader reader, ParentContext context, int start, int end) {
        int[] groups = reader.groups;
        while (true) {
            ContextHolder holder = null;
            if (start >= end) {
                return null;
            }
            // The groups array stores five ints per group. Adding word 3 of this record to start
            // gives the index just past this group's subtree, which is its next sibling. For
            // example, a group at 10 with word 3 equal to 4 has children at 11 to 13 and a next
            // sibling at 14.
            int next = groups[start * 5 + 3] + start;
            if (reader.hasObjectKey(start) && reader.groupKey(start) == 206
                    && Checks.areEqual(reader.objectKey(start, groups), ComposerKeys.reference)) {
                // Slot 0 may hold a RememberWrapper. Only a wrapped ContextHolder is compared, and
                // any other slot content counts as no match.
                Object slot = reader.groupSlot(start, 0);
                RememberWrapper wrapper;
                if (slot instanceof RememberWrapper) {
                    wrapper = (RememberWrapper) slot;
                } else {
                    wrapper = null;
                }
                RememberedObserver wrapped;
                if (wrapper != null) {
                    wrapped = wrapper.wrapped;
                } else {
                    wrapped = null;
                }
                if (wrapped instanceof ContextHolder) {
                    holder = (ContextHolder) wrapped;
                }
                // The context is compared by reference, so an equal but distinct context object
                // does not match.
                if (holder != null && holder.context == context) {
                    return start;
                }
            }
            // Only subtrees flagged by containsMark are searched, which prunes the rest. The
            // recursion covers the children between start + 1 and next.
            if (reader.containsMark(start)) {
                start++;
                Number found = indexOfTaggedNode(reader, context, start, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            // When nothing is found in this group or below it, the search moves on to the next
            // sibling.
            start = next;
        }
    }

    /**
     * Builds the 24x24 outlined bookmark icon on first use and keeps it in
     * CommonUtils.bookmarkBorderIcon. Later calls return the cached instance.
     */
    public static final VectorIcon bookmarkBorder() {
        VectorIcon cached = CommonUtils.bookmarkBorderIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Outlined.BookmarkBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                false, 96);
        List emptyNodes = VectorDefaults.emptyPath;
        SolidFill fill = new SolidFill(ColorUtil.black);
        IconPathBuilder pathBuilder = new IconPathBuilder((byte) 6);
        // Outer outline: from (17,3) left to (7,3), a corner curve to (5,5), down to (5,21), in to
        // the notch at (12,18), out to (19,21), up to (19,5), and a corner curve back to (17,3).
        pathBuilder.moveTo(17.0F, 3.0F);
        pathBuilder.lineTo(7.0F, 3.0F);
        pathBuilder.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder.relativeVerticalLineTo(16.0F);
        pathBuilder.relativeLineTo(7.0F, -3.0F);
        pathBuilder.relativeLineTo(7.0F, 3.0F);
        pathBuilder.lineTo(19.0F, 5.0F);
        pathBuilder.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.close();
        // Inner outline: (17,18) to (12,15.82), to (7,18), up to (7,5), across to (17,5) and down
        // to (17,18), giving the hollow border shape.
        pathBuilder.moveTo(17.0F, 18.0F);
        pathBuilder.relativeLineTo(-5.0F, -2.18F);
        pathBuilder.lineTo(7.0F, 18.0F);
        pathBuilder.lineTo(7.0F, 5.0F);
        pathBuilder.relativeHorizontalLineTo(10.0F);
        pathBuilder.relativeVerticalLineTo(13.0F);
        pathBuilder.close();
        VectorIconBuilder.addPath(builder, pathBuilder.nodes, fill);
        // The assignment stores the built icon and also returns it, so the cache and the result
        // are always the same instance.
        return CommonUtils.bookmarkBorderIcon = builder.build();
    }

    /**
     * Returns the context's frame-clock element.
     */
    public static final FrameClock monotonicFrameClock(CoroutineContextLike context) {
        FrameClock clock = (FrameClock) context.get(ContextElementKeys.frameClock);
        if (clock != null) {
            return clock;
        }
        // A missing clock is reported through Errors.illegalState. Null is returned only if that
        // call returns normally.
        Errors.illegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Starts at the layout node that owns the coordinator. It keeps stepping to the o field of the
     * node given by F() for as long as that field is non-null, then returns the root coordinator
     * of the node where it stops.
     */
    public static final LayoutCoordinator findOuterCoordinator(LayoutCoordinator coordinator) {
        LayoutNode node = coordinator.holder.layoutNode;
        while (true) {
            LayoutNode parent = node.F();
            LayoutNode lookahead = null;
            if ((parent != null ? parent.o : null) == null) {
                break;
            }
            LayoutNode parentAgain = node.F();
            if (parentAgain != null) {
                lookahead = parentAgain.o;
            }
            Objects.requireNonNull(lookahead);
            LayoutNode parentNode = node.F();
            Objects.requireNonNull(parentNode);
            node = parentNode.o;
            Objects.requireNonNull(node);
        }
        // The loop stops at the first node whose F() result is null or has a null o. That node's
        // outer coordinator supplies the root coordinator returned here.
        LayoutCoordinator root = node.getOuterCoordinator$ui().rootCoordinator();
        Objects.requireNonNull(root);
        return root;
    }

    /**
     * Converts the locale manager's current locale into a java.util.Locale by round-tripping
     * through its BCP 47 language tag.
     */
    public static final Locale getCurrentLocale() {
        return Locale.forLanguageTag(LocaleSource.instance.localeManager().current().locale.toLanguageTag());
    }

    public static final UiModifier createPresenter(ModifierTarget target, ModifierState state, ModifierConfig config) {
        return new TargetModifier(target, state, config);
    }

    /**
     * Each long packs two floats as raw IEEE bits, the first in the high 32 bits and the second in
     * the low 32. Each half is unpacked, passed through ComposeUtils.lerp with the same fraction,
     * and repacked. For example, (1.0, 2.0) is packed as 0x3F800000_40000000.
     */
    public static final long lerpColor(final long start, final long stop, final float fraction) {
        return (long)(Float.floatToRawIntBits(ComposeUtils.lerp(Float.intBitsToFloat((int)(start >> 32)), Float.intBitsToFloat((int)(stop >> 32)), fraction)) & 0xFFFFFFFFL) << 32 | ((long)(Float.floatToRawIntBits(ComposeUtils.lerp(Float.intBitsToFloat((int)(start & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(stop & 0xFFFFFFFFL)), fraction)) & 0xFFFFFFFFL));
    }

    /**
     * Replays parsed path segments onto the given path, tracking the current point, the last
     * control point and the start of the current subpath.
     */
    public static void applyPathCommands(PathSegment[] segments, Path path) {
        // Holds the current point, the last control point and the current subpath start. These
        // values carry from one segment to the next.
        float[] state = new float[6];
        // Starting at 'm' means a leading S/s or T/t finds no earlier curve. It therefore uses the
        // current point as its first control point.
        char previousCommand = 'm';
        for (PathSegment segment : segments) {
            char command = segment.command;
            float[] values = segment.values;
            float currentX = state[0];
            float currentY = state[1];
            float controlX = state[2];
            float controlY = state[3];
            float startX = state[4];
            float startY = state[5];
            // step is the number of arguments one repetition of the command uses. "l1 2 3 4" draws
            // two relative lines, and a value count that is not a multiple of step fails with an
            // index error.
            int step;
            switch (command) {
                case 'A':
                case 'a':
                    step = 7;
                    break;
                case 'C':
                case 'c':
                    step = 6;
                    break;
                case 'H':
                case 'V':
                case 'h':
                case 'v':
                    step = 1;
                    break;
                case 'Q':
                case 'S':
                case 'q':
                case 's':
                    step = 4;
                    break;
                // Closing returns to the subpath start and moves the current and control points
                // there. It then falls through to step 2, but with no arguments the drawing loop
                // does not run.
                case 'Z':
                case 'z':
                    path.close();
                    path.moveTo(startX, startY);
                    currentX = startX;
                    controlX = currentX;
                    currentY = startY;
                    controlY = currentY;
                    // falls through
                default:
                    step = 2;
                    break;
            }
            int index = 0;
            while (index < values.length) {
                float nextX;
                float nextY;
                switch (command) {
                    // Argument order: radius x, radius y, rotation, large-arc flag, sweep flag,
                    // end x, end y. The end point also becomes the control point, so a later
                    // smooth curve has nothing to reflect.
                    case 'A': {
                        PathSegment.drawArc(path, currentX, currentY, values[index + 5], values[index + 6],
                                values[index], values[index + 1], values[index + 2], values[index + 3] != 0.0F,
                                values[index + 4] != 0.0F);
                        controlX = values[index + 5];
                        nextY = values[index + 6];
                        controlY = nextY;
                        nextX = controlX;
                        break;
                    }
                    // The second control point is kept in absolute terms so a later S can reflect
                    // it about the end point.
                    case 'C': {
                        path.cubicTo(values[index], values[index + 1], values[index + 2], values[index + 3],
                                values[index + 4], values[index + 5]);
                        nextX = values[index + 4];
                        nextY = values[index + 5];
                        controlX = values[index + 2];
                        controlY = values[index + 3];
                        break;
                    }
                    case 'H': {
                        nextY = currentY;
                        path.lineTo(values[index], nextY);
                        nextX = values[index];
                        break;
                    }
                    case 'Q': {
                        path.quadTo(values[index], values[index + 1], values[index + 2], values[index + 3]);
                        controlX = values[index];
                        controlY = values[index + 1];
                        nextX = values[index + 2];
                        nextY = values[index + 3];
                        break;
                    }
                    case 'V': {
                        nextX = currentX;
                        path.lineTo(nextX, values[index]);
                        nextY = values[index];
                        break;
                    }
                    case 'a': {
                        float endX = values[index + 5] + currentX;
                        float endY = values[index + 6] + currentY;
                        boolean largeArc = values[index + 3] != 0.0F;
                        PathSegment.drawArc(path, currentX, currentY, endX, endY, values[index], values[index + 1],
                                values[index + 2], largeArc, values[index + 4] != 0.0F);
                        nextX = currentX + values[index + 5];
                        nextY = currentY + values[index + 6];
                        controlX = nextX;
                        controlY = nextY;
                        break;
                    }
                    // Relative arguments are converted to absolute ones. From current (10,10), "c0
                    // 0 5 5 10 0" stores control (15,15) and moves the current point to (20,10).
                    case 'c': {
                        path.rCubicTo(values[index], values[index + 1], values[index + 2], values[index + 3],
                                values[index + 4], values[index + 5]);
                        controlX = values[index + 2] + currentX;
                        controlY = values[index + 3] + currentY;
                        currentX += values[index + 4];
                        currentY += values[index + 5];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 'h': {
                        path.rLineTo(values[index], 0.0F);
                        currentX += values[index];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 'q': {
                        path.rQuadTo(values[index], values[index + 1], values[index + 2], values[index + 3]);
                        controlX = values[index] + currentX;
                        controlY = values[index + 1] + currentY;
                        currentX += values[index + 2];
                        currentY += values[index + 3];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 'v': {
                        path.rLineTo(0.0F, values[index]);
                        currentY += values[index];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 'L': {
                        path.lineTo(values[index], values[index + 1]);
                        nextX = values[index];
                        nextY = values[index + 1];
                        break;
                    }
                    // Only the first pair moves and sets the subpath start. Later pairs in the
                    // same segment draw lines, as path data requires.
                    case 'M': {
                        nextX = values[index];
                        nextY = values[index + 1];
                        // extra coordinate pairs after a move are implicit line-tos
                        if (index > 0) {
                            path.lineTo(nextX, nextY);
                        } else {
                            path.moveTo(nextX, nextY);
                            startX = nextX;
                            startY = nextY;
                        }
                        break;
                    }
                    // Reflects the last cubic control point through the current point and uses the
                    // result as the first control point. With current (20,10) and control (15,15),
                    // that gives (25,5). currentX/Y are reused for the reflected point and then
                    // reset from nextX/Y after the switch.
                    case 'S': {
                        // reflect the previous control point when following another cubic
                        if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C'
                                || previousCommand == 'S') {
                            currentX = currentX * 2.0F - controlX;
                            currentY = currentY * 2.0F - controlY;
                        }
                        path.cubicTo(currentX, currentY, values[index], values[index + 1], values[index + 2],
                                values[index + 3]);
                        controlX = values[index];
                        controlY = values[index + 1];
                        nextX = values[index + 2];
                        nextY = values[index + 3];
                        break;
                    }
                    // Same reflection for quadratics. The reflected point is stored as the new
                    // control, so a run of T commands keeps reflecting.
                    case 'T': {
                        // reflect the previous control point when following another quadratic
                        if (previousCommand == 'q' || previousCommand == 't' || previousCommand == 'Q'
                                || previousCommand == 'T') {
                            currentX = currentX * 2.0F - controlX;
                            currentY = currentY * 2.0F - controlY;
                        }
                        path.quadTo(currentX, currentY, values[index], values[index + 1]);
                        nextX = values[index];
                        nextY = values[index + 1];
                        controlX = currentX;
                        controlY = currentY;
                        break;
                    }
                    case 'l': {
                        path.rLineTo(values[index], values[index + 1]);
                        currentX += values[index];
                        currentY += values[index + 1];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    case 'm': {
                        float dx = values[index];
                        currentX += dx;
                        float dy = values[index + 1];
                        currentY += dy;
                        // The first pair is a relative move that sets the subpath start. Any
                        // further pairs are relative lines from the updated point.
                        if (index <= 0) {
                            path.rMoveTo(dx, dy);
                            startX = currentX;
                            startY = currentY;
                        } else {
                            path.rLineTo(dx, dy);
                        }
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    // Relative form of S: the reflected control is expressed as an offset from the
                    // current point. For current (20,10) and control (15,15) that offset is
                    // (5,-5), the same absolute point (25,5) as with S.
                    case 's': {
                        float reflectX;
                        float reflectY;
                        if (previousCommand != 'c' && previousCommand != 's' && previousCommand != 'C'
                                && previousCommand != 'S') {
                            reflectX = 0.0F;
                            reflectY = 0.0F;
                        } else {
                            reflectY = currentY - controlY;
                            reflectX = currentX - controlX;
                        }
                        path.rCubicTo(reflectX, reflectY, values[index], values[index + 1], values[index + 2],
                                values[index + 3]);
                        controlX = values[index] + currentX;
                        controlY = values[index + 1] + currentY;
                        currentX += values[index + 2];
                        currentY += values[index + 3];
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                    // Relative smooth quadratic. The absolute control is rebuilt from the offset
                    // so another t can reflect it again.
                    case 't': {
                        float reflectX;
                        float reflectY;
                        if (previousCommand != 'q' && previousCommand != 't' && previousCommand != 'Q'
                                && previousCommand != 'T') {
                            reflectY = 0.0F;
                            reflectX = 0.0F;
                        } else {
                            reflectX = currentX - controlX;
                            reflectY = currentY - controlY;
                        }
                        path.rQuadTo(reflectX, reflectY, values[index], values[index + 1]);
                        controlY = reflectY + currentY;
                        nextX = currentX + values[index];
                        currentY += values[index + 1];
                        controlX = reflectX + currentX;
                        nextY = currentY;
                        break;
                    }
                    // Letters not handled above leave the point unchanged but still use arguments
                    // two at a time.
                    default: {
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                }
                // previousCommand is updated for every repetition. That lets the second argument
                // group of an S segment reflect the curve drawn by the first.
                index += step;
                currentX = nextX;
                currentY = nextY;
                previousCommand = command;
            }
            state[0] = currentX;
            state[1] = currentY;
            state[2] = controlX;
            state[3] = controlY;
            state[4] = startX;
            state[5] = startY;
            // Set again after the loop so segments without arguments, such as z, also count as the
            // previous command. An S after z therefore does not reflect.
            previousCommand = segment.command;
        }
    }

    /**
     * Fills an array of exactly length bytes, looping because read may return fewer bytes than
     * asked. A length of 0 returns an empty array without reading.
     */
    public static byte[] readBytes(final InputStream inputStream, final int length) throws IOException {
        final byte[] array = new byte[length];
        for (int offset = 0, read; offset < length; offset += read) {
            read = inputStream.read(array, offset, length - offset);
            // End of stream before the array is full is reported through Errors.illegalState. Null
            // comes back only if that call returns normally.
            if (read < 0) {
                Errors.illegalState("Not enough bytes to read: " + length);
                return null;
            }
        }
        return array;
    }

    /**
     * Inflates one zlib entry of compressedSize bytes from the stream into an array of exactly
     * uncompressedSize bytes. It fails unless all compressed bytes were used and the inflater
     * reports that it has finished.
     */
    public static byte[] inflateBytes(final FileInputStream fileInputStream, final int compressedSize, final int uncompressedSize) throws IOException {
        final Inflater inflater = new Inflater();
        // Every path through the try returns or throws, so the body runs once. The finally
        // releases the inflater's native memory on every exit.
        while (true) {
            try {
                final byte[] array = new byte[uncompressedSize];
                final byte[] buffer = new byte[2048];
                int totalBytesRead = 0;
                int totalBytesInflated = 0;
                // Reads in 2048-byte chunks until the inflater finishes, asks for a preset
                // dictionary, or compressedSize bytes have been read. A dictionary request is then
                // caught by the checks below.
                while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                    final int read = fileInputStream.read(buffer);
                    if (read < 0) {
                        throw new IllegalStateException("Invalid zip data. Stream ended after " + totalBytesRead + " bytes. Expected " + compressedSize + " bytes");
                    }
                    inflater.setInput(buffer, 0, read);
                    try {
                        // Output continues at the running offset, and the space passed is whatever
                        // is left of the fixed-size array. Corrupt input shows up as
                        // DataFormatException and is rethrown as IllegalStateException.
                        totalBytesInflated += inflater.inflate(array, totalBytesInflated, uncompressedSize - totalBytesInflated);
                        totalBytesRead += read;
                    }
                    catch (final DataFormatException ex) {
                        throw new IllegalStateException(ex.getMessage());
                    }
                }
                // For example, compressedSize 5000 is consumed as 2048 + 2048 + 904. Stopping
                // short of the expected byte count, or reaching it with an unfinished inflater, is
                // an error.
                if (totalBytesRead == compressedSize) {
                    if (inflater.finished()) {
                        return array;
                    }
                    throw new IllegalStateException("Inflater did not finish");
                }
                else {
                    throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalBytesRead);
                }
            }
            finally {
                inflater.end();
            }

        }
    }

    /**
     * Builds a value from byteCount bytes, least significant first, so {0x34, 0x12} gives 0x1234 =
     * 4660. Eight bytes fill the whole long.
     */
    public static long readLongLittleEndian(final InputStream inputStream, final int byteCount) throws IOException {
        final byte[] bytes = readBytes(inputStream, byteCount);
        long value = 0L;
        for (int i = 0; i < byteCount; ++i) {
            // The 0xFF mask stops bytes of 0x80 and above from sign-extending into the higher
            // bits.
            value += ((long)(bytes[i] & 0xFF) << i * 8);
        }
        return value;
    }

    /**
     * Keeps three remembered slots in a fixed order: the controller, the launch-effect lambda and
     * the returned handle. Each one is rebuilt when the input it depends on changes, or when its
     * slot is still empty.
     */
    public static final FocusHandle rememberFocusState(final FocusTarget target, final FocusSource source, ComposerHandle composer) {
        boolean sourceChanged = ((ComposerImplementation) composer).changed(source);
        ComposerImplementation impl = (ComposerImplementation) composer;
        Object data = impl.rememberedValue();
        EmptyMarker empty = ComposerSentinel.empty;
        // A changed source replaces the controller. The changes below then cascade into a new
        // effect lambda and a new handle.
        if (sourceChanged || data == empty) {
            data = new FocusController(target, source);
            impl.updateRememberedValue(data);
        }
        FocusController controller = (FocusController) data;
        // The non-short-circuit | makes both changed calls run every time. The composer then
        // records both values and its slot positions stay aligned between compositions.
        boolean inputsChanged = impl.changed(controller) | impl.changed(target);
        Object effect = impl.rememberedValue();
        if (inputsChanged || effect == empty) {
            effect = new FocusEffectLambda(controller, target, null, (byte) 6);
            impl.updateRememberedValue(effect);
        }
        // The effect is keyed on target and controller, so it restarts when either one changes.
        Effects.launchedEffect(target, controller, (BinaryCallback) effect, impl);
        boolean controllerChanged = impl.changed(controller);
        Object handle = impl.rememberedValue();
        if (controllerChanged || handle == empty) {
            handle = new FocusHandle(controller);
            impl.updateRememberedValue(handle);
        }
        return (FocusHandle) handle;
    }

    /**
     * Creates the holder once per call site. runWith is then called with 0 on every composition,
     * not only the first.
     */
    public static final StateHolder rememberStateHolder(ComposerHandle composer) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        Object data = impl.rememberedValue();
        if (data == ComposerSentinel.empty) {
            data = new StateHolder();
            impl.updateRememberedValue(data);
        }
        final StateHolder stateHolder = (StateHolder) data;
        stateHolder.runWith(0, impl);
        return stateHolder;
    }

    /**
     * Registers a launcher with the nearest activity result registry and keeps the registration in
     * remembered slots. Null is returned only if Errors.illegalState returns for a missing owner.
     */
    public static final ActivityLauncher rememberActivityResultLauncher(final ActivityContract contract, final UnaryCallback onResult, final ComposerHandle composer) {
        StateFactory.rememberUpdated(contract, composer);
        MutableStateBox currentOnResult = StateFactory.rememberUpdated(onResult, composer);
        final Object[] args = new Object[0];
        final ComposerImplementation impl = (ComposerImplementation) composer;
        // The key factory is remembered once, so SaveableStore.remember always gets the same
        // factory instance from this call site.
        Object keyFactory = impl.rememberedValue();
        EmptyMarker empty = ComposerSentinel.empty;
        if (keyFactory == empty) {
            keyFactory = new KeyGeneratorLambda((byte) 2);
            impl.updateRememberedValue(keyFactory);
        }
        final String key = (String) SaveableStore.remember(args, (NoArgCallback) keyFactory, impl, 48);
        // An owner provided through composition locals wins. Only when it is absent are the
        // Android context wrappers searched.
        RegistryOwner owner = (RegistryOwner) impl.consume(RegistryLocals.owner);
        if (owner == null) {
            // Each branch uses a different replace-group key, so the composer can tell which
            // branch ran.
            impl.startReplaceGroup(1213380307);
            Context context = (Context) impl.consume(AndroidLocals.context);
            // walk the context wrappers until one of them owns an activity result registry
            while (true) {
                // Unwraps base contexts until one is a RegistryOwner. A context that is not a
                // ContextWrapper ends the walk with no owner.
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof RegistryOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                owner = (RegistryOwner) context;
                break;
            }
        } else {
            impl.startReplaceGroup(1213379439);
        }
        impl.endGroup(false);
        if (owner != null) {
            final ResultRegistry activityResultRegistry = owner.getActivityResultRegistry();
            Object holderData = impl.rememberedValue();
            if (holderData == empty) {
                holderData = new LauncherHolder();
                impl.updateRememberedValue(holderData);
            }
            final LauncherHolder launcherHolder = (LauncherHolder) holderData;
            Object launcherData = impl.rememberedValue();
            if (launcherData == empty) {
                launcherData = new ActivityLauncher(launcherHolder);
                impl.updateRememberedValue(launcherData);
            }
            final ActivityLauncher launcher = (ActivityLauncher) launcherData;
            // changedInstance compares by identity and changed by equality. The | operator
            // evaluates all five checks so every comparison keeps its slot.
            final boolean registerChanged = impl.changedInstance(launcherHolder) | impl.changedInstance(activityResultRegistry)
                    | impl.changed(key) | impl.changedInstance(contract) | impl.changed(currentOnResult);
            Object registerData = impl.rememberedValue();
            if (registerChanged || registerData == empty) {
                registerData = new RegisterEffectLambda(launcherHolder, activityResultRegistry, key, contract, currentOnResult, (byte) 0);
                impl.updateRememberedValue(registerData);
            }
            final UnaryCallback registerEffect = (UnaryCallback) registerData;
            // The disposable wrapper is rebuilt only when the registry, the key or the contract
            // changes. A new callback alone does not rebuild it.
            final boolean disposableChanged = impl.changed(activityResultRegistry) | impl.changed(key) | impl.changed(contract);
            Object disposableData = impl.rememberedValue();
            if (disposableChanged || disposableData == empty) {
                disposableData = new DisposableResult(registerEffect);
                impl.updateRememberedValue(disposableData);
            }
            final DisposableResult disposableResult = (DisposableResult) disposableData;
            return launcher;
        }
        Errors.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    /**
     * Formats the class name, '@' and the identity hash as at least seven zero-padded hex digits,
     * so a hash of 255 becomes "00000ff".
     */
    public static final String describeObject(Object object) {
        Class<?> objClass = object.getClass();
        // Anonymous classes have an empty simple name, so their full binary name is used.
        if (objClass.isAnonymousClass()) {
            return objClass.getName() + '@' + String.format("%07x", System.identityHashCode(object));
        }
        return objClass.getSimpleName() + '@' + String.format("%07x", System.identityHashCode(object));
    }

    public static SessionWrapper createSessionWrapper(SessionSpec spec) {
        return new SessionWrapper(new SessionCore(Objects.requireNonNull(spec.key()), SessionWrapper.defaults.mode, spec));
    }

    /**
     * Walks from group up through its ancestors to the root and adds one entry per group. The
     * first entry gets startIndex, and each later entry gets the anchor of the child it was
     * reached from. For group 7 under 3 under 0, that gives 7 with startIndex, 3 with the anchor
     * of 7, and 0 with the anchor of 3.
     */
    public static final ArrayList collectReaderSourceInfo(SlotTableReader reader, int group, Integer startIndex) {
        Object index = startIndex;
        SourceInfoSink sink = new SourceCollector(reader);
        int parent = reader.parentOf(group);
        GroupAnchor anchor = reader.anchorAt(group);
        while (group >= 0) {
            // Groups without a data key contribute the composer's empty sentinel in place of an
            // object.
            Object data = reader.hasDataKey(group) ? reader.objectKey(group, reader.groups) : ComposerSentinel.empty;
            sink.add(reader.groupKey(group), data, reader.table.sourceInformation(group), index);
            // parent is fetched a level ahead, so the loop shifts group, parent and anchor up by
            // one. When there is no parent, group becomes negative and the walk ends.
            if (parent >= 0) {
                GroupAnchor parentAnchor = reader.anchorAt(parent);
                int grandParent = reader.parentOf(parent);
                GroupAnchor previousAnchor = anchor;
                anchor = parentAnchor;
                group = parent;
                parent = grandParent;
                index = previousAnchor;
                continue;
            }
            group = parent;
            index = anchor;
        }
        return sink.entries;
    }

    /**
     * Runs block inside a transaction. When the context's transaction element names a dispatcher,
     * the block runs there through withContext. Otherwise it is submitted to the owner's executor
     * and the caller suspends until it completes.
     */
    public static final Object withTransaction(RoomTransactionOwner owner, UnaryCallback block, Continuation2 continuation) {
        TransactionBlock transactionBlock = new TransactionBlock((byte) 12, null, block);
        TransactionElement element = (TransactionElement) continuation.getContext().get(TransactionElement.key);
        DispatcherLike dispatcher;
        if (element != null) {
            dispatcher = element.dispatcher;
        } else {
            dispatcher = null;
        }
        if (dispatcher != null) {
            return SharedHelpers.withContext(dispatcher, transactionBlock, continuation);
        }
        // The continuation is made cancellable before submission, so cancelling the caller can
        // interrupt the wait for the executor.
        SuspendContinuation suspended = new SuspendContinuation(1, Interop.intercepted(continuation));
        suspended.initCancellability();
        try {
            TransactionExecutor executor = owner.transactionExecutor;
            // An executor that has not been set is reported as an uninitialized property. The
            // throw after it raises NullPointerException only if that call returns.
            if (executor == null) {
                Checks.throwUninitializedProperty("internalTransactionExecutor");
                throw null;
            }
            executor.execute(new TransactionRunnable(suspended, owner, transactionBlock));
        } catch (RejectedExecutionException e) {
            suspended.resumeWithError(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        // Returns either the finished result or the suspension marker while the executor runs the
        // block.
        return suspended.getResult();
    }

    /**
     * Writes the low byteCount bytes of value, least significant first, and drops any higher bits.
     * 0x1234 with 2 becomes {0x34, 0x12}, which readLongLittleEndian reads back.
     */
    public static void writeLittleEndian(OutputStream outputStream, long value, int byteCount) throws IOException {
        byte[] bytes = new byte[byteCount];
        for (int i = 0; i < byteCount; i++) {
            bytes[i] = (byte) ((value >> (i * 8)) & 255);
        }
        outputStream.write(bytes);
    }

    public static final IntHolder intHolderOf(int value) {
        return new IntHolder(value);
    }

    /**
     * Writes only the low 16 bits, so 0x12345 is written as {0x45, 0x23}.
     */
    public static void writeShortLittleEndian(ByteArrayOutputStream byteArrayOutputStream, int value) throws IOException {
        writeLittleEndian(byteArrayOutputStream, value, 2);
    }

    /**
     * Draws a horizontal line as a box filled with color, using modifier, color and thickness in
     * that order. Bits 1, 2 and 4 of defaultsMask mark each parameter as defaulted.
     */
    public static final void DividerLine(UiModifier modifier, ColorProvider color, float thickness,
            ComposerHandle composer, int changed, int defaultsMask) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-963711981);
        int modifierDefault = defaultsMask & 1;
        // Each parameter gets its own group of flag bits: modifier uses 2/4/6, color 16/32 and
        // thickness 128/256/0x180. The low value means the composer reported the parameter
        // unchanged and the higher value means changed.
        int dirty = (modifierDefault != 0 ? changed | 6 : (impl.changed(modifier) ? 4 : 2) | changed)
                | ((defaultsMask & 2) == 0 && impl.changed(color) ? 32 : 16);
        int thicknessDefault = defaultsMask & 4;
        if (thicknessDefault != 0) {
            // A defaulted thickness sets both of its bits. 0x180 masked with 0x93 still leaves
            // 128, so it counts as unchanged.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.changedFloat(thickness) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low flag of each parameter. The result equals 146 (2 + 16 +
        // 128) only when all three report unchanged and bit 0 is clear, and only then is drawing
        // skipped.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            impl.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, default evaluation is
            // skipped and the values passed in are kept.
            if ((changed & 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier = BlankModifier.instance;
                }
                // The default color is the palette's on-surface color at the theme's disabled
                // alpha. The default thickness below is 0.75.
                if ((defaultsMask & 2) != 0) {
                    long defaultColor = ColorUtil.withAlpha(((AltPalette) impl.consume(AltThemeLocals.palette)).onSurface(),
                            ((AltAlphas) impl.consume(AltThemeLocals.alphas)).disabled());
                    color = new SolidColorValue(defaultColor);
                }
                if (thicknessDefault != 0) {
                    thickness = 0.75F;
                }
            }
            impl.endDefaults();
            // The modifier passes through the two layout helpers with 1.0F and thickness. The box
            // then gets a rectangle-shaped background in the resolved color.
            BoxLayout.box(Surfaces.background(androidx.compose.foundation.layout.b.e(
                    androidx.compose.foundation.layout.b.d(modifier, 1.0F), thickness),
                    color.resolve(impl), ComposableFactory.rectangleShape), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        UiModifier finalModifier = modifier;
        ColorProvider finalColor = color;
        // The restart lambda captures the parameters after defaults have been applied, so a
        // recomposition started from this scope reuses them.
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new DividerRestart(finalModifier, finalColor, thickness, changed, defaultsMask);
        }
    }

    /**
     * Boxes both floats to Float and uses defaultSpringPair as the converter. changed & 0x3fe
     * keeps bits 1 to 9 of the caller's flags before 0x8000 is added.
     */
    public static final TransitionAnimation animateFloat(StateHolder holder, float initialValue, float targetValue,
            AnimationSpecValue spec, ComposerHandle composer, int changed) {
        return animateValue(holder, initialValue, targetValue, defaultSpringPair, spec, composer, changed & 0x3fe | 0x8000, 0);
    }

    /**
     * Keeps three remembered slots in order: an animation created once, an update lambda passed to
     * Effects.sideEffect, and a dispose lambda passed to Effects.disposableEffect keyed on the
     * animation.
     */
    public static final TransitionAnimation animateValue(StateHolder holder, Comparable initialValue,
            Comparable targetValue, SpringSpecPair converter, AnimationSpecValue spec, ComposerHandle composer,
            int changed, int defaultsMask) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        Object remembered = impl.rememberedValue();
        EmptyMarker empty = ComposerSentinel.empty;
        if (remembered == empty) {
            TransitionAnimation created = new TransitionAnimation(holder, initialValue, targetValue, converter, spec);
            impl.updateRememberedValue(created);
            remembered = created;
        }
        TransitionAnimation animation = (TransitionAnimation) remembered;
        // The bits under 0x380 describe targetValue. A value of 0x100 gives 0x100 ^ 0x180 = 0x80,
        // which is not above 256, but the second clause counts it as changed without asking the
        // composer. A value of 0 gives 0x180 = 384, which does ask through changedInstance.
        boolean inputsChanged = ((changed & 0x380 ^ 0x180) > 256 && impl.changedInstance(targetValue)
                || (changed & 0x180) == 256) | impl.changedInstance(spec);
        Object update = impl.rememberedValue();
        if (inputsChanged || update == empty) {
            AnimationUpdateLambda created = new AnimationUpdateLambda(initialValue, animation, targetValue, spec, (byte) 3);
            impl.updateRememberedValue(created);
            update = created;
        }
        Effects.sideEffect(impl, (NoArgCallback) update);
        boolean holderChanged = impl.changedInstance(holder);
        Object dispose = impl.rememberedValue();
        if (holderChanged || dispose == empty) {
            dispose = new AnimationDisposeLambda(holder, animation, (byte) 14);
            impl.updateRememberedValue(dispose);
        }
        // A new holder rebuilds the dispose lambda. The effect itself stays keyed on the
        // remembered animation.
        Effects.disposableEffect(animation, (UnaryCallback) dispose, impl);
        return animation;
    }

    /**
     * With a getRoot() node, the bounds come from its clipped bounding box of this node. Without
     * one, they start at the origin and use the node's own size.
     */
    public static final RectBounds boundsInParent(LayoutNodeBase node) {
        LayoutNodeBase parent = node.getRoot();
        if (parent != null) {
            return parent.localBoundingBoxOf(node, true);
        }
        // The size is packed with the width in the high 32 bits and the height in the low 32.
        // 0x00000064_00000032 gives a 100 by 50 rectangle.
        return new RectBounds(0.0F, 0.0F, (int) (node.sizeBits() >> 32), (int) (node.sizeBits() & 0xffffffffL));
    }

    /**
     * Measures node within the topmost node from findRootNode. When clip is true, each edge is
     * first clamped to between 0 and the root's width or height.
     */
    public static final RectBounds boundsInWindow(LayoutNodeBase node, boolean clip) {
        LayoutNodeBase root = findRootNode(node);
        float rootWidth = (int) (root.sizeBits() >> 32);
        float rootHeight = (int) (root.sizeBits() & 0xffffffffL);
        RectBounds bounds = root.localBoundingBoxOf(node, clip);
        float left = bounds.left;
        // clampedBottom keeps 0 when bottom is negative, so a negative bottom is clamped to 0 like
        // the other edges.
        float clampedBottom = 0.0F;
        if (clip) {
            if (left < 0.0F) {
                left = 0.0F;
            }
            if (left > rootWidth) {
                left = rootWidth;
            }
        }
        float top = bounds.top;
        if (clip) {
            if (top < 0.0F) {
                top = 0.0F;
            }
            if (top > rootHeight) {
                top = rootHeight;
            }
        }
        float right = bounds.right;
        if (clip) {
            if (right < 0.0F) {
                right = 0.0F;
            }
            right = !(right > rootWidth) ? right : rootWidth;
        }
        float bottom = bounds.bottom;
        if (clip) {
            if (!(bottom < 0.0F)) {
                clampedBottom = bottom;
            }
            bottom = !(clampedBottom > rootHeight) ? clampedBottom : rootHeight;
        }
        // A rectangle with zero width or height, for example one clipped entirely outside the
        // root, returns RectBounds.zero without any transform.
        if (left != right && top != bottom) {
            // Each corner is packed with x in the high 32 bits and y in the low 32, then mapped
            // through localToRoot.
            long topLeft = root.localToRoot((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            long topRight = root.localToRoot((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            long bottomRight = root.localToRoot((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
            long bottomLeft = root.localToRoot((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
            float topLeftX = Float.intBitsToFloat((int) (topLeft >> 32));
            float topRightX = Float.intBitsToFloat((int) (topRight >> 32));
            float bottomLeftX = Float.intBitsToFloat((int) (bottomLeft >> 32));
            float bottomRightX = Float.intBitsToFloat((int) (bottomRight >> 32));
            // All four corners are mapped and the minimum and maximum are taken. This keeps the
            // result an axis-aligned box that encloses a rotated or skewed rectangle.
            float minX = Math.min(topLeftX, Math.min(topRightX, Math.min(bottomLeftX, bottomRightX)));
            float maxX = Math.max(topLeftX, Math.max(topRightX, Math.max(bottomLeftX, bottomRightX)));
            float topLeftY = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
            float topRightY = Float.intBitsToFloat((int) (topRight & 0xffffffffL));
            float bottomLeftY = Float.intBitsToFloat((int) (bottomLeft & 0xffffffffL));
            float bottomRightY = Float.intBitsToFloat((int) (bottomRight & 0xffffffffL));
            float minY = Math.min(topLeftY, Math.min(topRightY, Math.min(bottomLeftY, bottomRightY)));
            float maxY = Math.max(topLeftY, Math.max(topRightY, Math.max(bottomLeftY, bottomRightY)));
            return new RectBounds(minX, minY, maxX, maxY);
        }
        return RectBounds.zero;
    }

    /**
     * Writer-side version of collectReaderSourceInfo. It returns an empty list when the writer is
     * closed or holds no groups.
     */
    public static final List collectWriterSourceInfo(SlotTableWriter writer, Integer startIndex, int group,
            Integer parentGroup) {
        Object index = startIndex;
        if (!writer.closed && writer.groupCount() != 0) {
            SourceInfoSink sink = new SourceCollector(writer);
            int parent;
            // The parent comes from, in order: the explicit argument, the writer's current parent
            // index, and a lookup in the groups array.
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = writer.parentIndex;
                if (parent < 0) {
                    parent = writer.parentOf(group, writer.groups);
                }
            }
            if (startIndex == null) {
                int slot = writer.currentSlot;
                int[] groups = writer.groups;
                // Without a starting index, it is derived from the slot position. For example,
                // currentSlot 12, group data at 9 and a source-map offset of 2 give 12 - 9 + 2 =
                // 5.
                int offset = slot - writer.dataIndexOf(writer.addressOf(group), groups);
                SparseMap sourceMap = writer.sourceMap;
                SlotOffset slotOffset;
                int extra;
                if (sourceMap != null && (slotOffset = (SlotOffset) sourceMap.get(group)) != null) {
                    extra = slotOffset.offset;
                } else {
                    extra = 0;
                }
                startIndex = offset + extra;
                index = startIndex;
            }
            int address = writer.addressOf(group) * 5;
            int[] groups = writer.groups;
            int key;
            // When the group's five-int record lies past the end of the array, the walk starts
            // from the parent.
            if (address < groups.length) {
                key = writer.keyAt(group);
            } else {
                int next = parent >= 0 ? writer.parentOf(parent, groups) : parent;
                key = writer.keyAt(parent);
                group = parent;
                parent = next;
            }
            while (group >= 0) {
                int groupAddress = writer.addressOf(group);
                // Bit 0x20000000 in word 1 of the record marks a group that holds a node. Only
                // such groups contribute the node, and the rest contribute the empty sentinel.
                sink.add(key, (writer.groups[groupAddress * 5 + 1] & 0x20000000) != 0 ? writer.nodeAt(group) : ComposerSentinel.empty,
                        writer.sourceInfoAt(group), index);
                // Each ancestor's entry is indexed by the anchor of the group reached before it,
                // as on the reader side.
                index = writer.anchorAt(group);
                if (parent >= 0) {
                    int next = writer.parentOf(parent, writer.groups);
                    key = writer.keyAt(parent);
                    group = parent;
                    parent = next;
                    continue;
                }
                group = parent;
            }
            return sink.entries;
        }
        return EmptyLists.emptyList();
    }

    /**
     * Cancels the channel with an IOException as the cause, so code waiting on the channel sees an
     * I/O failure.
     */
    public static final void cancelChannel(ChannelHandle channel) {
        channel.cancelWith(new IOException("Channel was cancelled"));
    }
}
