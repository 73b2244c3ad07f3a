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

public abstract class CommonUtils {

    public static VectorIcon bookmarkBorderIcon;
    public static final ComposableBlock blockKey1692366263;
    public static final ComposableBlock blockKeyMinus1021703584;
    public static final ComposableBlock blockKey1942880293;
    public static final ComposableBlock blockKey718500969;
    public static final ComposableBlock blockKey1151950464;
    public static final ComposableBlock blockKey1574637655;
    public static final ComposableBlock blockKey205608829;
    public static final ComposableBlock blockKeyMinus287265804;
    public static final StringQualifier accountQualifier = KoinQualifiers.accountQualifier;
    public static final StringQualifier imageLoaderHttpClientQualifier = KoinQualifiers.imageLoaderHttpClientQualifier;
    public static final StringQualifier currentAccountHttpClientQualifier = KoinQualifiers.currentAccountHttpClientQualifier;
    public static final StringQualifier launchpadHttpClientQualifier = KoinQualifiers.launchpadHttpClientQualifier;
    public static final StringQualifier newCustomerSignupHttpClientQualifier = KoinQualifiers.newCustomerSignupHttpClientQualifier;
    public static final StringQualifier existingCustomerSignupHttpClientQualifier = KoinQualifiers.existingCustomerSignupHttpClientQualifier;
    public static final StringQualifier invitationsHttpClientQualifier = KoinQualifiers.invitationsHttpClientQualifier;
    public static final DefaultsHolder defaults;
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
        ContentBody contentBody = new ContentBody((byte) 29);
        blockKey1692366263 = new ComposableBlock(1692366263, false, contentBody);
        HeaderBody headerBody = new HeaderBody((byte) 0);
        blockKeyMinus1021703584 = new ComposableBlock(-1021703584, false, headerBody);
        SectionBody sectionBody6 = new SectionBody((byte) 6);
        blockKey1942880293 = new ComposableBlock(1942880293, false, sectionBody6);
        SectionBody sectionBody7 = new SectionBody((byte) 7);
        blockKey718500969 = new ComposableBlock(718500969, false, sectionBody7);
        FooterBody footerBody = new FooterBody((byte) 0);
        blockKey1151950464 = new ComposableBlock(1151950464, false, footerBody);
        SectionBody sectionBody8 = new SectionBody((byte) 8);
        blockKey1574637655 = new ComposableBlock(1574637655, false, sectionBody8);
        SectionBody sectionBody9 = new SectionBody((byte) 9);
        blockKey205608829 = new ComposableBlock(205608829, false, sectionBody9);
        SectionBody sectionBody10 = new SectionBody((byte) 10);
        blockKeyMinus287265804 = new ComposableBlock(-287265804, false, sectionBody10);
        defaults = new DefaultsHolder();
        SpringSpecLambda defaultFirst = new SpringSpecLambda((byte) 3);
        SpringSpecLambda defaultSecond = new SpringSpecLambda((byte) 20);
        // animateFloat passes this pair to animateValue as the converter.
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

    public static final Object runTransaction(RoomTransactionOwner owner, UnaryCallback block, Continuation2 continuation) {
        // All three conditions must hold for the block to run straight away, inside the
        // transaction already open on this thread.
        if (owner.isOpened() && owner.hasActiveTransaction() && owner.isOnTransactionThread()) {
            return block.invoke(continuation);
        }
        if (continuation.getContext().get(CoroutineKeys.transactionElement) == null) {
            return block.invoke(continuation);
        }
        return withTransaction(owner, block, continuation);
    }

