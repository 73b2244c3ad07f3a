/*
 * Holds an abstract factory chain that grows only through withValue and whose base link answers
 * null to every lookup, beside static helpers. composeByProvider tests whether k59.a and k59.b are
 * present and, when neither is, defers to composeWithLocals, which provides both. getSegment and
 * isClosed compare against the same ko1.a marker. visibilityOffIcon builds its vector once and
 * keeps it in MenuItemFactory.cachedVisibilityOffIcon. The other helpers clamp or adjust packed
 * offsets, decode bytes from a segmented buffer, read protobuf extensions, format method
 * signatures, create soft lazy values and resolve a selection.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import com.evberio.bc4.feature.todos.R;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;

/**
 * The library part of MenuItemFactory, kept out of the build: the class itself, a chain of factories. The base
 * lookup finds nothing, withName changes nothing, and withValue adds a ValuedMenuItemFactory link only for a
 * non-null value. Beside it, the library statics R8 merged into it (Compose locals, text selection offsets, okio's
 * readUtf8, protobuf extensions, a coroutines segment, kotlin-reflect's lazySoft and method signatures, the
 * VisibilityOff icon, a selection resolver); the served libraries replace them.
 */
public abstract class MenuItemFactoryLibraryCases extends MenuItemFactory {

    public static u74 cachedVisibilityOffIcon;

    /**
     * The mapper and name are ignored here, and this same instance comes back unless a subclass
     * overrides the method.
     */
    public MenuItemFactory withName(Mapper mapper, String name) {
        return this;
    }

    public MenuItemFactory withValue(TypeClassifier key, Object value) {
        // A null value adds no link; each non-null value passes this as the third argument of
        // exactly one new ValuedMenuItemFactory.
        return value != null ? new ValuedMenuItemFactory(key, value, this) : this;
    }

    public Object lookup(TypeClassifier key) {
        return null;
    }

    public abstract Object resolve();

    public static final void composeWithLocals(d06 modifier, kk1 content, jm1 composer, int changed) {
        do3 composerImpl = (do3) composer;
        composerImpl.Z(790527681);
        int dirty;
        // Bits 1-2 of dirty hold modifier's state and bits 4-5 hold content's. A slot the caller
        // left at zero becomes 4 or 32 when f or h returns true, else 2 or 16. Example: changed 0,
        // f true and h false give 4 | 16 = 20.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(content) ? 32 : 16;
        }
        // dirty & 0x13 equals 18 only when both slots report 2 and 16 with bit 0 clear, which
        // passes false to N; the dirty of 20 above masks to 16, so true is passed.
        if (composerImpl.N(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composerImpl.K();
            xu7 empty = im1.a;
            // When K returns the im1.a marker, a new bu6 built from null and hf1.R is passed to i0
            // and used; any other value is cast and used as is. The callback at the next slot
            // follows the same pattern.
            if (remembered == empty) {
                hf1 policy = hf1.R;
                bu6 state = new bu6(null, policy);
                composerImpl.i0(state);
                remembered = state;
            }
            e56 recordedState = (e56) remembered;
            Object rememberedCallback = composerImpl.K();
            if (rememberedCallback == empty) {
                rememberedCallback = new gm5(recordedState, (byte) 7);
                composerImpl.i0(rememberedCallback);
            }
            // secondValue is provided through k59.b and firstValue through k59.a, the two locals
            // that composeByProvider tests.
            ze7[] providedValues = new ze7[2];
            yl3 callback = (yl3) rememberedCallback;
            q47 providedDefault = oa2.a_2;
            yf0 firstValue = MiscHelpersKt.rememberLocalValue(hs3.d, composerImpl, 6);
            bm secondValue = zh0.N(callback, composerImpl, 2);
            providedValues[0] = k59.b.a(secondValue);
            providedValues[1] = k59.a.a(firstValue);
            ima.n(providedValues, bu5.L(1070596993, new jc3(modifier, recordedState, content, firstValue, callback), composerImpl), composerImpl, 56);
        } else {
            composerImpl.Q();
        }
        ck7 scope = composerImpl.r();
        if (scope != null) {
            // The cm captures changed, not dirty; byte 4 here versus 3 in composeByProvider sets
            // the two apart.
            scope.d = new cm(modifier, content, changed, (byte) 4);
        }
    }

