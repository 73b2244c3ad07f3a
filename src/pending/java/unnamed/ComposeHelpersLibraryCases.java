/*
 * Independent static helpers whose only shared state is the icon cache in
 * ComposeHelpers.swapHorizIcon. Beyond that, they build geometry, decode UTF-8 with bounds checks,
 * drive the Compose composer and copy object arrays with slots added or removed. The composables
 * open and close composer groups in matching pairs with fixed keys, since the composer matches
 * remembered slots by group position and key across recompositions. Each array helper allocates a
 * resized array instead of editing in place. The SwapHoriz getter builds its vector once and
 * returns the stored instance on later calls.
 */
package unnamed;

import android.widget.Button;
import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.core.TransitionState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.Transformations;
import android.view.View;
import android.view.ViewParent;
import androidx.compose.ui.node.LayoutNode;
import androidx.core.viewtree.R;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import kotlin.Unit;

/**
 * Library methods of ComposeHelpers, kept out of the build: static methods of served libraries that R8
 * moved into the app's holder class: Compose UI's RoundRect helpers, Glance's remote-views node, the
 * material3 animated border stroke, graphics-shapes' regular polygon and star, a UTF-8 decoder, the core
 * view-tree parent lookup, Kotlin's progression last element, the material-icons Filled.SwapHoriz icon
 * (material-icons-extended; with its cache field) and the persistent-collection array edits. Callers
 * use the real library APIs.
 */
public abstract class ComposeHelpersLibraryCases {
    // Lazily built "Filled.SwapHoriz" icon.
    public static ImageVector swapHorizIcon;

    // Builds a rounded rectangle from the rect's edges and the four corner radii.
    public static final SpecialRect toRoundRectState(FloatRect rect, long topLeft, long topRight, long bottomRight, long bottomLeft) {
        // Corner radii are passed clockwise from top-left; each long is a packed radius with x in
        // the high 32 bits and y in the low, as all_times_eq reads it.
        return new SpecialRect(rect.left, rect.top, rect.right, rect.bottom, topLeft, topRight, bottomRight, bottomLeft);
    }