    /**
     * Output is zlib-wrapped deflate data, since the Deflater is created without nowrap.
     */
    public static byte[] deflateBytes(byte[] data) throws IOException {
        // Level 1 is Deflater.BEST_SPEED.
        Deflater deflater = new Deflater(1);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater);
        try {
            deflaterOutputStream.write(data);
            // Closing finishes the deflater and flushes its last output. toByteArray before close
            // would return incomplete data.
            deflaterOutputStream.close();
            byte[] result = byteArrayOutputStream.toByteArray();
            // close does not end a Deflater that was passed in, so end() runs on both paths to
            // free its native memory.
            deflater.end();
            return result;
        } catch (Throwable th) {
            deflaterOutputStream.close();
            deflater.end();
            throw th;
        }
    }

    /**
     * Works like Arrays.copyOf: a shorter length truncates and a longer one pads with 0f. {1, 2,
     * 3} to 5 gives {1, 2, 3, 0, 0}, and to 2 gives {1, 2}. A negative length goes to
     * Failures.negativeSize.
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
        Failures.negativeSize();
        return null;
    }

    /**
     * Splits SVG path data into command segments, each with its parsed numeric arguments.
     */
    public static PathSegment[] parsePathData(String s) {
        ArrayList list = new ArrayList<>();
        int start = 0;
        int end;
        // end starts one past start, so the letter that opens a chunk is never taken as that
        // chunk's end. The outer increment after start = end moves the scan past the letter just
        // stored in start.
        for (end = 1; end < s.length(); end++) {
            // advance to the next command letter; 'e'/'E' belong to exponents
            for (; end < s.length(); end++) {
                char ch = s.charAt(end);
                // (ch - 90) * (ch - 65) is zero or negative only for 'A' (65) through 'Z' (90),
                // and (ch - 122) * (ch - 97) only for 'a' (97) through 'z' (122), so the test
                // matches any ASCII letter. For 'B' (66) the product is (66 - 90) * (66 - 65) =
                // -24.
                if (((ch - 90) * (ch - 65) <= 0 || (ch - 122) * (ch - 97) <= 0) && ch != 'e'
                        && ch != 'E') {
                    break;
                }
            }
            // The chunk runs from its command letter up to the next letter. trim drops padding,
            // and a chunk of only whitespace, such as spaces before the first command, is skipped.
            String chunk = s.substring(start, end).trim();
            if (!chunk.isEmpty()) {
                float[] values;
                // 'z' and 'Z' take no numbers, so anything after them in the chunk is ignored and
                // they get an empty array.
                if (chunk.charAt(0) != 'z' && chunk.charAt(0) != 'Z') {
                    try {
                        // Chunk length is an upper bound on the count, since every number takes at
                        // least one character.
                        float[] parsed = new float[chunk.length()];
                        int length = chunk.length();
                        int count = 0;
                        // Index 0 is the command letter, so number scanning begins at 1.
                        int tokenStart = 1;
                        while (tokenStart < length) {
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean tokenEnded = false;
                            boolean nextStartsHere = false;
                            int tokenEnd;
                            // One pass reads one number. A space or comma ends it and is consumed.
                            // A non-leading '-' or a second '.' ends it but is kept as the first
                            // character of the next number. Example: "l-1.5-2.5.5" yields -1.5,
                            // -2.5 and 0.5. In "1e-5" the '-' follows 'e', so it stays one token.
                            for (tokenEnd = tokenStart; tokenEnd < chunk.length(); tokenEnd++) {
                                char ch = chunk.charAt(tokenEnd);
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
                            // Back-to-back separators, such as ", " or a double space, give an
                            // empty token, which adds nothing.
                            if (tokenStart < tokenEnd) {
                                parsed[count] = Float.parseFloat(chunk.substring(tokenStart, tokenEnd));
                                count++;
                            }
                            // When the delimiter belongs to the next number, scanning resumes on
                            // it instead of past it.
                            if (nextStartsHere) {
                                tokenStart = tokenEnd;
                            } else {
                                tokenStart = tokenEnd + 1;
                            }
                        }
                        // The array is cut down to the numbers actually found.
                        values = copyFloats(parsed, count);
                    } catch (NumberFormatException e) {
                        // One malformed number discards the whole path: the method returns null,
                        // not the segments parsed so far.
                        Logs.error(TextConcat.concat("error in parsing \"", chunk, "\""), e);
                        return null;
                    }
                } else {
                    values = new float[0];
                }
                char command = chunk.charAt(0);
                list.add(new PathSegment(command, values));
            }
            // The next chunk begins at the letter that ended this one.
            start = end;
        }
        // The loop never reaches a single letter in the last position, because the outer increment
        // first pushes end to the string length. That letter is added here with no numbers. This
        // also covers a one-character input, while an empty string gives an empty array. After a
        // final multi-character chunk, start equals the length, and the second test keeps this
        // from firing.
        if (end - start == 1 && start < s.length()) {
            char command = s.charAt(start);
            float[] values = new float[0];
            list.add(new PathSegment(command, values));
        }
        return (PathSegment[]) list.toArray(new PathSegment[0]);
    }

    public static Path createPath(final String s) {
        final Path path = new Path();
        final PathSegment[] parsePathData = parsePathData(s);
        // Both failure kinds end in this catch as a logged null. A parse error makes parsePathData
        // return null, and iterating over null throws NullPointerException. A command short of
        // numbers throws ArrayIndexOutOfBoundsException.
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
     * Follows getRoot() until it returns null, so the result is the topmost node. If that node is
     * a HostView, parentHost links are then followed to the outermost host. The result is never
     * null for a non-null node.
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
     * Depth-first search of groups in [start, end). A match needs key 206, an object key equal to
     * ComposerKeys.reference, and a first slot wrapping a ContextHolder whose context is this
     * exact object. Returns the group index, or null when nothing matches.
     */
    public static final Integer indexOfTaggedNode(SlotTableReader reader, ParentContext context, int start, int end) {
        int[] groups = reader.groups;
        while (true) {
            ContextHolder holder = null;
            if (start >= end) {
                return null;
            }
            // Each group takes five ints and the fourth holds the group's span. start plus that
            // span is the next sibling, and everything between is this group's subtree.
            int next = groups[start * 5 + 3] + start;
            if (reader.hasObjectKey(start) && reader.groupKey(start) == 206
                    && Checks.areEqual(reader.objectKey(start, groups), ComposerKeys.reference)) {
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
                // This is an identity check, not equals: a different but equal context object does
                // not match.
                if (holder != null && holder.context == context) {
                    return start;
                }
            }
            // Children are searched only when containsMark(start) is true. Other subtrees are
            // skipped whole.
            if (reader.containsMark(start)) {
                start++;
                Number found = indexOfTaggedNode(reader, context, start, next);
                if (found != null) {
                    return found.intValue();
                }
            }
            start = next;
        }
    }

    public static final String formatDate(boolean relative, NoArgCallback primaryCheck, String primaryLabel,
            NoArgCallback secondaryCheck, String secondaryLabel, LocalDate date, FormatStyle style) {
        // In relative mode the checks run in order, and the first true one returns its label.
        // Otherwise, and always when relative is false, the date uses the localized style. The
        // checks are never invoked when relative is false.
        if (relative) {
            if ((Boolean) primaryCheck.invoke()) {
                return primaryLabel;
            }
            if ((Boolean) secondaryCheck.invoke()) {
                return secondaryLabel;
            }
            DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(style);
            return formatter.format(date);
        }
        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(style);
        return formatter.format(date);
    }

    public static final String formatDateTime(boolean relative, ConditionCheck primaryCheck, boolean timeOnly,
            Locale locale, TimePattern timePattern, ZonedDateTime time, String primaryFormat,
            ConditionCheck secondaryCheck, String secondaryFormat, FormatStyle style) {
        // Relative: if primary is true, the result is the bare time when timeOnly is set, else
        // primaryFormat around the time. If secondary is true, it is secondaryFormat around the
        // time. Otherwise it is the localized date, a space and the time. Not relative: the bare
        // time appears only when timeOnly is set and primary is true; otherwise the result is
        // date, space and time. secondaryCheck is invoked only in relative mode.
        if (relative) {
            if ((Boolean) primaryCheck.invoke()) {
                if (timeOnly) {
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern(timePattern.pattern(), locale);
                    return formatter.format(time);
                }
                Object[] args = new Object[1];
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern(timePattern.pattern(), locale);
                args[0] = formatter.format(time);
                // The format string receives the formatted time as its only argument, e.g. a "%s"
                // in the template.
                return String.format(primaryFormat, Arrays.copyOf(args, 1));
            }
            if ((Boolean) secondaryCheck.invoke()) {
                Object[] args = new Object[1];
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern(timePattern.pattern(), locale);
                args[0] = formatter.format(time);
                return String.format(secondaryFormat, Arrays.copyOf(args, 1));
            }
            // appendLocalized(style, null) yields the date alone. The time comes from the pattern
            // after one literal space.
            DateTimeFormatter formatter = new DateTimeFormatterBuilder().appendLocalized(style, null).appendLiteral(' ')
                    .appendPattern(timePattern.pattern()).toFormatter(locale);
            return formatter.format(time);
        }
        if (timeOnly) {
            if ((Boolean) primaryCheck.invoke()) {
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern(timePattern.pattern(), locale);
                return formatter.format(time);
            }
            DateTimeFormatter formatter = new DateTimeFormatterBuilder().appendLocalized(style, null).appendLiteral(' ')
                    .appendPattern(timePattern.pattern()).toFormatter(locale);
            return formatter.format(time);
        }
        DateTimeFormatter formatter = new DateTimeFormatterBuilder().appendLocalized(style, null).appendLiteral(' ')
                .appendPattern(timePattern.pattern()).toFormatter(locale);
        return formatter.format(time);
    }

    public static final VectorIcon bookmarkBorder() {
        // The icon is built on the first call and kept in bookmarkBorderIcon. Later calls return
        // the stored icon.
        VectorIcon cached = CommonUtils.bookmarkBorderIcon;
        if (cached != null) {
            return cached;
        }
        // Path coordinates below are in a 24 by 24 viewport.
        VectorIconBuilder builder = new VectorIconBuilder("Outlined.BookmarkBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                false, 96);
        List emptyNodes = VectorDefaults.emptyPath;
        SolidFill fill = new SolidFill(ColorUtil.black);
        IconPathBuilder pathBuilder = new IconPathBuilder((byte) 6);
        pathBuilder.moveTo(17.0F, 3.0F);
        pathBuilder.lineTo(7.0F, 3.0F);
        pathBuilder.relativeCurveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        pathBuilder.relativeVerticalLineTo(16.0F);
        pathBuilder.relativeLineTo(7.0F, -3.0F);
        pathBuilder.relativeLineTo(7.0F, 3.0F);
        pathBuilder.lineTo(19.0F, 5.0F);
        pathBuilder.relativeCurveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        pathBuilder.close();
        pathBuilder.moveTo(17.0F, 18.0F);
        pathBuilder.relativeLineTo(-5.0F, -2.18F);
        pathBuilder.lineTo(7.0F, 18.0F);
        pathBuilder.lineTo(7.0F, 5.0F);
        pathBuilder.relativeHorizontalLineTo(10.0F);
        pathBuilder.relativeVerticalLineTo(13.0F);
        pathBuilder.close();
        VectorIconBuilder.addPath(builder, pathBuilder.nodes, fill);
        return CommonUtils.bookmarkBorderIcon = builder.build();
    }

    public static final FrameClock monotonicFrameClock(CoroutineContextLike context) {
        FrameClock clock = (FrameClock) context.get(ContextElementKeys.frameClock);
        if (clock != null) {
            return clock;
        }
        // A context without a frame clock fails here, and callers have to supply one.
        Errors.illegalState("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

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
        LayoutCoordinator root = node.getOuterCoordinator$ui().rootCoordinator();
        Objects.requireNonNull(root);
        return root;
    }

    public static final long resolveTextColor(AppColors colors, ComposerHandle composer) {
        long muted = colors.muted;
        CompositionLocalKey alphasKey = ThemeLocals.alphas;
        // muted is taken at the theme's medium alpha and composited over onBackground.
        return ThemeAccess.compositeOver(
                ColorUtil.withAlpha(muted, ((ContentAlphas) ((ComposerImplementation) composer).consume(alphasKey)).medium),
                colors.onBackground);
    }

    public static final Locale getCurrentLocale() {
        return Locale.forLanguageTag(LocaleSource.instance.localeManager().current().locale.toLanguageTag());
    }

    public static final UiModifier createPresenter(ModifierTarget target, ModifierState state, ModifierConfig config) {
        return new TargetModifier(target, state, config);
    }

    /**
     * The long is handled as two packed floats, the high 32 bits and the low 32 bits. Each is
     * interpolated on its own and then repacked. Masking with 0xFFFFFFFFL keeps a negative low
     * float's sign bits out of the high half. Example: halves (0, 0) to (10, 20) at fraction 0.5
     * give (5, 10).
     */
    public static final long lerpColor(final long start, final long stop, final float fraction) {
        return (long)(Float.floatToRawIntBits(ComposeUtils.lerp(Float.intBitsToFloat((int)(start >> 32)), Float.intBitsToFloat((int)(stop >> 32)), fraction)) & 0xFFFFFFFFL) << 32 | ((long)(Float.floatToRawIntBits(ComposeUtils.lerp(Float.intBitsToFloat((int)(start & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(stop & 0xFFFFFFFFL)), fraction)) & 0xFFFFFFFFL));
    }

    /**
     * Replays parsed path segments onto the given path, tracking the current point, the last
     * control point and the start of the current subpath.
     */
    public static void applyPathCommands(PathSegment[] segments, Path path) {
        // Six slots are carried between segments: current point x and y, last control point x and
        // y, and current subpath start x and y. All start at 0, so a path that opens with a
        // relative command is measured from the origin.
        float[] state = new float[6];
        // Starting at 'm' means a leading 'S', 's', 'T' or 't' finds no earlier curve and uses the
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
            int step;
            // step is how many numbers one repetition of the command consumes. Extra numbers
            // repeat the command, so 'L' with four values draws two lines. A trailing partial
            // group reads past the array and throws ArrayIndexOutOfBoundsException, e.g. 'L' with
            // three values.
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
                case 'Z':
                case 'z':
                    // After closing, the pen moves back to the subpath start and the control point
                    // is reset there, so a following relative command measures from the start. 'z'
                    // has no values, so the step of 2 it falls into never runs the inner loop.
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
                    case 'A': {
                        // Absolute arc numbers are rx, ry, x-axis rotation, large-arc flag, sweep
                        // flag, end x and end y. A flag counts as set when it is nonzero.
                        PathSegment.drawArc(path, currentX, currentY, values[index + 5], values[index + 6],
                                values[index], values[index + 1], values[index + 2], values[index + 3] != 0.0F,
                                values[index + 4] != 0.0F);
                        // After an arc, the control point is the arc's end point.
                        controlX = values[index + 5];
                        nextY = values[index + 6];
                        controlY = nextY;
                        nextX = controlX;
                        break;
                    }
                    case 'C': {
                        path.cubicTo(values[index], values[index + 1], values[index + 2], values[index + 3],
                                values[index + 4], values[index + 5]);
                        nextX = values[index + 4];
                        nextY = values[index + 5];
                        // For 'C' the stored control point is the second one, which a following
                        // 'S' reflects.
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
                    case 'c': {
                        path.rCubicTo(values[index], values[index + 1], values[index + 2], values[index + 3],
                                values[index + 4], values[index + 5]);
                        // Relative control points are made absolute by adding the current point
                        // before the current point moves.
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
                    case 'M': {
                        nextX = values[index];
                        nextY = values[index + 1];
                        // extra coordinate pairs after a move are implicit line-tos
                        if (index > 0) {
                            path.lineTo(nextX, nextY);
                        } else {
                            path.moveTo(nextX, nextY);
                            // Only the first pair sets the subpath start, so 'z' returns to the
                            // moved-to point, not to the last implicit line end.
                            startX = nextX;
                            startY = nextY;
                        }
                        break;
                    }
                    case 'S': {
                        // reflect the previous control point when following another cubic
                        if (previousCommand == 'c' || previousCommand == 's' || previousCommand == 'C'
                                || previousCommand == 'S') {
                            // The reflected first control point is written into currentX/Y. The
                            // end point still comes from nextX/Y, so the overwrite goes no
                            // further. Example: current (10, 10) and previous control (8, 6) give
                            // (12, 14).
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
                        // The control point actually used, reflected or not, is kept so that a
                        // following 'T' can reflect it again.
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
                        // The first pair is a relative move and fixes the subpath start. Later
                        // pairs in the same segment draw relative lines.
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
                    case 's': {
                        float reflectX;
                        float reflectY;
                        if (previousCommand != 'c' && previousCommand != 's' && previousCommand != 'C'
                                && previousCommand != 'S') {
                            // Without a preceding cubic, the first control offset is (0, 0), that
                            // is, the current point itself.
                            reflectX = 0.0F;
                            reflectY = 0.0F;
                        } else {
                            // The offset is current minus control, which reflects the control
                            // point through the current point in relative terms. Current (10, 10)
                            // and control (8, 6) give (2, 4).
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
                        // The stored control point for 't' is absolute: the reflection offset plus
                        // the current point from before the move.
                        controlY = reflectY + currentY;
                        nextX = currentX + values[index];
                        currentY += values[index + 1];
                        controlX = reflectX + currentX;
                        nextY = currentY;
                        break;
                    }
                    // Letters not handled above draw nothing, consume two numbers per step and
                    // leave the point unchanged.
                    default: {
                        nextX = currentX;
                        nextY = currentY;
                        break;
                    }
                }
                index += step;
                currentX = nextX;
                currentY = nextY;
                // Updating previousCommand inside the loop lets a repeated 'S' or 'T' in the same
                // segment reflect its own previous curve.
                previousCommand = command;
            }
            state[0] = currentX;
            state[1] = currentY;
            state[2] = controlX;
            state[3] = controlY;
            state[4] = startX;
            state[5] = startY;
            // This is set even when the loop didn't run, so after 'z' a following 'S' or 'T' gets
            // no reflection.
            previousCommand = segment.command;
        }
    }

    /**
     * read may return fewer bytes than asked, so this loops until length bytes have arrived. A -1
     * before that means the stream ended early. A length of 0 returns an empty array without
     * reading.
     */
    public static byte[] readBytes(final InputStream inputStream, final int length) throws IOException {
        final byte[] array = new byte[length];
        for (int offset = 0, read; offset < length; offset += read) {
            read = inputStream.read(array, offset, length - offset);
            if (read < 0) {
                Errors.illegalState("Not enough bytes to read: " + length);
                return null;
            }
        }
        return array;
    }

    /**
     * Inflates zlib data that must take exactly compressedSize bytes of the stream into an array
     * of exactly uncompressedSize bytes.
     */
    public static byte[] inflateBytes(final FileInputStream fileInputStream, final int compressedSize, final int uncompressedSize) throws IOException {
        final Inflater inflater = new Inflater();
        while (true) {
            try {
                final byte[] array = new byte[uncompressedSize];
                final byte[] buffer = new byte[2048];
                int totalBytesRead = 0;
                int totalBytesInflated = 0;
                // Stops at the end of the compressed stream, on a dictionary request, or once
                // compressedSize bytes have been fed.
                while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                    final int read = fileInputStream.read(buffer);
                    if (read < 0) {
                        throw new IllegalStateException("Invalid zip data. Stream ended after " + totalBytesRead + " bytes. Expected " + compressedSize + " bytes");
                    }
                    inflater.setInput(buffer, 0, read);
                    try {
                        // Output goes only into the unused tail of the array, so it never grows
                        // past uncompressedSize.
                        totalBytesInflated += inflater.inflate(array, totalBytesInflated, uncompressedSize - totalBytesInflated);
                        totalBytesRead += read;
                    }
                    catch (final DataFormatException ex) {
                        // DataFormatException becomes an unchecked IllegalStateException with the
                        // same message.
                        throw new IllegalStateException(ex.getMessage());
                    }
                }
                // Success needs both conditions: every expected input byte consumed and the
                // inflater at end of stream.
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
                // The finally frees the Inflater's native memory on every exit. The outer loop
                // never repeats, since every path through the try returns or throws.
                inflater.end();
            }

        }
    }

    public static long readLongLittleEndian(final InputStream inputStream, final int byteCount) throws IOException {
        final byte[] bytes = readBytes(inputStream, byteCount);
        long value = 0L;
        // Byte i lands at bit 8 * i, lowest byte first: {0x34, 0x12} gives 0x1234. & 0xFF stops a
        // negative byte from sign-extending. This is meaningful for up to 8 bytes; beyond that the
        // shift is taken modulo 64 and later bytes fold onto the low end.
        for (int i = 0; i < byteCount; ++i) {
            value += ((long)(bytes[i] & 0xFF) << i * 8);
        }
        return value;
    }

    public static final FocusHandle rememberFocusState(final FocusTarget target, final FocusSource source, ComposerHandle composer) {
        boolean sourceChanged = ((ComposerImplementation) composer).changed(source);
        ComposerImplementation impl = (ComposerImplementation) composer;
        Object data = impl.rememberedValue();
        EmptyMarker empty = ComposerSentinel.empty;
        // Any change of source creates a new FocusController, and the old one is dropped.
        if (sourceChanged || data == empty) {
            data = new FocusController(target, source);
            impl.updateRememberedValue(data);
        }
        FocusController controller = (FocusController) data;
        // The effect is rebuilt when controller or target changes, and the launched effect is
        // keyed by the same two.
        boolean inputsChanged = impl.changed(controller) | impl.changed(target);
        Object effect = impl.rememberedValue();
        if (inputsChanged || effect == empty) {
            effect = new FocusEffectLambda(controller, target, null, (byte) 6);
            impl.updateRememberedValue(effect);
        }
        Effects.launchedEffect(target, controller, (BinaryCallback) effect, impl);
        boolean controllerChanged = impl.changed(controller);
        Object handle = impl.rememberedValue();
        // The handle follows the controller: a new controller gives a new handle.
        if (controllerChanged || handle == empty) {
            handle = new FocusHandle(controller);
            impl.updateRememberedValue(handle);
        }
        return (FocusHandle) handle;
    }

    public static final StateHolder rememberStateHolder(ComposerHandle composer) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        Object data = impl.rememberedValue();
        if (data == ComposerSentinel.empty) {
            data = new StateHolder();
            impl.updateRememberedValue(data);
        }
        final StateHolder stateHolder = (StateHolder) data;
        // runWith runs on every call, not only the first.
        stateHolder.runWith(0, impl);
        return stateHolder;
    }

    public static final ActivityLauncher rememberActivityResultLauncher(final ActivityContract contract, final UnaryCallback onResult, final ComposerHandle composer) {
        StateFactory.rememberUpdated(contract, composer);
        // onResult is passed on as its remembered state box, and the registration below compares
        // that box, not the lambda.
        MutableStateBox currentOnResult = StateFactory.rememberUpdated(onResult, composer);
        final Object[] args = new Object[0];
        final ComposerImplementation impl = (ComposerImplementation) composer;
        Object keyFactory = impl.rememberedValue();
        EmptyMarker empty = ComposerSentinel.empty;
        if (keyFactory == empty) {
            keyFactory = new KeyGeneratorLambda((byte) 2);
            impl.updateRememberedValue(keyFactory);
        }
        // The key comes from a factory remembered once and goes through SaveableStore.remember
        // with no inputs.
        final String key = (String) SaveableStore.remember(args, (NoArgCallback) keyFactory, impl, 48);
        RegistryOwner owner = (RegistryOwner) impl.consume(RegistryLocals.owner);
        if (owner == null) {
            // The two branches use different replace-group keys, and both close at the endGroup
            // below.
            impl.startReplaceGroup(1213380307);
            Context context = (Context) impl.consume(AndroidLocals.context);
            // walk the context wrappers until one of them owns an activity result registry
            while (true) {
                // A ContextWrapper that is not an owner is unwrapped, and the first wrapper that
                // is an owner ends the search. A context that is not a ContextWrapper ends it with
                // null, even if it implements RegistryOwner.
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
            // The registration lambda is rebuilt when the holder, registry, key, contract or
            // onResult box changes.
            final boolean registerChanged = impl.changedInstance(launcherHolder) | impl.changedInstance(activityResultRegistry)
                    | impl.changed(key) | impl.changedInstance(contract) | impl.changed(currentOnResult);
            Object registerData = impl.rememberedValue();
            if (registerChanged || registerData == empty) {
                registerData = new RegisterEffectLambda(launcherHolder, activityResultRegistry, key, contract, currentOnResult, (byte) 0);
                impl.updateRememberedValue(registerData);
            }
            final UnaryCallback registerEffect = (UnaryCallback) registerData;
            final boolean disposableChanged = impl.changed(activityResultRegistry) | impl.changed(key) | impl.changed(contract);
            Object disposableData = impl.rememberedValue();
            if (disposableChanged || disposableData == empty) {
                disposableData = new DisposableResult(registerEffect);
                impl.updateRememberedValue(disposableData);
            }
            final DisposableResult disposableResult = (DisposableResult) disposableData;
            return launcher;
        }
        // Fails when neither the local nor the context chain supplies an owner.
        Errors.illegalState("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        return null;
    }

    public static final String describeObject(Object object) {
        Class<?> objClass = object.getClass();
        if (objClass.isAnonymousClass()) {
            // Anonymous classes have no simple name, so the full binary name is used. %07x pads
            // the identity hash to at least seven hex digits: 0x1a2b prints as 0001a2b.
            return objClass.getName() + '@' + String.format("%07x", System.identityHashCode(object));
        }
        return objClass.getSimpleName() + '@' + String.format("%07x", System.identityHashCode(object));
    }

    public static final DateLabel createDateLabel(LocalDate date, DateFormatConfig config, boolean relative) {
        return new DateLabel(date, config, relative);
    }

    public static final DateTimeLabel createDateTimeLabel(DateFormatConfig config, TimePattern timePattern,
            ZonedDateTime time, boolean relative, boolean timeOnly) {
        return new DateTimeLabel(config, timePattern, time, relative, timeOnly);
    }

    public static final void StateContent(ContentScope scope, ContentState state, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-28315311);
        int dirty;
        // Each parameter owns a 3-bit field starting at bit 1 (parameter i at bit 1 + 3i). When
        // the caller left a field at 0, this call compares now and writes 0b01 for unchanged or
        // 0b10 for changed, shifted into place. state is parameter 1, so those values are 16 and
        // 32. Bit 0 goes to shouldExecute separately.
        if ((changed & 0x30) == 0) {
            dirty = (impl.changed(state) ? 32 : 16) | changed;
        } else {
            dirty = changed;
        }
        // 0x11 selects bit 0 and the low bit of state's field. The second argument is false only
        // when state is unchanged or static (0b011) and bit 0 is clear.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x11) != 16)) {
            // Only LoadedState shows content. Any other state still opens and closes an empty
            // replace group with its own key.
            if (state instanceof LoadedState) {
                impl.startReplaceGroup(-1441206020);
                // TextCard gets 0 as its flags, so it compares text itself.
                TextCard(((LoadedState) state).title, null, impl, 0);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1727666383);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            // The restart receives the caller's original changed flags, not dirty.
            scopeHandle.updateBlock = new StateContentRestart(scope, state, changed, (byte) 1);
        }
    }

    /**
     * Entries listed in response.order come first, in that order. The rest follow in map order:
     * groups first, then loose items.
     */
    public static final GroupedItems buildGroupedItems(GroupResponse response) {
        Iterable items = response.items;
        Iterable order = response.order;
        int capacity = MapCapacity.of(CollectionSizes.collectionSizeOrDefault(items, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap itemsById = new LinkedHashMap<>(initialCapacity);
        for (Object item : items) {
            // With duplicate item ids, the later item wins but keeps the first one's position,
            // since LinkedHashMap.put on an existing key does not reorder.
            itemsById.put(((ItemDto) item).id, item);
        }
        Iterable groupDtos = response.groups;
        ArrayList groups = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(groupDtos, 10));
        for (GroupDto dto : (Iterable<GroupDto>) groupDtos) {
            ItemColor color = dto.color;
            // White counts as no color. The group's color is the fallback for its items that have
            // none.
            if (color == ItemColor.White) {
                color = null;
            }
            long id = dto.id;
            String name = dto.name;
            String icon = dto.icon;
            Iterable itemIds = dto.itemIds;
            ArrayList models = new ArrayList<>();
            // Ids with no matching item are dropped from the models. They still appear in the ids
            // list taken from dto.itemIds.
            for (Number itemId : (Iterable<Number>) itemIds) {
                ItemDto itemDto = (ItemDto) itemsById.get(itemId.longValue());
                ItemModel model;
                if (itemDto != null) {
                    model = toItemModel(itemDto, color);
                } else {
                    model = null;
                }
                if (model != null) {
                    models.add(model);
                }
            }
            List ids = dto.itemIds;
            String description = dto.description;
            groups.add(new GroupModel(id, name, color, icon, models, ids, description));
        }
        ArrayList groupedIds = new ArrayList<>();
        for (GroupModel group : (ArrayList<GroupModel>) groups) {
            Iterable groupItems = group.items;
            ArrayList ids = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(groupItems, 10));
            for (ItemModel model : (Iterable<ItemModel>) groupItems) {
                ids.add(Long.valueOf(model.id));
            }
            MutableCollections.addAll(groupedIds, ids);
        }
        // Items found in any group are left out of the loose list. An item named by two groups
        // appears in both.
        Set groupedIdSet = IterableOps.toSet(groupedIds);
        ArrayList looseItems = new ArrayList<>();
        for (Object item : items) {
            if (!groupedIdSet.contains(((ItemDto) item).id)) {
                looseItems.add(item);
            }
        }
        ArrayList looseModels = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(looseItems, 10));
        for (ItemDto dto : (ArrayList<ItemDto>) looseItems) {
            looseModels.add(toItemModel(dto, null));
        }
        Iterable entries = IterableOps.plus(groups, looseModels);
        int entryCapacity = MapCapacity.of(CollectionSizes.collectionSizeOrDefault(entries, 10));
        int entryInitialCapacity = entryCapacity < 16 ? 16 : entryCapacity;
        // Groups and loose items share one id space. A loose item whose id equals a group id
        // replaces that group's value in the map.
        LinkedHashMap entriesById = new LinkedHashMap<>(entryInitialCapacity);
        for (Object entry : entries) {
            entriesById.put(((GroupedEntry) entry).getId(), entry);
        }
        Set orderSet = IterableOps.toSet(order);
        ArrayList ordered = new ArrayList<>();
        // Unknown ids in order are skipped, and an id listed twice adds its entry twice.
        for (Number id : (Iterable<Number>) order) {
            GroupedEntry entry = (GroupedEntry) entriesById.get(id.longValue());
            if (entry != null) {
                ordered.add(entry);
            }
        }
        Iterable allEntries = (Iterable) entriesById.values();
        ArrayList unordered = new ArrayList<>();
        for (Object entry : allEntries) {
            if (!orderSet.contains(((GroupedEntry) entry).getId())) {
                unordered.add(entry);
            }
        }
        return new GroupedItems(IterableOps.plus(ordered, unordered));
    }

    public static final void DialogContent(DialogState dialogState, DialogOptions options, DialogStyle style,
            UnaryCallback onDismiss, UnaryCallback onConfirm, UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(1939989168);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(dialogState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(options) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedInstance(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onConfirm) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(modifier) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the low bit of each of the six fields. 74898 (0x12492) is those
        // six low bits without bit 0. The test is false only when every parameter is unchanged or
        // static and bit 0 is clear.
        if (impl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object remembered = impl.rememberedValue();
            if (remembered == ComposerSentinel.empty) {
                // The mutable state starts at null and is remembered across recompositions of this
                // call.
                remembered = StateFactory.mutableStateOf(null);
                impl.updateRememberedValue(remembered);
            }
            MutableStateBox state = (MutableStateBox) remembered;
            Effects.dialogSurface(0.0F, ComposableFactory.rememberBlock(408758785,
                    new DialogBodyLambda(style, modifier, options, dialogState, onDismiss, onConfirm, state, (byte) 0), impl),
                    impl, 48);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new DialogContentRestart(dialogState, options, style, onDismiss, onConfirm, modifier,
                    changed, (byte) 1);
        }
    }

    public static final ItemModel toItemModel(ItemDto dto, ItemColor fallbackColor) {
        long id = dto.id;
        String title = dto.title;
        boolean completed = dto.completed;
        ItemColor color = dto.color;
        ItemColor white = ItemColor.White;
        String noName = null;
        if (color == white) {
            color = null;
        }
        // White counts as no color, so the item falls back to fallbackColor, which may itself be
        // null.
        ItemColor effectiveColor = color == null ? fallbackColor : color;
        String description = dto.description;
        // Blank descriptions become null.
        if (description == null || TextChecks.isBlank(description)) {
            description = null;
        }
        ItemPerson person = dto.person;
        String personName = person != null ? person.name : noName;
        String creator = dto.creator;
        String url = dto.url;
        ItemDetail detail;
        // Hidden items get HiddenDetail without reading details. Otherwise details.summary is
        // dereferenced and must be present.
        if (dto.hidden) {
            detail = HiddenDetail.instance;
        } else {
            DetailSummary summary = dto.details.summary;
            int count = summary.count;
            // Above 12, only the count is kept: 13 gives CountDetail(13) and 12 gives a
            // ListDetail. The list is built from entries, so its size need not equal count.
            if (count > 12) {
                detail = new CountDetail(count);
            } else {
                Iterable entries = summary.entries;
                ArrayList list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(entries, 10));
                for (SummaryEntry entry : (Iterable<SummaryEntry>) entries) {
                    list.add(new DetailEntry(entry.label, entry.value));
                }
                detail = new ListDetail(list);
            }
        }
        return new ItemModel(id, title, effectiveColor, completed, description, personName, creator, url, detail);
    }

    public static final void DragToCancelLabel(DragState dragState, NoArgCallback onToggle, UnaryCallback onDrag,
            UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(818521016);
        int dirty = changed | (impl.changed(dragState) ? 4 : 2) | (impl.changedInstance(onToggle) ? 32 : 16)
                | (impl.changedInstance(onDrag) ? 256 : 128) | 0xc00;
        UiModifier resultModifier;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = ComposerSentinel.empty;
            if (remembered == empty) {
                // highlighted starts false and is handed to both the highlight modifier and
                // DragLambda.
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(remembered);
            }
            StateValue highlighted = (MutableStateBox) remembered;
            BoxAlignment center = Alignments.center;
            BlankModifier blank = BlankModifier.instance;
            UiModifier sized = androidx.compose.foundation.layout.b.h(androidx.compose.foundation.layout.b.d(blank, 1.0F), 56.0F);
            boolean isHighlighted = (Boolean) highlighted.getValue();
            long primary = ThemeAccess.colors(impl).primary;
            UiModifier highlightedModifier = ModifierExtras.highlight(sized, isHighlighted, new SolidColorValue(primary));
            int stateBits = dirty & 0xe;
            // The drag-start lambda is rebuilt when dragState (4) or onToggle (32) is marked
            // changed.
            int toggleChanged = (stateBits == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object toggleData = impl.rememberedValue();
            if (toggleChanged != 0 || toggleData == empty) {
                toggleData = new ToggleLambda(dragState, onToggle, (byte) 20);
                impl.updateRememberedValue(toggleData);
            }
            UnaryCallback onDragStart = (UnaryCallback) toggleData;
            // The drag lambda is rebuilt when dragState (4) or onDrag (256) is marked changed.
            int dragChanged = (stateBits == 4 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object dragData = impl.rememberedValue();
            if (dragChanged != 0 || dragData == empty) {
                dragData = new DragLambda(dragState, onDrag, highlighted, (byte) 7);
                impl.updateRememberedValue(dragData);
            }
            UiModifier draggable = Gestures.draggable(highlightedModifier, null, onDragStart, null, (UnaryCallback) dragData, 5);
            MeasurePolicyBox policy = BoxLayout.measurePolicy(center, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(impl, draggable);
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor constructor = LayoutNode.g0;
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater policySetter = NodeSetters.measurePolicySetter;
            NodeUpdates.set(impl, policySetter, policy);
            NodePropertySetter localMapSetter = NodeSetters.localMapSetter;
            NodeUpdates.set(impl, localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater keyHashSetter = NodeSetters.keyHashSetter;
            NodeUpdates.set(impl, keyHashSetter, keyHashValue);
            NodeUpdates.reuse(impl);
            NodePropertySetter modifierSetter = NodeSetters.modifierSetter;
            NodeUpdates.set(impl, modifierSetter, materialized);
            ThemeAccess.spacing(impl);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            SpacedArrangement arrangement = new SpacedArrangement(8.0F, true, new AlignmentLambda(centerHorizontally, (byte) 1));
            VerticalAlignment centerVertically = Alignments.centerVertically;
            UiModifier bordered = Decorations.border(blank, 1.0F, ThemeAccess.colors(impl).primary, ShapeFactory.roundedPercent(50));
            ThemeAccess.spacing(impl);
            ThemeAccess.spacing(impl);
            UiModifier padded = SharedHelpers.padding(bordered, 16.0F, 8.0F);
            RowPolicy rowPolicy = RowLayout.rowPolicy(arrangement, centerVertically, impl, 48);
            int rowKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot rowLocalMap = impl.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(impl, padded);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, policySetter, rowPolicy);
            NodeUpdates.set(impl, localMapSetter, rowLocalMap);
            RuntimeSupport.setKeyHash(rowKeyHash, impl, keyHashSetter, impl);
            NodeUpdates.set(impl, modifierSetter, rowMaterialized);
            VectorIcon blockIcon = ModifierExtras.blockIcon;
            // The Filled.Block icon is built once and stored in ModifierExtras.blockIcon. Later
            // calls reuse it.
            if (blockIcon == null) {
                VectorIconBuilder builder = new VectorIconBuilder("Filled.Block", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                List emptyNodes = VectorDefaults.emptyPath;
                SolidFill fill = new SolidFill(ColorUtil.black);
                IconPathBuilder pathBuilder = new IconPathBuilder((byte) 6);
                pathBuilder.moveTo(12.0F, 2.0F);
                pathBuilder.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                pathBuilder.relativeReflectiveCurveTo(4.48F, 10.0F, 10.0F, 10.0F);
                pathBuilder.relativeReflectiveCurveTo(10.0F, -4.48F, 10.0F, -10.0F);
                pathBuilder.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
                pathBuilder.close();
                pathBuilder.moveTo(4.0F, 12.0F);
                pathBuilder.relativeCurveTo(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
                pathBuilder.relativeCurveTo(1.85F, 0.0F, 3.55F, 0.63F, 4.9F, 1.69F);
                pathBuilder.lineTo(5.69F, 16.9F);
                pathBuilder.curveTo(4.63F, 15.55F, 4.0F, 13.85F, 4.0F, 12.0F);
                pathBuilder.close();
                pathBuilder.moveTo(12.0F, 20.0F);
                pathBuilder.relativeCurveTo(-1.85F, 0.0F, -3.55F, -0.63F, -4.9F, -1.69F);
                pathBuilder.lineTo(18.31F, 7.1F);
                pathBuilder.curveTo(19.37F, 8.45F, 20.0F, 10.15F, 20.0F, 12.0F);
                pathBuilder.relativeCurveTo(0.0F, 4.42F, -3.58F, 8.0F, -8.0F, 8.0F);
                pathBuilder.close();
                VectorIconBuilder.addPath(builder, pathBuilder.nodes, fill);
                blockIcon = builder.build();
                ModifierExtras.blockIcon = blockIcon;
            }
            IconPainter painter = new IconPainter(blockIcon);
            long iconColor = ThemeAccess.colors(impl).primary;
            IconComponent.icon(painter, null, null, new SolidColorValue(iconColor), impl, 48, 244);
            int card_table_drag_to_cancel = R.string.card_table_drag_to_cancel;
            ResourceText label = new ResourceText(card_table_drag_to_cancel);
            TextAppearance subtitle = ThemeAccess.typography(impl).subtitle;
            long textColor = ThemeAccess.colors(impl).primary;
            TextComponent.text(label, null, new SolidColorValue(textColor), subtitle, 0, 0, 0, 1, null, impl, 12582912, 370);
            // Two endGroup(true) calls close the two nodes opened above: the outer box and the
            // inner row.
            impl.endGroup(true);
            impl.endGroup(true);
            resultModifier = blank;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new DragLabelRestart(dragState, onToggle, onDrag, resultModifier, changed, (byte) 3);
        }
    }

    public static SessionWrapper createSessionWrapper(SessionSpec spec) {
        // spec.key() must not be null; requireNonNull throws NullPointerException otherwise.
        return new SessionWrapper(new SessionCore(Objects.requireNonNull(spec.key()), SessionWrapper.defaults.mode, spec));
    }

    public static final void ScaffoldContent(TextSource title, TextSource subtitle, ScaffoldState scaffoldState,
            boolean sheetVisible, ScreenMode mode, boolean canEdit, boolean canMove, boolean showSubtitle,
            boolean showTitle, DisplayText badge, NoArgCallback onStart, NoArgCallback onBack, UnaryCallback onSelect,
            NoArgCallback onDismissSheet, BinaryCallback onReorder, BinaryCallback onMove, BinaryCallback onCopy,
            BinaryCallback onArchive, BinaryCallback onDelete, UnaryCallback onOpen, NoArgCallback onEdit,
            NoArgCallback onShare, UnaryCallback onRename, UnaryCallback onColorChange, UnaryCallback onAssign,
            NoArgCallback onRefresh, NoArgCallback onMenu, NoArgCallback onClose, UiModifier modifier,
            ComposableBlock bodyContent, ComposerHandle composer, int changed, int changed1, int changed2) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(2101536510);
        int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changed(subtitle) ? 32 : 16)
                | (impl.changed(scaffoldState) ? 256 : 128) | (impl.changedBoolean(sheetVisible) ? 2048 : 1024)
                | (impl.changed(mode) ? 16384 : 8192) | (impl.changedBoolean(canEdit) ? 131072 : 65536)
                | (impl.changedBoolean(canMove) ? 1048576 : 524288) | (impl.changedBoolean(showSubtitle) ? 8388608 : 4194304)
                | (impl.changedBoolean(showTitle) ? 67108864 : 33554432) | (impl.changed(badge) ? 536870912 : 268435456);
        int dirty1 = changed1 | (impl.changedInstance(onStart) ? 4 : 2) | (impl.changedInstance(onBack) ? 32 : 16)
                | (impl.changedInstance(onSelect) ? 256 : 128) | (impl.changedInstance(onDismissSheet) ? 2048 : 1024)
                | (impl.changedInstance(onReorder) ? 16384 : 8192) | (impl.changedInstance(onMove) ? 131072 : 65536)
                | (impl.changedInstance(onCopy) ? 1048576 : 524288) | (impl.changedInstance(onArchive) ? 8388608 : 4194304);
        // onDelete, like several dirty2 parameters below, is compared only when the caller left
        // its field at 0. The others are always compared and ORed over the caller's bits.
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= impl.changedInstance(onDelete) ? 67108864 : 33554432;
        }
        dirty1 |= impl.changedInstance(onOpen) ? 536870912 : 268435456;
        int dirty2 = changed2 | (impl.changedInstance(onEdit) ? 4 : 2);
        if ((changed2 & 0x30) == 0) {
            dirty2 |= impl.changedInstance(onShare) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= impl.changedInstance(onRename) ? 256 : 128;
        }
        dirty2 |= impl.changedInstance(onColorChange) ? 2048 : 1024;
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= impl.changedInstance(onAssign) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= impl.changedInstance(onRefresh) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= impl.changedInstance(onMenu) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= impl.changedInstance(onClose) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= impl.changed(modifier) ? 67108864 : 33554432;
        }
        // 0x12492493 selects bit 0 and the low bit of ten fields, and 306783378 (0x12492492) is
        // those ten low bits alone. Skipping needs all three words to show every parameter
        // unchanged or static, with bit 0 of dirty clear.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x12492493) != 306783378)) {
            Unit unit = Unit.INSTANCE;
            // The start effect's lambda is rebuilt only when onStart is marked changed (value 4 in
            // dirty1).
            int onStartChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            if (onStartChanged != 0 || remembered == ComposerSentinel.empty) {
                remembered = new EffectLambda(onStart, (byte) 2);
                impl.updateRememberedValue(remembered);
            }
            Effects.launchOnce(unit, (NoArgCallback) remembered, impl);
            // Flags for scaffold: dirty >> 9 & 0xe moves sheetVisible's field from bits 10-12 to
            // bits 1-3. dirty1 >> 3 & 0x380 moves onDismissSheet's from bits 10-12 to bits 7-9.
            // dirty2 >> 15 & 0x1c00 moves modifier's from bits 25-27 to bits 10-12. 0x6030 sets
            // 0b011 in the fields of the two remembered blocks.
            Surfaces.scaffold(sheetVisible,
                    ComposableFactory.rememberBlock(-2061444635, new ScaffoldBodyLambda(sheetVisible, scaffoldState,
                            onReorder, onSelect, onMove, onCopy, onArchive, onOpen, onDelete, onAssign), impl),
                    onDismissSheet, modifier,
                    ComposableFactory.rememberBlock(-194164264,
                            new ScaffoldTopLambda(title, subtitle, showSubtitle, showTitle, mode, canEdit, canMove, onClose,
                                    onColorChange, onBack, onStart, onEdit, onShare, onDismissSheet, onRename, onRefresh,
                                    bodyContent, badge, onMenu, (byte) 0), impl),
                    impl, dirty >> 9 & 0xe | 0x6030 | dirty1 >> 3 & 0x380 | dirty2 >> 15 & 0x1c00);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new ScaffoldRestart(title, subtitle, scaffoldState, sheetVisible, mode, canEdit,
                    canMove, showSubtitle, showTitle, badge, onStart, onBack, onSelect, onDismissSheet, onReorder, onMove,
                    onCopy, onArchive, onDelete, onOpen, onEdit, onShare, onRename, onColorChange, onAssign, onRefresh,
                    onMenu, onClose, modifier, bodyContent, changed, changed1, changed2);
        }
    }

    /**
     * Walks from group up to the root, adding one entry per group, innermost first. The first
     * entry's index is startIndex, and each later entry gets the anchor of the child just visited.
     */
    public static final ArrayList collectReaderSourceInfo(SlotTableReader reader, int group, Integer startIndex) {
        Object index = startIndex;
        SourceInfoSink sink = new SourceCollector(reader);
        int parent = reader.parentOf(group);
        GroupAnchor anchor = reader.anchorAt(group);
        while (group >= 0) {
            // The object key is reported only when the group has one. Otherwise the empty sentinel
            // is reported.
            Object data = reader.hasDataKey(group) ? reader.objectKey(group, reader.groups) : ComposerSentinel.empty;
            sink.add(reader.groupKey(group), data, reader.table.sourceInformation(group), index);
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

    public static final void PillLabel(DisplayText text, UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(892763040);
        int dirty = (impl.changed(text) ? 4 : 2) | changed | 0x30;
        UiModifier resultModifier;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MeasurePolicyBox policy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot localMap = impl.currentLocalMap();
            resultModifier = BlankModifier.instance;
            UiModifier materialized = ModifierMaterializer.materialize(impl, resultModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNode.g0);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, NodeSetters.measurePolicySetter, policy);
            NodeUpdates.set(impl, NodeSetters.localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(impl, NodeSetters.keyHashSetter, keyHashValue);
            NodeUpdates.reuse(impl);
            NodeUpdates.set(impl, NodeSetters.modifierSetter, materialized);
            TextAppearance caption = ((TypeScale) impl.consume(ThemeLocals.typography)).caption;
            CompositionLocalKey colorsKey = ThemeLocals.colors;
            long badgeText = ((AppColors) impl.consume(colorsKey)).badgeText;
            SolidColorValue textColor = new SolidColorValue(badgeText);
            UiModifier background = Surfaces.background(resultModifier, ((AppColors) impl.consume(colorsKey)).badgeBackground,
                    ShapeFactory.roundedPercent(50));
            CompositionLocalKey spacingKey = ThemeLocals.spacing;
            impl.consume(spacingKey);
            impl.consume(spacingKey);
            // Only text's field is passed on. The padded background modifier is built fresh on
            // each run.
            TextComponent.text(text, SharedHelpers.padding(background, 8.0F, 2.0F), textColor, caption, 0, 0, 0, 0, null,
                    impl, dirty & 0xe, 496);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new PillLabelRestart(text, resultModifier, changed, (byte) 0);
        }
    }

    public static final Object withTransaction(RoomTransactionOwner owner, UnaryCallback block, Continuation2 continuation) {
        TransactionBlock transactionBlock = new TransactionBlock((byte) 12, null, block);
        TransactionElement element = (TransactionElement) continuation.getContext().get(TransactionElement.key);
        DispatcherLike dispatcher;
        // A dispatcher carried by the context's TransactionElement is reused through withContext.
        if (element != null) {
            dispatcher = element.dispatcher;
        } else {
            dispatcher = null;
        }
        if (dispatcher != null) {
            return SharedHelpers.withContext(dispatcher, transactionBlock, continuation);
        }
        // Otherwise the coroutine suspends and the block runs as a TransactionRunnable on the
        // owner's executor, which resumes it.
        SuspendContinuation suspended = new SuspendContinuation(1, Interop.intercepted(continuation));
        suspended.initCancellability();
        try {
            TransactionExecutor executor = owner.transactionExecutor;
            // A missing executor raises the uninitialized-property error for
            // internalTransactionExecutor.
            if (executor == null) {
                Checks.throwUninitializedProperty("internalTransactionExecutor");
                throw null;
            }
            executor.execute(new TransactionRunnable(suspended, owner, transactionBlock));
        } catch (RejectedExecutionException e) {
            suspended.resumeWithError(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        return suspended.getResult();
    }

    public static final void TextCard(TextSource text, UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-1274856812);
        int dirty = (impl.changed(text) ? 4 : 2) | changed | 0x30;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MeasurePolicyBox policy = BoxLayout.measurePolicy(Alignments.center, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot localMap = impl.currentLocalMap();
            BlankModifier blank = BlankModifier.instance;
            UiModifier materialized = ModifierMaterializer.materialize(impl, blank);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNode.g0);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, NodeSetters.measurePolicySetter, policy);
            NodeUpdates.set(impl, NodeSetters.localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(impl, NodeSetters.keyHashSetter, keyHashValue);
            NodeUpdates.reuse(impl);
            NodeUpdates.set(impl, NodeSetters.modifierSetter, materialized);
            CompositionLocalKey colorsKey = ThemeLocals.colors;
            long primary = ((AppColors) impl.consume(colorsKey)).primary;
            SolidColorValue contentColor = new SolidColorValue(primary);
            long primaryContainer = ((AppColors) impl.consume(colorsKey)).primaryContainer;
            SolidColorValue containerColor = new SolidColorValue(primaryContainer);
            Cards.card(Sizing.wrapContent(blank, null, 3), null, null, contentColor, containerColor,
                    ComposableFactory.rememberBlock(-89381068, new CardTextLambda(text, (byte) 0), impl), impl, 196608, 6);
            impl.endGroup(true);
            modifier = blank;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new TextCardRestart(text, modifier, changed, (byte) 0);
        }
    }

    /**
     * The inverse of readLongLittleEndian, writing the lowest byte first: 0x1234 with 2 bytes
     * writes {0x34, 0x12}. Bytes above byteCount are dropped.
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
     * Only the low 16 bits of value are written.
     */
    public static void writeShortLittleEndian(ByteArrayOutputStream byteArrayOutputStream, int value) throws IOException {
        writeLittleEndian(byteArrayOutputStream, value, 2);
    }

    public static final void NoResultsText(UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-1068516688);
        int dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        // (dirty & 3) != 2 is false only when modifier is unchanged or static and bit 0 is clear.
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            int search_filter_no_results = com.evberio.bc4.feature.search.R.string.search_filter_no_results;
            ResourceText text = new ResourceText(search_filter_no_results);
            TextAppearance body = ((TypeScale) impl.consume(ThemeLocals.typography)).body;
            long color = ColorUtil.withAlpha(((AppColors) impl.consume(ThemeLocals.colors)).subtleText,
                    ((ContentAlphas) impl.consume(ThemeLocals.alphas)).disabled);
            // dirty << 3 & 0x70 moves modifier's field from position 0 to position 1, where text
            // takes its modifier.
            TextComponent.text(text, modifier, new SolidColorValue(color), body, 3, 0, 0, 0, null, impl, dirty << 3 & 0x70, 480);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new ModifierOnlyRestart(modifier, changed, (byte) 6);
        }
    }

    public static final void SubtleText(ResourceText text, UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-406102106);
        int dirty = (impl.changed(text) ? 4 : 2) | changed | (impl.changed(modifier) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            TextAppearance body = ((TypeScale) impl.consume(ThemeLocals.typography)).body;
            long color = ColorUtil.withAlpha(((AppColors) impl.consume(ThemeLocals.colors)).muted,
                    ((ContentAlphas) impl.consume(ThemeLocals.alphas)).high);
            // text and modifier occupy the same two fields here as in TextComponent.text, so dirty
            // & 0x7e passes both through unchanged.
            TextComponent.text(text, modifier, new SolidColorValue(color), body, 3, 0, 0, 0, null, impl, dirty & 0x7e, 480);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new SubtleTextRestart(text, modifier, changed, (byte) 0);
        }
    }

    public static final void ItemGroupList(boolean showAll, ItemGroup selectedGroup, List groups,
            boolean showLetterHeaders, UnaryCallback onSelect, UiModifier modifier, ComposableBlock rowContent,
            ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-470709373);
        int dirty = changed | (impl.changedBoolean(showAll) ? 4 : 2) | (impl.changed(selectedGroup) ? 32 : 16)
                | (impl.changed(groups) ? 256 : 128) | (impl.changedBoolean(showLetterHeaders) ? 2048 : 1024)
                | (impl.changedInstance(onSelect) ? 16384 : 8192) | (impl.changed(modifier) ? 131072 : 65536)
                | (impl.changedInstance(rowContent) ? 1048576 : 524288);
        if (impl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // The first locale of the configuration feeds Grouping.byInitial. It is also compared
            // below, so a locale change rebuilds the rows.
            Locale locale = ((Configuration) impl.consume(AndroidLocals.configuration)).getLocales().get(0);
            int groupsChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = ComposerSentinel.empty;
            if (groupsChanged != 0 || remembered == empty) {
                remembered = DerivedStates.of(new GroupByLambda(groups, (byte) 1));
                impl.updateRememberedValue(remembered);
            }
            StateValue derivedState = (StateValue) remembered;
            int shifted = dirty << 6;
            // Repacks the fields of groups, showAll, selectedGroup and showLetterHeaders into
            // positions 0 through 3. Example: showAll marked changed is 4 in dirty and becomes 4
            // << 6 = 256, which the second term reads as changed.
            int keyFlags = dirty >> 6 & 0xe | shifted & 0x380 | shifted & 0x1c00 | dirty << 3 & 0xe000;
            // Each term works per field. A field left at 0, or with its top bit set, means compare
            // now. Value 0b10 counts as changed without comparing. Unchanged or static counts as
            // not changed. The locale is always compared.
            boolean inputsChanged = ((keyFlags & 0xe ^ 6) > 4 && impl.changed(groups) || (keyFlags & 6) == 4)
                    | impl.changed(locale)
                    | ((keyFlags & 0x380 ^ 0x180) > 256 && impl.changedBoolean(showAll) || (keyFlags & 0x180) == 256)
                    | ((keyFlags & 0x1c00 ^ 0xc00) > 2048 && impl.changed(selectedGroup) || (keyFlags & 0xc00) == 2048)
                    | ((keyFlags & 0xe000 ^ 0x6000) > 16384 && impl.changedBoolean(showLetterHeaders)
                            || (keyFlags & 0x6000) == 16384);
            Object rows = impl.rememberedValue();
            if (inputsChanged || rows == empty) {
                List built;
                // An empty list yields no rows at all, not even one for selectedGroup.
                if (!groups.isEmpty()) {
                    // showAll lists every group in the given order, with no special place for the
                    // selected one and no headers.
                    if (!showAll) {
                        // Letter headers appear only when requested and when the full list,
                        // selected group included, has at least 12 groups.
                        int withHeaders = showLetterHeaders && groups.size() >= 12 ? 1 : 0;
                        ArrayList ungrouped = new ArrayList<>();
                        Iterator iterator = groups.iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            ItemGroup group = (ItemGroup) next;
                            // Both filters drop the selected group by equals. The remaining groups
                            // split on isAlphabetical, and non-alphabetical ones keep their input
                            // order.
                            if (!Checks.areEqual(group, selectedGroup) && !group.isAlphabetical()) {
                                ungrouped.add(next);
                            }
                        }
                        ArrayList ungroupedRows = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(ungrouped, 10));
                        for (ItemGroup group : (ArrayList<ItemGroup>) ungrouped) {
                            ungroupedRows.add(new GroupRow(group));
                        }
                        ArrayList alphabetical = new ArrayList<>();
                        for (Object item : groups) {
                            ItemGroup group = (ItemGroup) item;
                            if (!Checks.areEqual(group, selectedGroup) && group.isAlphabetical()) {
                                alphabetical.add(item);
                            }
                        }
                        // Alphabetical groups are bucketed by initial in the current locale. Each
                        // bucket becomes an optional letter header followed by its rows.
                        GroupedMap byInitial = Grouping.byInitial(alphabetical, locale, new KeySelector((byte) 6));
                        ArrayList sectionRows = new ArrayList<>();
                        Iterator entries = byInitial.entrySet().iterator();
                        while (entries.hasNext()) {
                            Map.Entry entry = (Map.Entry) entries.next();
                            String key = (String) entry.getKey();
                            Iterable value = (List) entry.getValue();
                            List section = ListBuilders.createListBuilder();
                            if (withHeaders != 0) {
                                section.add(new LetterHeader(SharedHelpers.textOf(key)));
                            }
                            ArrayList sectionGroupRows = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(value, 10));
                            for (ItemGroup group : (Iterable<ItemGroup>) value) {
                                sectionGroupRows.add(new GroupRow(group));
                            }
                            section.addAll(sectionGroupRows);
                            MutableCollections.addAll(sectionRows, ListBuilders.build(section));
                        }
                        List all = ListBuilders.createListBuilder();
                        // Rows go in this order: selected group, then non-alphabetical groups,
                        // then the lettered sections. The selected row is added even when
                        // selectedGroup is not in groups.
                        all.add(new GroupRow(selectedGroup));
                        all.addAll(ungroupedRows);
                        all.addAll(sectionRows);
                        built = ListBuilders.build(all);
                    } else {
                        ArrayList allRows = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(groups, 10));
                        built = allRows;
                        for (ItemGroup group : (List<ItemGroup>) groups) {
                            allRows.add(new GroupRow(group));
                        }
                    }
                } else {
                    built = EmptyLists.emptyList();
                }
                rows = built;
                impl.updateRememberedValue(rows);
            }
            List rowList = (List) rows;
            // Content is rebuilt when the row list or derivedState compares changed. It is also
            // rebuilt when onSelect (16384), rowContent (1048576) or selectedGroup (32) is already
            // marked changed.
            boolean contentChanged = impl.changed(rowList) | (dirty & 0xe000) == 16384 | (dirty & 0x380000) == 1048576
                    | (dirty & 0x70) == 32 | impl.changed(derivedState);
            Object content = impl.rememberedValue();
            if (contentChanged || content == empty) {
                ItemListContent listContent = new ItemListContent(rowList, selectedGroup, onSelect, rowContent, dirty, derivedState);
                impl.updateRememberedValue(listContent);
                content = listContent;
            }
            ComposeUtils.lazyColumn(modifier, null, null, null, null, null, false, null, (UnaryCallback) content, impl,
                    dirty >> 15 & 0xe, 510);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new GroupListLambda(showAll, selectedGroup, groups, showLetterHeaders, onSelect,
                    modifier, rowContent, changed);
        }
    }

    public static final void SheetOverlay(SheetState sheetState, UnaryCallback onAction, NoArgCallback onDismiss,
            float offset, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-1469315014);
        int dirty = (impl.changed(sheetState) ? 4 : 2) | changed | (impl.changedInstance(onAction) ? 32 : 16)
                | (impl.changedInstance(onDismiss) ? 256 : 128) | (impl.changedFloat(offset) ? 2048 : 1024);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ComposableBlock content = ComposableFactory.rememberBlock(55415409,
                    new ContentLambda(sheetState, onAction, onDismiss, (byte) 3), impl);
            int shifted = dirty >> 6;
            // shifted & 0xe is onDismiss's field, moved from bits 7-9 to bits 1-3. shifted & 0x70
            // is offset's, moved from bits 10-12 to bits 4-6. 0x180 marks content as static.
            Sheets.sheet(onDismiss, offset, content, impl, shifted & 0xe | 0x180 | shifted & 0x70);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new OverlayRestart(sheetState, onAction, onDismiss, offset, changed);
        }
    }

    public static final void GroupRowBox(GroupRow row, UiModifier modifier, ComposableBlock rowContent,
            ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-1633497328);
        int dirty = (impl.changed(row) ? 4 : 2) | changed | (impl.changed(modifier) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MeasurePolicyBox policy = BoxLayout.measurePolicy(Alignments.centerStart, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(impl, modifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNode.g0);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, NodeSetters.measurePolicySetter, policy);
            NodeUpdates.set(impl, NodeSetters.localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(impl, NodeSetters.keyHashSetter, keyHashValue);
            NodeUpdates.reuse(impl);
            NodeUpdates.set(impl, NodeSetters.modifierSetter, materialized);
            rowContent.invokeWith(row.group, impl, 48);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new BoxRestart(row, modifier, rowContent, changed, (byte) 15);
        }
    }

    public static final void BannerText(TextSource text, UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(1691989467);
        int dirty = (impl.changed(text) ? 4 : 2) | changed;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            MeasurePolicyBox policy = BoxLayout.measurePolicy(Alignments.centerStart, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(impl, modifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNode.g0);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, NodeSetters.measurePolicySetter, policy);
            NodeUpdates.set(impl, NodeSetters.localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(impl, NodeSetters.keyHashSetter, keyHashValue);
            NodeUpdates.reuse(impl);
            NodeUpdates.set(impl, NodeSetters.modifierSetter, materialized);
            TextAppearance style = TextAppearance.copy(((TypeScale) impl.consume(ThemeLocals.typography)).body, 0L, 0L,
                    FontWeights.medium, null, 0L, 0L, 0L, null, 0, 16777211);
            CompositionLocalKey colorsKey = ThemeLocals.colors;
            long primary = ((AppColors) impl.consume(colorsKey)).primary;
            SolidColorValue textColor = new SolidColorValue(primary);
            UiModifier background = Surfaces.background(
                    androidx.compose.foundation.layout.b.d(BlankModifier.instance, 1.0F),
                    ((AppColors) impl.consume(colorsKey)).surfaceVariant, ComposableFactory.rectangleShape);
            CompositionLocalKey spacingKey = ThemeLocals.spacing;
            impl.consume(spacingKey);
            impl.consume(spacingKey);
            TextComponent.text(text, SharedHelpers.padding(background, 16.0F, 8.0F), textColor, style, 0, 0, 0, 0, null,
                    impl, dirty & 0xe, 496);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new TextCardRestart(text, modifier, changed, (byte) 2);
        }
    }

    public static final void ItemGroupSection(ItemGroup group, List groups, boolean showAll, DisplayText title,
            boolean showLetterHeaders, UnaryCallback onSelect, NoArgCallback onDismiss, ComposableBlock rowContent,
            ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(1767926868);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed (8) selects an identity comparison, changedInstance, instead of
            // changed for group.
            dirty = (((changed & 8) == 0 ? impl.changed(group) : impl.changedInstance(group)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(groups) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedBoolean(showAll) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(title) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedBoolean(showLetterHeaders) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(onSelect) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        // rowContent's field is filled only when the caller left it at 0.
        int fullDirty = (0xc00000 & changed) == 0 ? dirty | (impl.changedInstance(rowContent) ? 8388608 : 4194304) : dirty;
        if (impl.shouldExecute(fullDirty & 1, (0x492493 & fullDirty) != 4793490)) {
            // fullDirty >> 18 & 0xe moves onDismiss's field from bits 19-21 to position 0.
            SectionSupport.section(onDismiss, ComposableFactory.rememberBlock(-966060745,
                    new GroupListLambda(groups, showAll, title, group, showLetterHeaders, onSelect, rowContent, (byte) 1), impl),
                    impl, fullDirty >> 18 & 0xe | 0x30);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new SectionRestart(group, groups, showAll, title, showLetterHeaders, onSelect,
                    onDismiss, rowContent, changed);
        }
    }

    public static final void ItemTitleField(String value, DisplayText label, UnaryCallback onValueChange,
            UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-245368410);
        int dirty = changed | (impl.changed(value) ? 4 : 2) | (impl.changed(label) ? 32 : 16)
                | (impl.changed(modifier) ? 2048 : 1024);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            TextSource text = SharedHelpers.textOf(value);
            ComposableBlock trailing;
            // The trailing clear button exists only while value is non-empty. Each branch opens
            // its own replace group with a distinct key, even the empty one.
            if (value.length() > 0) {
                impl.startReplaceGroup(264876235);
                trailing = ComposableFactory.rememberBlock(139865237, new ClearLambda(onValueChange, (byte) 3), impl);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(265299168);
                impl.endGroup(false);
                trailing = null;
            }
            KeyboardSettings keyboard = new KeyboardSettings(1, 3, 112);
            TextFields.outlined(text, onValueChange, label, modifier, null, null, null, FieldSlots.leading, trailing, null,
                    null, null, false, false, keyboard, null, 1, null, impl,
                    0x6000030 | dirty << 3 & 0x380 | dirty & 0x1c00, 12779526, 358640);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new TitleFieldRestart(value, label, onValueChange, modifier, changed, (byte) 0);
        }
    }

    public static final void DividerLine(UiModifier modifier, ColorProvider color, float thickness,
            ComposerHandle composer, int changed, int defaultsMask) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-963711981);
        // In defaultsMask, bit 0 is modifier, bit 1 is color and bit 2 is thickness. A defaulted
        // parameter is never compared and gets a fixed field value: 6 for modifier, 16 for color,
        // 0x180 for thickness.
        int modifierDefault = defaultsMask & 1;
        int dirty = (modifierDefault != 0 ? changed | 6 : (impl.changed(modifier) ? 4 : 2) | changed)
                | ((defaultsMask & 2) == 0 && impl.changed(color) ? 32 : 16);
        int thicknessDefault = defaultsMask & 4;
        if (thicknessDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.changedFloat(thickness) ? 256 : 128;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            impl.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the passed values are
            // used as they are and no defaults are recomputed.
            if ((changed & 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier = BlankModifier.instance;
                }
                if ((defaultsMask & 2) != 0) {
                    // The default color is the palette's onSurface at the disabled alpha.
                    long defaultColor = ColorUtil.withAlpha(((AltPalette) impl.consume(AltThemeLocals.palette)).onSurface(),
                            ((AltAlphas) impl.consume(AltThemeLocals.alphas)).disabled());
                    color = new SolidColorValue(defaultColor);
                }
                if (thicknessDefault != 0) {
                    // The default thickness is 0.75.
                    thickness = 0.75F;
                }
            }
            impl.endDefaults();
            BoxLayout.box(Surfaces.background(androidx.compose.foundation.layout.b.e(
                    androidx.compose.foundation.layout.b.d(modifier, 1.0F), thickness),
                    color.resolve(impl), ComposableFactory.rectangleShape), impl, 0);
        } else {
            impl.skipToGroupEnd();
        }
        UiModifier finalModifier = modifier;
        ColorProvider finalColor = color;
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new DividerRestart(finalModifier, finalColor, thickness, changed, defaultsMask);
        }
    }

    public static final void UpNextAction(TaskRow task, boolean enabled, UnaryCallback onClick, UnaryCallback onTrailing,
            UnaryCallback onToggle, UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-1496643951);
        int dirty = changed | (impl.changed(task) ? 4 : 2) | (impl.changedBoolean(enabled) ? 32 : 16)
                | (impl.changedInstance(onClick) ? 256 : 128) | (impl.changedInstance(onTrailing) ? 2048 : 1024)
                | (impl.changedInstance(onToggle) ? 16384 : 8192) | (impl.changed(modifier) ? 131072 : 65536);
        // status must be InUpNext or NotInUpNext. Any other value throws in this first branch.
        if (impl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            UpNextStatus status = task.status;
            long tint;
            // InUpNext gets the deemphasized tint, downward arrow, remove label and muted label
            // color. NotInUpNext gets the primary tint, upward arrow, move label and onBackground
            // label color.
            if (status instanceof InUpNext) {
                impl.startReplaceGroup(539217693);
                tint = ThemeAccess.colors(impl).deemphasized;
                impl.endGroup(false);
            } else {
                if (!(status instanceof NotInUpNext)) {
                    throw RuntimeSupport.unexpectedBranch(impl, 539215557, false);
                }
                impl.startReplaceGroup(539219608);
                tint = ThemeAccess.colors(impl).primary;
                impl.endGroup(false);
            }
            SolidColorValue tintColor = new SolidColorValue(tint);
            boolean inUpNext = status instanceof InUpNext;
            VectorIcon icon;
            if (inUpNext) {
                // The downward arrow is built once and stored in SectionSupport.arrowDownwardIcon.
                icon = SectionSupport.arrowDownwardIcon;
                if (icon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Filled.ArrowDownward", 24.0F, 24.0F, 24.0F, 24.0F,
                            0L, 0, false, 96);
                    List emptyNodes = VectorDefaults.emptyPath;
                    SolidFill fill = new SolidFill(ColorUtil.black);
                    IconPathBuilder pathBuilder = new IconPathBuilder((byte) 6);
                    pathBuilder.moveTo(20.0F, 12.0F);
                    pathBuilder.relativeLineTo(-1.41F, -1.41F);
                    pathBuilder.lineTo(13.0F, 16.17F);
                    pathBuilder.verticalLineTo(4.0F);
                    pathBuilder.relativeHorizontalLineTo(-2.0F);
                    pathBuilder.relativeVerticalLineTo(12.17F);
                    pathBuilder.relativeLineTo(-5.58F, -5.59F);
                    pathBuilder.lineTo(4.0F, 12.0F);
                    pathBuilder.relativeLineTo(8.0F, 8.0F);
                    pathBuilder.relativeLineTo(8.0F, -8.0F);
                    pathBuilder.close();
                    VectorIconBuilder.addPath(builder, pathBuilder.nodes, fill);
                    icon = builder.build();
                    SectionSupport.arrowDownwardIcon = icon;
                }
            } else {
                if (!(status instanceof NotInUpNext)) {
                    Errors.noWhenBranch();
                    return;
                }
                icon = IconCache.arrowUpward();
            }
            IconPainter painter = new IconPainter(icon);
            int actionLabelRes;
            if (inUpNext) {
                actionLabelRes = com.evberio.bc4.feature.tasks.R.string.tasks_action_remove_from_up_next;
            } else {
                if (!(status instanceof NotInUpNext)) {
                    Errors.noWhenBranch();
                    return;
                }
                actionLabelRes = com.evberio.bc4.feature.tasks.R.string.tasks_action_move_to_up_next;
            }
            ResourceText label = new ResourceText(actionLabelRes);
            long labelColor;
            if (inUpNext) {
                impl.startReplaceGroup(539236513);
                labelColor = resolveTextColor(ThemeAccess.colors(impl), impl);
                impl.endGroup(false);
            } else {
                if (!(status instanceof NotInUpNext)) {
                    throw RuntimeSupport.unexpectedBranch(impl, 539234496, false);
                }
                impl.startReplaceGroup(539238427);
                labelColor = ThemeAccess.colors(impl).onBackground;
                impl.endGroup(false);
            }
            List statuses = ListBuilders.listOf(status);
            int toggleBits = 0xe000 & dirty;
            // The swipe lambda is rebuilt when onToggle (16384) or task (4) is marked changed. The
            // dismiss lambda below is rebuilt only for onToggle.
            int swipeChanged = (toggleBits == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object swipeData = impl.rememberedValue();
            EmptyMarker empty = ComposerSentinel.empty;
            if (swipeChanged != 0 || swipeData == empty) {
                swipeData = new SwipeLambda(onToggle, task, (byte) 8);
                impl.updateRememberedValue(swipeData);
            }
            NoArgCallback onSwipe = (NoArgCallback) swipeData;
            int toggleChanged = toggleBits == 16384 ? 1 : 0;
            Object dismissData = impl.rememberedValue();
            if (toggleChanged != 0 || dismissData == empty) {
                dismissData = new DismissLambda(onToggle, (byte) 0);
                impl.updateRememberedValue(dismissData);
            }
            UnaryCallback onDismiss = (UnaryCallback) dismissData;
            BackgroundLambda background = new BackgroundLambda(tintColor, (byte) 0);
            ComposableBlock iconContent = ComposableFactory.rememberBlock(1267659793,
                    new ContentLambda(label, painter, tintColor, (byte) 0), impl);
            ComposableBlock trailingContent = ComposableFactory.rememberBlock(1301232769,
                    new TrailingLambda(task, labelColor, onTrailing, (byte) 0), impl);
            int shifted = dirty << 21;
            Effects.swipeRow(statuses, true, onSwipe, onDismiss, background, iconContent, modifier, 80.0F, enabled, onClick,
                    trailingContent, impl, dirty << 3 & 0x380000 | 0xc30030 | 0xe000000 & shifted | shifted & 0x70000000, 6, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new UpNextActionRestart(task, enabled, onClick, onTrailing, onToggle, modifier, changed);
        }
    }

    public static final void DetailsOverlay(DisplayText title, DisplayText subtitle, boolean visible, boolean canEdit,
            ScreenMode mode, boolean canMove, boolean canDelete, DragState dragState, NoArgCallback onClose,
            UnaryCallback onTitleChange, UnaryCallback onMove, UnaryCallback onCopy, NoArgCallback onArchive,
            UnaryCallback onColorChange, NoArgCallback onDelete, NoArgCallback onShare, UiModifier modifier,
            ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-250027795);
        int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changed(subtitle) ? 32 : 16)
                | (impl.changedBoolean(visible) ? 256 : 128) | (impl.changedBoolean(canEdit) ? 2048 : 1024)
                | (impl.changed(mode) ? 16384 : 8192) | (impl.changedBoolean(canMove) ? 131072 : 65536)
                | (impl.changedBoolean(canDelete) ? 1048576 : 524288) | (impl.changed(dragState) ? 8388608 : 4194304)
                | (impl.changedInstance(onClose) ? 67108864 : 33554432)
                | (impl.changedInstance(onTitleChange) ? 536870912 : 268435456);
        int dirty1 = 0x30c00 | (impl.changedInstance(onMove) ? 4 : 2) | (impl.changedInstance(onCopy) ? 32 : 16)
                | (!impl.changedInstance(onArchive) ? 128 : 256) | (impl.changedInstance(onDelete) ? 16384 : 8192)
                | 0x180000;
        UiModifier resultModifier;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186)) {
            MeasurePolicyBox policy = BoxLayout.measurePolicy(Alignments.bottomCenter, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot localMap = impl.currentLocalMap();
            BlankModifier blank = BlankModifier.instance;
            UiModifier materialized = ModifierMaterializer.materialize(impl, blank);
            impl.startReusableNode();
            resultModifier = blank;
            if (impl.inserting) {
                impl.createNode(LayoutNode.g0);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, NodeSetters.measurePolicySetter, policy);
            NodeUpdates.set(impl, NodeSetters.localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(impl, NodeSetters.keyHashSetter, keyHashValue);
            NodeUpdates.reuse(impl);
            NodeUpdates.set(impl, NodeSetters.modifierSetter, materialized);
            Boolean dragging = dragState != null;
            Object remembered = impl.rememberedValue();
            if (remembered == ComposerSentinel.empty) {
                remembered = new TransitionLambda((byte) 22);
                impl.updateRememberedValue(remembered);
            }
            ThemeAccess.animatedContent(dragging, null, (UnaryCallback) remembered, null, null, null,
                    ComposableFactory.rememberBlock(-1485331388, new DetailsBodyLambda(dragState, onShare, onColorChange,
                            onDelete, onTitleChange, canDelete, canEdit, onClose, mode, canMove, onArchive, onMove, onCopy,
                            title, subtitle), impl),
                    impl, 1573248, 58);
            Interop.animatedVisibility(visible, null, Transitions.expandIn(null, Alignments.bottom, 13),
                    Transitions.fadeOut(null, 3), null, Effects.overlayContent, impl, dirty >> 6 & 0xe | 0x30d80, 18);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new DetailsOverlayRestart(title, subtitle, visible, canEdit, mode, canMove, canDelete,
                    dragState, onClose, onTitleChange, onMove, onCopy, onArchive, onColorChange, onDelete, onShare,
                    resultModifier, changed);
        }
    }

    public static final void UpNextHeader(UiModifier modifier, ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(-740955549);
        if (impl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            MeasurePolicyBox policy = BoxLayout.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(impl, modifier);
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeConstructor constructor = LayoutNode.g0;
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdater policySetter = NodeSetters.measurePolicySetter;
            NodeUpdates.set(impl, policySetter, policy);
            NodePropertySetter localMapSetter = NodeSetters.localMapSetter;
            NodeUpdates.set(impl, localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater keyHashSetter = NodeSetters.keyHashSetter;
            NodeUpdates.set(impl, keyHashSetter, keyHashValue);
            NodeUpdates.reuse(impl);
            NodePropertySetter modifierSetter = NodeSetters.modifierSetter;
            NodeUpdates.set(impl, modifierSetter, materialized);
            long lineColor = resolveTextColor(ThemeAccess.colors(impl), impl);
            long backgroundColor = ThemeAccess.colors(impl).onBackground;
            ThemeAccess.spacing(impl);
            BoxAlignment center = Alignments.center;
            BlankModifier blank = BlankModifier.instance;
            UiModifier fullWidth = androidx.compose.foundation.layout.b.d(blank, 1.0F);
            // Rebuilt when the 12 constant, the background color or the line color changes. The
            // constant always compares equal.
            boolean drawChanged = impl.changedFloat(12.0F) | impl.changedLong(backgroundColor) | impl.changedLong(lineColor);
            Object remembered = impl.rememberedValue();
            EmptyMarker empty = ComposerSentinel.empty;
            if (drawChanged || remembered == empty) {
                remembered = new DividerDrawLambda(backgroundColor, lineColor);
                impl.updateRememberedValue(remembered);
            }
            UiModifier drawn = ComposeUtils.drawBehind(fullWidth, (UnaryCallback) remembered);
            MeasurePolicyBox innerPolicy = BoxLayout.measurePolicy(center, false);
            int innerKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot innerLocalMap = impl.currentLocalMap();
            UiModifier innerMaterialized = ModifierMaterializer.materialize(impl, drawn);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, policySetter, innerPolicy);
            NodeUpdates.set(impl, localMapSetter, innerLocalMap);
            RuntimeSupport.setKeyHash(innerKeyHash, impl, keyHashSetter, impl);
            NodeUpdates.set(impl, modifierSetter, innerMaterialized);
            int tasks_up_next = com.evberio.bc4.feature.tasks.R.string.tasks_up_next;
            ResourceText text = new ResourceText(tasks_up_next);
            Object annotateData = impl.rememberedValue();
            // The annotation lambda is a shared instance, remembered once.
            if (annotateData == empty) {
                annotateData = UpNextTextLambda.instance;
                impl.updateRememberedValue(annotateData);
            }
            UnaryCallback annotate = (UnaryCallback) annotateData;
            AnnotatedResourceText annotated = new AnnotatedResourceText(text, annotate);
            TextAppearance labelStyle = ThemeAccess.typography(impl).label;
            long textColor = ThemeAccess.colors(impl).onBackground;
            SolidColorValue textColorValue = new SolidColorValue(textColor);
            ThemeAccess.spacing(impl);
            UiModifier clipped = Clipping.clip(blank, ShapeFactory.roundedDp(4.0F));
            // Configuration.UI_MODE_NIGHT_MASK is 0x30 and UI_MODE_NIGHT_YES is 0x20 (32). Only
            // explicit night mode picks mutedDark, and an undefined night mode counts as day.
            AppColors colors = ThemeAccess.colors(impl);
            // night mode uses the darker muted color behind the label
            UiModifier background = Surfaces.background(clipped,
                    (((Configuration) impl.consume(AndroidLocals.configuration)).uiMode & 0x30) == 32 ? colors.mutedDark : colors.muted,
                    ComposableFactory.rectangleShape);
            ThemeAccess.spacing(impl);
            ThemeAccess.spacing(impl);
            TextComponent.text(annotated, SharedHelpers.padding(background, 12.0F, 4.0F), textColorValue, labelStyle, 0, 0,
                    0, 0, null, impl, 0, 496);
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new ModifierOnlyRestart(modifier, changed, (byte) 0);
        }
    }

    public static final void UpcomingHeader(String title, UnaryCallback onToggleAll, UiModifier modifier,
            ComposerHandle composer, int changed) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        impl.startRestartGroup(645924581);
        int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changedInstance(onToggleAll) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            UiModifier background = Surfaces.background(modifier, ((AppColors) impl.consume(ThemeLocals.colors)).onBackground,
                    ComposableFactory.rectangleShape);
            CompositionLocalKey spacingKey = ThemeLocals.spacing;
            impl.consume(spacingKey);
            impl.consume(spacingKey);
            UiModifier padded = SharedHelpers.paddingEdges(background, 16.0F, 0.0F, 8.0F, 0.0F, 10);
            RowPolicy rowPolicy = RowLayout.rowPolicy(Arrangements.start, centerVertically, impl, 48);
            int keyHash = Long.hashCode(impl.compoundKeyHash);
            LocalMapSnapshot localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(impl, padded);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(LayoutNode.g0);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, NodeSetters.measurePolicySetter, rowPolicy);
            NodeUpdates.set(impl, NodeSetters.localMapSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(impl, NodeSetters.keyHashSetter, keyHashValue);
            NodeUpdates.reuse(impl);
            NodeUpdates.set(impl, NodeSetters.modifierSetter, materialized);
            int tasks_upcoming = com.evberio.bc4.feature.tasks.R.string.tasks_upcoming;
            ResourceText text = new ResourceText(tasks_upcoming);
            TextAppearance subtitleStyle = ((TypeScale) impl.consume(ThemeLocals.typography)).subtitle;
            WeightModifier weight = new WeightModifier(1.0F, true);
            impl.consume(spacingKey);
            TextComponent.text(text, SharedHelpers.paddingAxis(weight, 0.0F, 12.0F, 1), null, subtitleStyle, 0, 0, 0, 0,
                    null, impl, 0, 500);
            // The toggle-all lambda is rebuilt when onToggleAll (32) or title (4) is marked
            // changed.
            int toggleChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object remembered = impl.rememberedValue();
            if (toggleChanged != 0 || remembered == ComposerSentinel.empty) {
                remembered = new ToggleAllLambda(onToggleAll, title, (byte) 8);
                impl.updateRememberedValue(remembered);
            }
            Buttons.textButton((NoArgCallback) remembered, null, null, null, null, false, Decorations.expandContent, impl,
                    12582912, 126);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeHandle scopeHandle = impl.endRestartGroup();
        if (scopeHandle != null) {
            scopeHandle.updateBlock = new UpcomingHeaderRestart(title, onToggleAll, modifier, changed, (byte) 0);
        }
    }

    public static final TransitionAnimation animateFloat(StateHolder holder, float initialValue, float targetValue,
            AnimationSpecValue spec, ComposerHandle composer, int changed) {
        // Fields for holder, initialValue and targetValue pass through. spec's field is dropped,
        // and bit 15, the top bit of the fifth field in animateValue, is set instead.
        return animateValue(holder, initialValue, targetValue, defaultSpringPair, spec, composer, changed & 0x3fe | 0x8000, 0);
    }

    public static final TransitionAnimation animateValue(StateHolder holder, Comparable initialValue,
            Comparable targetValue, SpringSpecPair converter, AnimationSpecValue spec, ComposerHandle composer,
            int changed, int defaultsMask) {
        ComposerImplementation impl = (ComposerImplementation) composer;
        Object remembered = impl.rememberedValue();
        EmptyMarker empty = ComposerSentinel.empty;
        // The animation is created once. Later changes to holder, initialValue or converter don't
        // recreate it.
        if (remembered == empty) {
            TransitionAnimation created = new TransitionAnimation(holder, initialValue, targetValue, converter, spec);
            impl.updateRememberedValue(created);
            remembered = created;
        }
        TransitionAnimation animation = (TransitionAnimation) remembered;
        // targetValue is compared only when its field (bits 7-9) is 0 or has its top bit set, and
        // counts as changed when marked 0b10. spec is always compared.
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
        // The dispose lambda is rebuilt when a different holder instance arrives.
        if (holderChanged || dispose == empty) {
            dispose = new AnimationDisposeLambda(holder, animation, (byte) 14);
            impl.updateRememberedValue(dispose);
        }
        Effects.disposableEffect(animation, (UnaryCallback) dispose, impl);
        return animation;
    }

    public static final RectBounds boundsInParent(LayoutNodeBase node) {
        LayoutNodeBase parent = node.getRoot();
        if (parent != null) {
            return parent.localBoundingBoxOf(node, true);
        }
        // With no parent, the result is the node's own size at the origin. Width and height come
        // from the high and low halves of sizeBits.
        return new RectBounds(0.0F, 0.0F, (int) (node.sizeBits() >> 32), (int) (node.sizeBits() & 0xffffffffL));
    }

    public static final RectBounds boundsInWindow(LayoutNodeBase node, boolean clip) {
        // The box is mapped to the topmost root, whose size is the clipping limit.
        LayoutNodeBase root = findRootNode(node);
        // sizeBits packs width into the high 32 bits and height into the low 32 bits as ints.
        float rootWidth = (int) (root.sizeBits() >> 32);
        float rootHeight = (int) (root.sizeBits() & 0xffffffffL);
        RectBounds bounds = root.localBoundingBoxOf(node, clip);
        float left = bounds.left;
        // Starting at 0 turns a negative bottom into 0 when clipping. This value is only read when
        // clip is set.
        float clampedBottom = 0.0F;
        // With clip set, every edge is clamped to [0, root width] or [0, root height]. Without it,
        // the edges pass through unchanged.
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
        // A box with no width or no height, for example when clipping pushes both edges to the
        // same side, returns RectBounds.zero without mapping.
        if (left != right && top != bottom) {
            // All four corners are mapped and their extremes taken, so the result is an
            // axis-aligned box covering the mapped corners even when the mapping is not a plain
            // translation. Points pack x into the high 32 bits and y into the low 32 bits, and the
            // mask keeps y's sign bits out of x.
            long topLeft = root.localToRoot((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            long topRight = root.localToRoot((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            long bottomRight = root.localToRoot((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
            long bottomLeft = root.localToRoot((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
            float topLeftX = Float.intBitsToFloat((int) (topLeft >> 32));
            float topRightX = Float.intBitsToFloat((int) (topRight >> 32));
            float bottomLeftX = Float.intBitsToFloat((int) (bottomLeft >> 32));
            float bottomRightX = Float.intBitsToFloat((int) (bottomRight >> 32));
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

    public static final List collectWriterSourceInfo(SlotTableWriter writer, Integer startIndex, int group,
            Integer parentGroup) {
        Object index = startIndex;
        // A closed writer, or one with no groups, gives an empty list.
        if (!writer.closed && writer.groupCount() != 0) {
            SourceInfoSink sink = new SourceCollector(writer);
            int parent;
            // The parent comes from parentGroup, else from the writer's current parent, else it is
            // looked up in the groups array.
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = writer.parentIndex;
                if (parent < 0) {
                    parent = writer.parentOf(group, writer.groups);
                }
            }
            // Without startIndex, the index is the current slot's distance from the group's first
            // data slot, plus any offset recorded for the group. Current slot 12, data start 9 and
            // recorded offset 2 give 5.
            if (startIndex == null) {
                int slot = writer.currentSlot;
                int[] groups = writer.groups;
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
            // When the group's record would lie past the end of the groups array, the walk starts
            // from its parent.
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
                // The data is writer.nodeAt(group) only when bit 0x20000000 of the record's second
                // int is set. Otherwise it is the empty sentinel.
                sink.add(key, (writer.groups[groupAddress * 5 + 1] & 0x20000000) != 0 ? writer.nodeAt(group) : ComposerSentinel.empty,
                        writer.sourceInfoAt(group), index);
                // The next, outer entry uses this group's anchor as its index.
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

    public static final void cancelChannel(ChannelHandle channel) {
        // Cancels with an IOException as the cause.
        channel.cancelWith(new IOException("Channel was cancelled"));
    }
}