    public static final void composeByProvider(d06 modifier, kk1 content, jm1 composer, int changed) {
        do3 composerImpl = (do3) composer;
        composerImpl.Z(155925518);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(content) ? 32 : 16;
        }
        if (composerImpl.N(dirty & 1, (dirty & 0x13) != 18)) {
            // Each of the four cases opens its own X group and closes it with p(false). Both
            // present lays the node out inline, only k59.a goes to zh0.n, only k59.b goes to
            // oa2.d, and neither goes to composeWithLocals. Delegates get dirty & 0x7e, the slot
            // bits without bit 0.
            boolean hasPrimaryLocal = composerImpl.j(k59.a) != null;
            boolean hasSecondaryLocal = composerImpl.j(k59.b) != null;
            if (hasPrimaryLocal) {
                if (hasSecondaryLocal) {
                    // Both locals are already provided: lay the content out directly.
                    composerImpl.X(-1977187922);
                    et5 measurePolicy = qm0.c(i18.d, true);
                    int compositeKeyHash = Long.hashCode(composerImpl.T);
                    ww6 localMap = composerImpl.l();
                    d06 materializedModifier = as9.D(composerImpl, modifier);
                    composerImpl.b0();
                    if (composerImpl.S) {
                        composerImpl.k(LayoutNode.g0);
                    } else {
                        composerImpl.l0();
                    }
                    y77.s(composerImpl, hh7.y, measurePolicy);
                    y77.s(composerImpl, hh7.x, localMap);
                    y77.s(composerImpl, hh7.D, Integer.valueOf(compositeKeyHash));
                    y77.r(composerImpl);
                    y77.s(composerImpl, hh7.r, materializedModifier);
                    // dirty >> 3 & 0xe moves content's slot bits down to a first-parameter
                    // position: a dirty of 18 gives 2.
                    content.invoke(composerImpl, dirty >> 3 & 0xe);
                    composerImpl.p(true);
                    composerImpl.p(false);
                } else {
                    composerImpl.X(-1976997706);
                    zh0.n(modifier, content, composerImpl, dirty & 0x7e);
                    composerImpl.p(false);
                }
            } else if (hasSecondaryLocal) {
                composerImpl.X(-1976846922);
                oa2.d(modifier, content, composerImpl, dirty & 0x7e);
                composerImpl.p(false);
            } else {
                composerImpl.X(-1976716505);
                composeWithLocals(modifier, content, composerImpl, dirty & 0x7e);
                composerImpl.p(false);
            }
        } else {
            composerImpl.Q();
        }
        ck7 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new cm(modifier, content, changed, (byte) 3);
        }
    }

    public static final long adjustOffset(ya9 selectionLayout, long position) {
        fy4 start = selectionLayout.e();
        if (start != null) {
            fy4 end = selectionLayout.b();
            ni6 offset;
            if (end != null) {
                // Only when e() and b() are both non-null and both report d() is the position
                // replaced by start.l(end, position); every other case returns it unchanged.
                long adjusted = start.d() && end.d() ? start.l(end, position) : position;
                offset = new ni6(adjusted);
            } else {
                offset = null;
            }
            if (offset != null) {
                return offset.a;
            }
        }
        return position;
    }

    // Clamps each packed float coordinate of the position into the bounds.
    public static final long coerceOffset(long position, tl7 bounds) {
        int xBits = (int) (position >> 32);
        float x = bounds.a;
        // The negated comparisons let a NaN coordinate fail both tests and pass through unchanged.
        // Otherwise x is held within bounds.a and bounds.c, and y, below, within bounds.b and
        // bounds.d.
        if (!(Float.intBitsToFloat(xBits) < x)) {
            x = bounds.c;
            if (!(Float.intBitsToFloat(xBits) > x)) {
                x = Float.intBitsToFloat(xBits);
            }
        }
        int yBits = (int) (position & 0xffffffffL);
        float y = bounds.b;
        if (!(Float.intBitsToFloat(yBits) < y)) {
            y = bounds.d;
            if (!(Float.intBitsToFloat(yBits) > y)) {
                y = Float.intBitsToFloat(yBits);
            }
        }
        // Masking y stops a negative int, such as the bits of any negative float, from
        // sign-extending over the x half.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    public static final String readUtf8(aq0 buffer, long byteCount) {
        if (byteCount == 0L) {
            return "";
        }
        f88 head = buffer.a;
        if (head != null) {
            // Fast path: the whole string lies within the head segment.
            if (head.b() >= byteCount) {
                byte[] data = head.a;
                int pos = head.b;
                // The end index is pos plus byteCount, capped at head.c. skip runs only after
                // decoding, so the bytes are read before the buffer moves past them.
                String result = g97.l(data, pos, Math.min(head.c, (int) byteCount + pos));
                buffer.skip(byteCount);
                return result;
            }
            // Otherwise b97.F copies byteCount bytes into a new array that is decoded whole; a
            // null head with a positive count ends in throwIllegalState.
            byte[] bytes = b97.F(buffer, (int) byteCount);
            return g97.l(bytes, 0, bytes.length);
        }
        Failures.throwIllegalState("Unreacheable");
        return null;
    }

    public static final Object getExtensionOrNull(vo3 message, xo3 extension) {
        if (message.j(extension)) {
            return message.i(extension);
        }
        return null;
    }

    public static final Object getRepeatedExtensionOrNull(vo3 message, xo3 extension, int index) {
        message.m(extension);
        z63 extensions = message.a;
        wo3 descriptor = extension.d;
        vn8 fields = extensions.a;
        // A non-repeated descriptor reaches throwIllegalArgument. A missing list counts as size 0,
        // so an index at or past the size returns null: with three elements, index 3 gives null
        // and index 1 gives extension.a of the second element. A negative index passes the check,
        // and List.get throws.
        if (descriptor.d) {
            Object values = fields.get(descriptor);
            if (index < (values == null ? 0 : ((List) values).size())) {
                message.m(extension);
                if (descriptor.d) {
                    Object repeated = fields.get(descriptor);
                    if (repeated == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    return extension.a(((List) repeated).get(index));
                }
                Failures.throwIllegalArgument("getRepeatedField() can only be called on repeated fields.");
            }
            return null;
        }
        Failures.throwIllegalArgument("getRepeatedField() can only be called on repeated fields.");
        return null;
    }

    public static final h88 getSegment(Object value) {
        // getSegment takes the error path for exactly the values that isClosed reports true.
        if (value != ko1.a) {
            return (h88) value;
        }
        Failures.throwIllegalState("Does not contain segment");
        return null;
    }

    public static final String methodSignature(Method method) {
        String name = method.getName();
        Class[] parameterTypes = method.getParameterTypes();
        // Parameter types mapped by ie6.L sit between "(" and ")" with no separator, and jn7.b's
        // text for the return type follows directly. A method named run with no parameters gives
        // "run()" plus that text.
        String parameters = d20.H0(parameterTypes, "", "(", ")", ie6.L, 24);
        Class returnType = method.getReturnType();
        return name + parameters + jn7.b(returnType);
    }

    public static final u74 visibilityOffIcon() {
        // The first call builds and stores the icon; later calls return that same instance.
        u74 icon = MenuItemFactory.cachedVisibilityOffIcon;
        if (icon != null) {
            return icon;
        }
        t74 builder = new t74("Filled.VisibilityOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        List emptyPath = u5a.a;
        eq8 fill = new eq8(zf1.b);
        ow0 pathBuilder = new ow0((byte) 6);
        // Four closed subpaths, each opened by q and closed by g, all go to one t74.a call with
        // the same fill.
        pathBuilder.q(12.0F, 7.0F);
        pathBuilder.i(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
        pathBuilder.i(0.0F, 0.65F, -0.13F, 1.26F, -0.36F, 1.83F);
        pathBuilder.p(2.92F, 2.92F);
        pathBuilder.i(1.51F, -1.26F, 2.7F, -2.89F, 3.43F, -4.75F);
        pathBuilder.i(-1.73F, -4.39F, -6.0F, -7.5F, -11.0F, -7.5F);
        pathBuilder.i(-1.4F, 0.0F, -2.74F, 0.25F, -3.98F, 0.7F);
        pathBuilder.p(2.16F, 2.16F);
        pathBuilder.h(10.74F, 7.13F, 11.35F, 7.0F, 12.0F, 7.0F);
        pathBuilder.g();
        pathBuilder.q(2.0F, 4.27F);
        pathBuilder.p(2.28F, 2.28F);
        pathBuilder.p(0.46F, 0.46F);
        pathBuilder.h(3.08F, 8.3F, 1.78F, 10.02F, 1.0F, 12.0F);
        pathBuilder.i(1.73F, 4.39F, 6.0F, 7.5F, 11.0F, 7.5F);
        pathBuilder.i(1.55F, 0.0F, 3.03F, -0.3F, 4.38F, -0.84F);
        pathBuilder.p(0.42F, 0.42F);
        pathBuilder.o(19.73F, 22.0F);
        pathBuilder.o(21.0F, 20.73F);
        pathBuilder.o(3.27F, 3.0F);
        pathBuilder.o(2.0F, 4.27F);
        pathBuilder.g();
        pathBuilder.q(7.53F, 9.8F);
        pathBuilder.p(1.55F, 1.55F);
        pathBuilder.i(-0.05F, 0.21F, -0.08F, 0.43F, -0.08F, 0.65F);
        pathBuilder.i(0.0F, 1.66F, 1.34F, 3.0F, 3.0F, 3.0F);
        pathBuilder.i(0.22F, 0.0F, 0.44F, -0.03F, 0.65F, -0.08F);
        pathBuilder.p(1.55F, 1.55F);
        pathBuilder.i(-0.67F, 0.33F, -1.41F, 0.53F, -2.2F, 0.53F);
        pathBuilder.i(-2.76F, 0.0F, -5.0F, -2.24F, -5.0F, -5.0F);
        pathBuilder.i(0.0F, -0.79F, 0.2F, -1.53F, 0.53F, -2.2F);
        pathBuilder.g();
        pathBuilder.q(11.84F, 9.02F);
        pathBuilder.p(3.15F, 3.15F);
        pathBuilder.p(0.02F, -0.16F);
        pathBuilder.i(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
        pathBuilder.p(-0.17F, 0.01F);
        pathBuilder.g();
        t74.a(builder, pathBuilder.b, fill);
        return MenuItemFactory.cachedVisibilityOffIcon = builder.b();
    }

    public static final boolean isClosed(Object value) {
        return value == ko1.a;
    }

    public static no7 lazySoft(iy0 initialValue, yl3 initializer) {
        // A null initializer takes the throwIllegalArgument path; initialValue may be null.
        if (initializer != null) {
            return new no7(initialValue, initializer);
        }
        Failures.throwIllegalArgument("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null");
        return null;
    }

    // Picks the single remaining option, or toggles between the two given options.
    public static final Object resolveSelection(Set options, Enum first, Enum second, Enum current, boolean singleChoice) {
        // selected prefers first over second when both are in options, and it is null when neither
        // is. A null current falls back to selected. selected matching first while current matches
        // second yields null.
        if (singleChoice) {
            Enum selected;
            if (options.contains(first)) {
                selected = first;
            } else if (options.contains(second)) {
                selected = second;
            } else {
                selected = null;
            }
            if (eh4.A(selected, first) && eh4.A(current, second)) {
                return null;
            }
            if (current == null) {
                return selected;
            }
            return current;
        }
        // current is removed through nd8.n before singleOrNull picks from the set that remains.
        if (current != null) {
            Set remaining = yf1.toSet(nd8.n(options, current));
            if (remaining != null) {
                options = remaining;
            }
        }
        return yf1.singleOrNull((Iterable) options);
    }
}