    // Emits a node created by the default view factory and keeps it updated with the given representation.
    public static final void embedViewNode(ViewRepresentation view, Composer composer, int changed) {
        // The restart group with key 1380468206 lets the composer re-run just this call; it is
        // closed by endRestartGroup on both the skip and the full path.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1380468206);
        // Skips when 4 (view changed) or 2 (unchanged), ORed with changed and masked to the low
        // two bits, equals 2 and canSkip allows it. With changed 0 and an unchanged view the value
        // is 2, so the node update is skipped.
        if ((((composerImpl.changed(view) ? 4 : 2) | changed) & 3) == 2 && composerImpl.canSkip()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startReplaceableGroup(1849434622);
            // On first composition the slot is empty, so the default factory is stored there;
            // later passes read back the same instance.
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == ComposerCompanion.empty) {
                rememberedValue = ViewFactories.defaultFactory;
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ViewFactory viewFactory = (ViewFactory) rememberedValue;
            composerImpl.endGroup(false);
            FactoryFunction factory = (FactoryFunction) viewFactory;
            composerImpl.startReplaceableGroup(-1115894518);
            composerImpl.startReplaceableGroup(1886828752);
            // Only a ChildrenApplier can accept this node; any other applier is reported through
            // ComposeErrors.invalidApplier.
            if (!(composerImpl.applier instanceof ChildrenApplier)) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            // While inserting, a new node is built from the remembered factory; on recomposition
            // the existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(new EmbedFactory(factory, (byte) 0));
            } else {
                composerImpl.useNode();
            }
            // Updater.set passes view to the node through the RecomposeWrapper setter, applying it
            // when inserting or when view differs from the value it was last set to.
            Updater.set(composerImpl, new RecomposeWrapper((byte) 2), view);
            // The three endGroup calls close, innermost first, the node and then the 1886828752
            // and -1115894518 groups opened above.
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
        }
        // When the composer returns a scope, its block becomes an EmbedUpdate holding view and
        // changed, which it uses to run this call again on recomposition.
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new EmbedUpdate(view, changed, (byte) 1);
        }
    }

    // Animates the width and, for solid colors, the color of the given border.
    public static final MutableState rememberAnimatedColor(Elevation border, ComposerImpl composerImpl) {
        float width = border.width;
        ValueHolder animatedColor = null;
        // The width animation runs on every call, outside the branches below, so its slot position
        // never depends on the brush type.
        ValueHolder animateDp = AnimationUtils.animateDp(width, null, composerImpl, 0, 14);
        Brush brush = border.brush;
        SolidColor solidColor;
        if (brush instanceof SolidColor) {
            solidColor = (SolidColor) brush;
        } else {
            solidColor = null;
        }
        // Each branch opens a group with its own key, so switching between a solid and a non-solid
        // brush drops the colour animation's slot instead of reusing it.
        if (solidColor == null) {
            composerImpl.startReplaceGroup(951489401);
            composerImpl.endGroup(false);
        } else {
            composerImpl.startReplaceGroup(951489402);
            animatedColor = ColorAnimator.animateColor(solidColor.value, null, composerImpl, 0, 14);
            composerImpl.endGroup(false);
        }
        // For a solid brush the state holds the animated width and a new SolidColor of the
        // animated colour; otherwise the original brush is kept and only the width animates.
        if (animatedColor != null) {
            composerImpl.startReplaceGroup(951567677);
            MutableState mutableState = ComposeUtils.rememberState(new Elevation(((DpValue) animateDp.getValue()).value, new SolidColor(((ColorValue) animatedColor.getValue()).value)), composerImpl);
            composerImpl.endGroup(false);
            return mutableState;
        }
        composerImpl.startReplaceGroup(951670442);
        MutableState mutableState = ComposeUtils.rememberState(new Elevation(((DpValue) animateDp.getValue()).value, brush), composerImpl);
        composerImpl.endGroup(false);
        return mutableState;
    }

    // Regular polygon with 8 vertices when bit 0 of the mask is set, else 10.
    public static Shape3 createRegularPolygon(int defaults) {
        int vertices;
        if ((defaults & 1) != 0) {
            vertices = 8;
        } else {
            vertices = 10;
        }
        // Passing 1/cos(π/n) as the radius puts each edge's midpoint at distance 1: for 8 vertices
        // cos(π/8) ≈ 0.924, so the radius is ≈ 1.082.
        return RegularPolygons.regularPolygon(vertices, 1.0f / (float) Math.cos(Math4.PI / vertices), new RoundPolygon(2), null);
    }

    // Decodes bytes[index, endIndex) as UTF-8, substituting U+FFFD for malformed sequences.
    public static final String decodeUtf8(byte[] bytes, int index, int endIndex) {
        // Requires 0 <= index <= endIndex <= bytes.length. The char buffer gets one slot per input
        // byte, which is enough because no sequence yields more chars than bytes; a 4-byte
        // sequence yields 2.
        if (index >= 0 && endIndex <= bytes.length && index <= endIndex) {
            char[] chars = new char[endIndex - index];
            int length = 0;
            while (index < endIndex) {
                byte b0 = bytes[index];
                // Fast path: a non-negative byte is one ASCII char, and the inner loop copies the
                // whole ASCII run after it without the multi-byte checks.
                if (b0 >= 0) {
                    int next = length + 1;
                    chars[length] = (char) b0;
                    index++;
                    while (index < endIndex) {
                        byte b1 = bytes[index];
                        if (b1 < 0) {
                            break;
                        }
                        index++;
                        chars[next] = (char) b1;
                        next++;
                    }
                    Unit unit = Unit.INSTANCE;
                    length = next;
                    continue;
                }
                int next;
                int consumed;
                // Because a byte sign-extends, b0 >> 5 == -2 matches lead bytes 110xxxxx; in the
                // same way >> 4 == -2 matches 1110xxxx and >> 3 == -2 matches 11110xxx.
                if (b0 >> 5 == -2) {
                    int second = index + 1;
                    // A lead byte with no following byte in range becomes one U+FFFD and consumes
                    // only itself.
                    if (endIndex <= second) {
                        next = length + 1;
                        chars[length] = '\ufffd';
                        Unit unit = Unit.INSTANCE;
                        consumed = 1;
                    } else {
                        byte b1 = bytes[second];
                        // (b & 0xc0) == 128 tests for a continuation byte 10xxxxxx.
                        if ((b1 & 0xc0) == 128) {
                            // The XOR with 0xf80 cancels the sign-extended lead and marker bits.
                            // Example: C3 A9 gives b1 = -87 and b0 = -61, and -87 ^ 0xf80 ^ (-61
                            // << 6) = 0xE9, which is 'é'.
                            int codePoint = b1 ^ 0xf80 ^ b0 << 6;
                            // Values below 128 come from overlong forms such as C0 80 and are
                            // replaced with U+FFFD.
                            if (codePoint < 128) {
                                next = length + 1;
                                chars[length] = '\ufffd';
                                Unit unit = Unit.INSTANCE;
                            } else {
                                chars[length] = (char) codePoint;
                                Unit unit = Unit.INSTANCE;
                                next = length + 1;
                            }
                            consumed = 2;
                        } else {
                            // A lead without a continuation byte is replaced and consumes only
                            // itself, so the next byte is decoded on its own.
                            next = length + 1;
                            chars[length] = '\ufffd';
                            Unit unit = Unit.INSTANCE;
                            consumed = 1;
                        }
                    }
                    index += consumed;
                } else if (b0 >> 4 == -2) {
                    int third = index + 2;
                    // A truncated 3-byte sequence gives one U+FFFD and consumes the lead plus the
                    // following byte if it is a continuation byte, so the fragment maps to a
                    // single replacement.
                    if (endIndex <= third) {
                        next = length + 1;
                        chars[length] = '\ufffd';
                        Unit unit = Unit.INSTANCE;
                        int second = index + 1;
                        if (endIndex > second && (bytes[second] & 0xc0) == 128) {
                            consumed = 2;
                        } else {
                            consumed = 1;
                        }
                    } else {
                        byte b1 = bytes[index + 1];
                        if ((b1 & 0xc0) != 128) {
                            next = length + 1;
                            chars[length] = '\ufffd';
                            Unit unit = Unit.INSTANCE;
                            consumed = 1;
                        } else {
                            byte b2 = bytes[third];
                            if ((b2 & 0xc0) != 128) {
                                next = length + 1;
                                chars[length] = '\ufffd';
                                Unit unit = Unit.INSTANCE;
                                // When only the third byte is bad, the lead and first continuation
                                // byte become one replacement and the third byte is decoded next.
                                consumed = 2;
                            } else {
                                int codePoint = b2 ^ 0xfffe1f80 ^ b1 << 6 ^ b0 << 12;
                                // Below 2048 the sequence is overlong; 55296..57343 are surrogate
                                // code points, which UTF-8 may not encode, so both cases give
                                // U+FFFD.
                                if (codePoint < 2048) {
                                    next = length + 1;
                                    chars[length] = '\ufffd';
                                    Unit unit = Unit.INSTANCE;
                                } else if (55296 > codePoint || codePoint >= 57344) {
                                    next = length + 1;
                                    chars[length] = (char) codePoint;
                                    Unit unit = Unit.INSTANCE;
                                } else {
                                    next = length + 1;
                                    chars[length] = '\ufffd';
                                    Unit unit = Unit.INSTANCE;
                                }
                                consumed = 3;
                            }
                        }
                    }
                    index += consumed;
                } else if (b0 >> 3 != -2) {
                    next = length + 1;
                    chars[length] = '\ufffd';
                    index++;
                } else {
                    int fourth = index + 3;
                    // A truncated 4-byte sequence consumes the lead plus up to two continuation
                    // bytes that follow in range, for one replacement.
                    if (endIndex <= fourth) {
                        next = length + 1;
                        chars[length] = '\ufffd';
                        Unit unit = Unit.INSTANCE;
                        int second = index + 1;
                        if (endIndex <= second || (bytes[second] & 0xc0) != 128) {
                            consumed = 1;
                        } else {
                            int third = index + 2;
                            if (endIndex <= third || (bytes[third] & 0xc0) != 128) {
                                consumed = 2;
                            } else {
                                consumed = 3;
                            }
                        }
                    } else {
                        byte b1 = bytes[index + 1];
                        if ((b1 & 0xc0) != 128) {
                            next = length + 1;
                            chars[length] = '\ufffd';
                            Unit unit = Unit.INSTANCE;
                            consumed = 1;
                        } else {
                            byte b2 = bytes[index + 2];
                            if ((b2 & 0xc0) != 128) {
                                next = length + 1;
                                chars[length] = '\ufffd';
                                Unit unit = Unit.INSTANCE;
                                consumed = 2;
                            } else {
                                byte b3 = bytes[fourth];
                                if ((b3 & 0xc0) == 128) {
                                    int codePoint = b3 ^ 0x381f80 ^ b2 << 6 ^ b1 << 12 ^ b0 << 18;
                                    // Code points above 1114111 (U+10FFFF), surrogates and
                                    // overlong values below 65536 are replaced.
                                    if (codePoint > 1114111) {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                        Unit unit = Unit.INSTANCE;
                                    } else if (55296 <= codePoint && codePoint < 57344) {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                        Unit unit = Unit.INSTANCE;
                                    } else if (codePoint >= 65536) {
                                        if (codePoint != 65533) {
                                            // A supplementary code point is written as a surrogate
                                            // pair, high = (cp >>> 10) + 55232 and low = (cp &
                                            // 0x3ff) + 56320. Example: U+1F600 gives 125 + 55232 =
                                            // 0xD83D and 512 + 56320 = 0xDE00.
                                            int low = length + 1;
                                            chars[length] = (char) ((codePoint >>> 10) + 55232);
                                            length += 2;
                                            chars[low] = (char) ((codePoint & 0x3ff) + 56320);
                                        } else {
                                            chars[length] = '\ufffd';
                                            length++;
                                        }
                                        Unit unit = Unit.INSTANCE;
                                        next = length;
                                    } else {
                                        next = length + 1;
                                        chars[length] = '\ufffd';
                                        Unit unit = Unit.INSTANCE;
                                    }
                                    consumed = 4;
                                } else {
                                    next = length + 1;
                                    chars[length] = '\ufffd';
                                    Unit unit = Unit.INSTANCE;
                                    consumed = 3;
                                }
                            }
                        }
                    }
                    index += consumed;
                }
                length = next;
            }
            // Only the first length chars are used, since replacements and multi-byte sequences
            // leave the rest of the buffer unfilled.
            return StringSuffixUtils.concatToString(chars, 0, length);
        }
        // Out-of-range arguments build a message with the size, beginIndex and endIndex, which is
        // passed to ThrowHelper.throwIndexOutOfBounds.
        StringBuilder builder = new StringBuilder("size=");
        Helpers.appendPair(builder, bytes.length, " beginIndex=", index, " endIndex=");
        ThrowHelper.throwIndexOutOfBounds(endIndex, builder);
        return null;
    }

    /**
     * Prefers the real parent; only a view without one falls back to a ViewParent stored under
     * view_tree_disjoint_parent, and null results when neither exists. A null view throws
     * NullPointerException at getClass().
     */
    public static final ViewParent getViewTreeParent(View view) {
        view.getClass();
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * Finds the last value reached from start toward end by step, using non-negative modulo so
     * negative bounds work. Example: start 0, end 10, step 3 gives a difference of 1 and returns
     * 9; start 10, end 0, step -3 returns 1. An empty range returns end unchanged, and step 0 is
     * rejected.
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                int endMod = end % step;
                int endRem = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int diff = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
                return end - (diff < 0 ? diff + step : diff);
            }
        } else {
            if (step >= 0) {
                ThrowHelper.throwIllegalArgument("Step is zero.");
                return 0;
            }
            if (start > end) {
                int negStep = -step;
                int startMod = start % negStep;
                int startRem = startMod < 0 ? startMod + negStep : startMod;
                int endMod = end % negStep;
                int diff = (startRem - (endMod < 0 ? endMod + negStep : endMod)) % negStep;
                return (diff < 0 ? diff + negStep : diff) + end;
            }
        }
        return end;
    }

    /**
     * Two closed subpaths on a 24 × 24 viewport, filled black: an arrow pointing left with its tip
     * at (3, 15) and a shaft to x 14, and an arrow pointing right with its tip at (21, 9) and a
     * shaft from x 10. The built vector is kept in ComposeHelpers.swapHorizIcon and returned on
     * later calls.
     */
    public static final ImageVector getSwapHorizIcon() {
        ImageVector imageVector = ComposeHelpers.swapHorizIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.SwapHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        List list = PathDefaults.emptyPath;
        SolidColor fill = new SolidColor(ColorValue.black);
        PathBuilder pathBuilder = new PathBuilder((byte) 6);
        // Relative moves start from the current point, here (6.99, 11) to (3, 15) and then to
        // (6.99, 19), so the left arrowhead spans y 11 to 19.
        pathBuilder.moveTo(6.99f, 11.0f);
        pathBuilder.lineTo(3.0f, 15.0f);
        pathBuilder.lineToRelative(3.99f, 4.0f);
        pathBuilder.verticalLineToRelative(-3.0f);
        pathBuilder.horizontalLineTo(14.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineTo(6.99f);
        pathBuilder.verticalLineToRelative(-3.0f);
        pathBuilder.close();
        pathBuilder.moveTo(21.0f, 9.0f);
        pathBuilder.lineToRelative(-3.99f, -4.0f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.horizontalLineTo(10.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(7.01f);
        pathBuilder.verticalLineToRelative(3.0f);
        pathBuilder.lineTo(21.0f, 9.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill);
        return ComposeHelpers.swapHorizIcon = builder.build();
    }

    /**
     * Returns a new array two slots longer with key at index and value at index + 1; the two copy
     * calls fill the remaining slots from array.
     */
    public static final Object[] insertPair(Object[] array, int index, Object key, Object value) {
        Object[] copyOfRange = new Object[array.length + 2];
        ArrayUtils.copyIntoWithDefaults(array, 0, copyOfRange, index, 6);
        ArrayUtils.copyInto(array, index + 2, copyOfRange, index, array.length);
        copyOfRange[index] = key;
        copyOfRange[index + 1] = value;
        return copyOfRange;
    }

    // True when all four corner radii are equal and each is circular (x equals y).
    public static final boolean all_times_eq(SpecialRect rect) {
        // Compares x against y and every corner against the others as raw bits, so a radius of 0.0
        // and one of -0.0 count as different.
        long corner = rect.topLeftRadius;
        return corner >>> 32 == (0xffffffffL & corner) && corner == rect.topRightRadius && corner == rect.bottomRightRadius && corner == rect.bottomLeftRadius;
    }

    /**
     * Returns a new array two slots shorter; an array with fewer than 2 elements makes the
     * allocation throw NegativeArraySizeException.
     */
    public static final Object[] removePair(int index, Object[] array) {
        Object[] objArr = new Object[array.length - 2];
        ArrayUtils.copyIntoWithDefaults(array, 0, objArr, index, 6);
        ArrayUtils.copyInto(array, index, objArr, index + 2, array.length);
        return objArr;
    }

    /**
     * Works like removePair for a single slot; an empty array makes the allocation throw
     * NegativeArraySizeException.
     */
    public static final Object[] removeElement(int index, Object[] array) {
        Object[] objArr = new Object[array.length - 1];
        ArrayUtils.copyIntoWithDefaults(array, 0, objArr, index, 6);
        ArrayUtils.copyInto(array, index, objArr, index + 1, array.length);
        return objArr;
    }

    // Star with the given number of points; inner vertices lie at innerRadius on the unit circle's scale.
    public static final Shape3 createStarShape(int numVertices, float innerRadius, RoundPolygon rounding) {
        rounding.getClass();
        // innerRadius must lie strictly between 0 and 1; values of 0 or less, or 1 or more, are
        // rejected with the messages below.
        if (!(innerRadius <= 0.0f)) {
            if (!(innerRadius >= 1.0f)) {
                // Four floats per point, outer x and y and then inner x and y, so the array holds
                // 2 × numVertices vertices that alternate between outer and inner.
                float[] vertices = new float[numVertices << 2];
                int index = 0;
                for (int vertex = 0; vertex < numVertices; vertex++) {
                    float angle = Math4.PI / numVertices;
                    long outerOffset = Math4.offsetForAngle(1.0f, 2.0f * angle * vertex);
                    vertices[index] = SvgElement.unpackX(outerOffset) + 0.0f;
                    vertices[index + 1] = SvgElement.unpackY(outerOffset) + 0.0f;
                    // Outer points lie on radius 1 at angles 2πk/n, inner points halfway between
                    // at (2k+1)π/n; for 5 points the outer ones are at 0°, 72°, … and the inner
                    // ones at 36°, 108°, …
                    long innerOffset = Math4.offsetForAngle(innerRadius, angle * ((vertex << 1) + 1));
                    int last = index + 3;
                    vertices[index + 2] = SvgElement.unpackX(innerOffset) + 0.0f;
                    index += 4;
                    vertices[last] = SvgElement.unpackY(innerOffset) + 0.0f;
                }
                return RegularPolygons.createRoundedPolygon(vertices, rounding, null, 0.0f, 0.0f);
            }
            ThrowHelper.throwIllegalArgument("innerRadius must be less than radius");
            return null;
        }
        ThrowHelper.throwIllegalArgument("Star radii must both be greater than 0");
        return null;
    }
}
