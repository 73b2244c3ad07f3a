/*
 * Unrelated static helpers: a recursive pass that places constraint widgets directly from anchors
 * whose values are already known, conversion of reflected Kotlin types into java.lang.reflect
 * types, Compose modifier and composer helpers, spring spec and coroutine-context construction, a
 * permission check, and small stream and list utilities. In the constraint pass, applyHorizontal
 * and applyVertical walk the widgets attached to a widget's anchors and either place each child
 * directly or hand it to distributeStart, distributeCenter, distributeTop or distributeVertical,
 * which place it and call back into the apply methods with the index raised by one. The type
 * converters recurse through javaTypeOf, toJavaType and createParameterized. Several methods call
 * ComposeUtils counterparts, such as ComposeUtils.toJavaType and ComposeUtils.copyStream, rather
 * than the methods in this class. The class keeps no static state.
 */
package unnamed;

import com.evberio.shared.library.androidx.R;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.view.MotionEvent;
import android.widget.Toast;
import androidx.compose.foundation.ScrollingLayoutElement;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;

/**
 * Library methods of ComposeUtils, kept out of the build: static methods of served libraries that R8
 * moved into the app's holder class: ConstraintLayout's direct resolution of widget positions,
 * kotlin-reflect's type conversions (Java types of KTypes, bounds, parameterized types, type names),
 * Compose UI's composed-modifier materialisation, event-source check and node draw, animation-core
 * spring specs, core's permission check, kotlinx.coroutines' context merging, undispatched frame
 * lookup and inline list, activity's back callback, foundation's scroll modifier, scroll state and
 * lazy-list item offsets, Kotlin's stream copy, readBytes and enum entries. Callers use the real
 * library APIs.
 */
public abstract class ComposeUtilsLibraryCases {
    /**
     * Unwraps the type with i0(): a cb3 yields its c field, a tl8 is returned as is, and any other
     * result goes to vla.n() with null as the return value.
     */
    public static tl8 unwrapLowerBound(qw4 type) {
        // getClass() is called only for its effect of throwing NullPointerException on a null
        // argument.
        type.getClass();
        j2a unwrapped = type.i0();
        if (unwrapped instanceof cb3) {
            return ((cb3) unwrapped).c;
        }
        if (unwrapped instanceof tl8) {
            return (tl8) unwrapped;
        }
        vla.n();
        return null;
    }

    /**
     * Places the widgets attached to this widget's LEFT and RIGHT anchors and recurses into each
     * placed child; index and flag are only passed down, with index one higher per level. The
     * method returns at once when n is set and sets n after both anchor sets are walked, except
     * for a tu3 widget.
     */
    public static void applyHorizontal(int index, vf0 measurer, xq1 widget, boolean flag) {
        if (!widget.n) {
            // A widget that is not a yq1 but satisfies B() and canResolveDirectly is first handed
            // to yq1.c0 with a fresh uf0.
            if (!(widget instanceof yq1) && widget.B() && canResolveDirectly(widget)) {
                yq1.c0(widget, measurer, new uf0());
            }

            mp1 anchorA = widget.k(lp1.LEFT);
            mp1 anchorB = widget.k(lp1.RIGHT);
            // Both anchor values are read once: children of the LEFT anchor are offset from
            // startValue and children of the RIGHT anchor from endValue.
            int startValue = anchorA.d();
            int endValue = anchorB.d();
            HashSet startDependents = anchorA.a;
            // Dependents are visited only when the set exists and the anchor's c is true.
            if (startDependents != null && anchorA.c) {
                for (mp1 anchor : (HashSet<mp1>) startDependents) {
                    xq1 child = anchor.d;
                    int nextIndex = index + 1;
                    boolean resolvable = canResolveDirectly(child);
                    mp1 childLeft = child.K;
                    mp1 childRight = child.M;
                    if (child.B() && resolvable) {
                        yq1.c0(child, measurer, new uf0());
                    }

                    mp1 target;
                    int bothSides;
                    // bothSides becomes 1 when the child is attached by one side and the target of
                    // its opposite side has c set, for example attached by its left while its
                    // right target has c true; otherwise it is 0.
                    if (anchor != childLeft || (target = childRight.f) == null || !target.c) {
                        if (anchor == childRight) {
                            mp1 otherTarget = childLeft.f;
                            if (otherTarget != null && otherTarget.c) {
                                bothSides = 1;
                            } else {
                                bothSides = 0;
                            }
                        } else {
                            bothSides = 0;
                        }
                    } else {
                        bothSides = 1;
                    }

                    wq1 behaviour = child.V[0];
                    wq1 matchConstraint = wq1.MATCH_CONSTRAINT;
                    // A MATCH_CONSTRAINT child that canResolveDirectly rejects is never offset
                    // here; it goes to distributeStart only when every listed condition holds, and
                    // the loop moves on either way.
                    if (behaviour == matchConstraint && !resolvable) {
                        if (behaviour == matchConstraint && child.w >= 0 && child.v >= 0
                                && (child.j0 == 8 || child.s == 0 && child.Z == 0.0F) && !child.z()
                                && !child.H && bothSides != 0 && !child.z()) {
                            distributeStart(nextIndex, widget, measurer, child, flag);
                        }
                        continue;
                    }

                    // Children for which B() is true are not positioned in this branch.
                    if (!child.B()) {
                        if (anchor == childLeft && childRight.f == null) {
                            // Left-only attachment: startValue 100, childLeft.e() 8 and child.s()
                            // 50 pass 108 and 158 to M, and the child is then walked in turn.
                            int start = childLeft.e() + startValue;
                            child.M(start, child.s() + start);
                            applyHorizontal(nextIndex, measurer, child, flag);
                            continue;
                        }
                        if (anchor == childRight && childLeft.f == null) {
                            // Right-only attachment mirrors it: startValue 100, childRight.e() 8
                            // and child.s() 50 pass 42 and 92 to M.
                            int end = startValue - childRight.e();
                            child.M(end - child.s(), end);
                            applyHorizontal(nextIndex, measurer, child, flag);
                            continue;
                        }
                        if (bothSides != 0 && !child.z()) {
                            // A child attached on both sides is centred by distributeCenter, which
                            // does the recursion itself.
                            distributeCenter(nextIndex, measurer, child, flag);
                        }
                    }
                }
            }

            // For a tu3 widget the RIGHT dependents are not walked and n stays false.
            if (!(widget instanceof tu3)) {
                HashSet endDependents = anchorB.a;
                // Same handling as the LEFT loop, but offsets are measured from endValue.
                if (endDependents != null && anchorB.c) {
                    for (mp1 anchor : (HashSet<mp1>) endDependents) {
                        xq1 child = anchor.d;
                        int nextIndex = index + 1;
                        boolean resolvable = canResolveDirectly(child);
                        mp1 childLeft = child.K;
                        mp1 childRight = child.M;
                        if (child.B() && resolvable) {
                            yq1.c0(child, measurer, new uf0());
                        }

                        mp1 target;
                        int bothSides;
                        if (anchor != childLeft || (target = childRight.f) == null || !target.c) {
                            if (anchor == childRight) {
                                mp1 otherTarget = childLeft.f;
                                if (otherTarget != null && otherTarget.c) {
                                    bothSides = 1;
                                } else {
                                    bothSides = 0;
                                }
                            } else {
                                bothSides = 0;
                            }
                        } else {
                            bothSides = 1;
                        }

                        wq1 behaviour = child.V[0];
                        wq1 matchConstraint = wq1.MATCH_CONSTRAINT;
                        if (behaviour == matchConstraint && !resolvable) {
                            if (behaviour == matchConstraint && child.w >= 0 && child.v >= 0
                                    && (child.j0 == 8 || child.s == 0 && child.Z == 0.0F)
                                    && !child.z() && !child.H && bothSides != 0 && !child.z()) {
                                distributeStart(nextIndex, widget, measurer, child, flag);
                            }
                            continue;
                        }

                        if (!child.B()) {
                            if (anchor == childLeft && childRight.f == null) {
                                int start = childLeft.e() + endValue;
                                child.M(start, child.s() + start);
                                applyHorizontal(nextIndex, measurer, child, flag);
                                continue;
                            }
                            if (anchor == childRight && childLeft.f == null) {
                                int end = endValue - childRight.e();
                                child.M(end - child.s(), end);
                                applyHorizontal(nextIndex, measurer, child, flag);
                                continue;
                            }
                            if (bothSides != 0 && !child.z()) {
                                distributeCenter(nextIndex, measurer, child, flag);
                            }
                        }
                    }
                }

                // n is set only after both loops, so a recursive call that reaches this widget
                // while the loops are running processes it again.
                widget.n = true;
            }
        }
    }

    /**
     * Vertical counterpart of applyHorizontal. It uses the TOP and BOTTOM anchors, V[1], the o
     * flag and distributeTop or distributeVertical, has no flag parameter, and adds a third pass
     * over BASELINE dependents.
     */
    public static void applyVertical(int index, vf0 measurer, xq1 widget) {
        if (!widget.o) {
            if (!(widget instanceof yq1) && widget.B() && canResolveDirectly(widget)) {
                yq1.c0(widget, measurer, new uf0());
            }

            mp1 anchorA = widget.k(lp1.TOP);
            mp1 anchorB = widget.k(lp1.BOTTOM);
            int startValue = anchorA.d();
            int endValue = anchorB.d();

            HashSet startDependents = anchorA.a;
            if (startDependents != null && anchorA.c) {
                for (mp1 anchor : (HashSet<mp1>) startDependents) {
                    xq1 child = anchor.d;
                    int nextIndex = index + 1;
                    boolean resolvable = canResolveDirectly(child);
                    mp1 childTop = child.L;
                    mp1 childBottom = child.N;
                    if (child.B() && resolvable) {
                        yq1.c0(child, measurer, new uf0());
                    }

                    mp1 target;
                    int bothSides;
                    if (anchor != childTop || (target = childBottom.f) == null || !target.c) {
                        if (anchor == childBottom) {
                            mp1 otherTarget = childTop.f;
                            if (otherTarget != null && otherTarget.c) {
                                bothSides = 1;
                            } else {
                                bothSides = 0;
                            }
                        } else {
                            bothSides = 0;
                        }
                    } else {
                        bothSides = 1;
                    }

                    wq1 behaviour = child.V[1];
                    wq1 matchConstraint = wq1.MATCH_CONSTRAINT;
                    if (behaviour == matchConstraint && !resolvable) {
                        if (behaviour == matchConstraint && child.z >= 0 && child.y >= 0
                                && (child.j0 == 8 || child.t == 0 && child.Z == 0.0F) && !child.A()
                                && !child.H && bothSides != 0 && !child.A()) {
                            distributeTop(nextIndex, widget, measurer, child);
                        }
                        continue;
                    }

                    if (!child.B()) {
                        if (anchor == childTop && childBottom.f == null) {
                            // Top-only attachment: startValue 40, childTop.e() 4 and child.m() 20
                            // pass 44 and 64 to N.
                            int start = childTop.e() + startValue;
                            child.N(start, child.m() + start);
                            applyVertical(nextIndex, measurer, child);
                            continue;
                        }
                        if (anchor == childBottom && childTop.f == null) {
                            // Bottom-only attachment: startValue 40, childBottom.e() 4 and
                            // child.m() 20 pass 16 and 36 to N.
                            int end = startValue - childBottom.e();
                            child.N(end - child.m(), end);
                            applyVertical(nextIndex, measurer, child);
                            continue;
                        }
                        if (bothSides != 0 && !child.A()) {
                            distributeVertical(nextIndex, measurer, child);
                        }
                    }
                }
            }

            // For a tu3 widget the BOTTOM and BASELINE passes are skipped and o stays false.
            if (!(widget instanceof tu3)) {
                HashSet endDependents = anchorB.a;
                if (endDependents != null && anchorB.c) {
                    for (mp1 anchor : (HashSet<mp1>) endDependents) {
                        xq1 child = anchor.d;
                        int nextIndex = index + 1;
                        boolean resolvable = canResolveDirectly(child);
                        mp1 childTop = child.L;
                        mp1 childBottom = child.N;
                        if (child.B() && resolvable) {
                            yq1.c0(child, measurer, new uf0());
                        }

                        mp1 target;
                        int bothSides;
                        if (anchor != childTop || (target = childBottom.f) == null || !target.c) {
                            if (anchor == childBottom) {
                                mp1 otherTarget = childTop.f;
                                if (otherTarget != null && otherTarget.c) {
                                    bothSides = 1;
                                } else {
                                    bothSides = 0;
                                }
                            } else {
                                bothSides = 0;
                            }
                        } else {
                            bothSides = 1;
                        }

                        wq1 behaviour = child.V[1];
                        wq1 matchConstraint = wq1.MATCH_CONSTRAINT;
                        if (behaviour == matchConstraint && !resolvable) {
                            if (behaviour == matchConstraint && child.z >= 0 && child.y >= 0
                                    && (child.j0 == 8 || child.t == 0 && child.Z == 0.0F)
                                    && !child.A() && !child.H && bothSides != 0 && !child.A()) {
                                distributeTop(nextIndex, widget, measurer, child);
                            }
                            continue;
                        }

                        if (!child.B()) {
                            if (anchor == childTop && childBottom.f == null) {
                                int start = childTop.e() + endValue;
                                child.N(start, child.m() + start);
                                applyVertical(nextIndex, measurer, child);
                                continue;
                            }
                            if (anchor == childBottom && childTop.f == null) {
                                int end = endValue - childBottom.e();
                                child.N(end - child.m(), end);
                                applyVertical(nextIndex, measurer, child);
                                continue;
                            }
                            if (bothSides != 0 && !child.A()) {
                                distributeVertical(nextIndex, measurer, child);
                            }
                        }
                    }
                }

                mp1 baseline = widget.k(lp1.BASELINE);
                // Baseline dependents are considered only when the BASELINE anchor has a dependent
                // set and c is true.
                if (baseline.a != null && baseline.c) {
                    int baselineValue = baseline.d();
                    for (mp1 anchor : (HashSet<mp1>) baseline.a) {
                        xq1 child = anchor.d;
                        int nextIndex = index + 1;
                        boolean resolvable = canResolveDirectly(child);
                        mp1 childBaseline = child.O;
                        if (child.B() && resolvable) {
                            yq1.c0(child, measurer, new uf0());
                        }

                        // Skips MATCH_CONSTRAINT children that canResolveDirectly rejects,
                        // children for which B() holds, and anchors other than the child's own O
                        // anchor.
                        if (child.V[1] == wq1.MATCH_CONSTRAINT && !resolvable || child.B() || anchor != childBaseline) {
                            continue;
                        }

                        // The position is baselineValue plus the anchor's e(). When F is set, top
                        // is position minus d0 and bottom adds Y: position 60, d0 12 and Y 30 give
                        // top 48 and bottom 78.
                        int position = anchor.e() + baselineValue;
                        if (child.F) {
                            int top = position - child.d0;
                            int bottom = child.Y + top;
                            child.c0 = top;
                            child.L.l(top);
                            child.N.l(bottom);
                            childBaseline.l(position);
                            child.m = true;
                        }

                        // The child is walked even when F is false and nothing was moved.
                        applyVertical(nextIndex, measurer, child);
                    }
                }

                widget.o = true;
            }
        }
    }

    // Whether both dimensions of the widget can be resolved without the full solver.
    public static boolean canResolveDirectly(xq1 widget) {
        wq1 horizontal = widget.V[0];
        wq1 vertical = widget.V[1];
        xq1 parent = widget.W;
        xq1 container = parent == null ? null : (yq1) parent;
        if (container != null) {
            wq1 containerHorizontal = container.V[0];
            wq1 containerVertical = container.V[1];
        }

        // A dimension counts as resolved when it is FIXED or WRAP_CONTENT, when C() holds, or, for
        // MATCH_CONSTRAINT, when s is 0 with Z at 0 and v(0) true, or when s is 1 and w(0, s()) is
        // true.
        boolean horizontalResolved = horizontal == wq1.FIXED ||
                widget.C() ||
                horizontal == wq1.WRAP_CONTENT ||
                horizontal == wq1.MATCH_CONSTRAINT &&
                        widget.s == 0 &&
                        widget.Z == 0f &&
                        widget.v(0) ||
                horizontal == wq1.MATCH_CONSTRAINT &&
                        widget.s == 1 &&
                        widget.w(0, widget.s());
        // Same test for the vertical dimension, using t, D(), v(1) and w(1, m()).
        boolean verticalResolved = vertical == wq1.FIXED ||
                widget.D() ||
                vertical == wq1.WRAP_CONTENT ||
                vertical == wq1.MATCH_CONSTRAINT &&
                        widget.t == 0 &&
                        widget.Z == 0f &&
                        widget.v(1) ||
                vertical == wq1.MATCH_CONSTRAINT &&
                        widget.t == 1 &&
                        widget.w(1, widget.m());
        // With Z above zero one resolved dimension is enough: horizontal FIXED with vertical
        // unresolved returns true for Z 1.5 but false for Z 0.
        if(widget.Z > 0f) {
            if(horizontalResolved || verticalResolved) {
                return true;
            }
        }

        if(horizontalResolved && verticalResolved) {
            return true;
        }

        return false;
    }

    /**
     * Brackets ComposeUtils.applyStateModifier between X and p(false) on the same composer, so the
     * two calls stay paired around the work.
     */
    public static d06 applyStateModifierForced(jm1 composer, d06 modifier) {
        do3 composer2 = (do3)composer;
        composer2.X(439770924);
        d06 stateModifier = ComposeUtils.applyStateModifier(composer2, modifier);
        composer2.p(false);
        return stateModifier;
    }

    public static d06 applyStateModifier(jm1 composer, d06 modifier) {
        // When the f check with il1 is true, the modifier comes back unchanged and no composer
        // group is opened.
        boolean alreadyApplied = modifier.f(new il1((byte) 4));
        if(alreadyApplied) {
            return modifier;
        }

        do3 composer2 = (do3)composer;
        // Y and p(false) bracket the fold; o0 captures the same composer, so the fold runs inside
        // the group.
        composer2.Y(1219399079);
        o0 component3 = new o0(composer2, (byte) 10);
        // Folds the modifier starting from a06.a with o0, producing the result chain.
        d06 result = (d06)modifier.a(a06.a, component3);
        composer2.p(false);
        return result;
    }

    /**
     * Maps the classifier of kType to a java.lang.reflect.Type. A qq9 type parameter becomes the
     * matching TypeVariable of its declaring element, any other pr4 is wrapped in ki6, and a vp4
     * becomes its Java class, parameterized or adjusted as an array when kType has arguments.
     * Unsupported classifiers are reported through zm9.m and return null.
     */
    public static Type javaTypeOf(nr4 kType, boolean mapPrimitiveToWrapper) {
        mq4 classifier = kType.m();
        if(classifier instanceof pr4) {
            if(!(classifier instanceof qq9)) {
                return new ki6(((pr4)classifier));
            }

            qq9 typeParameter = (qq9) classifier;
            // The declaring element comes from c; a null element is reported through zm9.m.
            GenericDeclaration enclosingElement = (GenericDeclaration) typeParameter.c.getValue();
            if(enclosingElement == null) {
                zm9.m(kType, "javaType is not supported for this type: ");
                return null;
            }

            TypeVariable[] typeParameters = enclosingElement.getTypeParameters();
            typeParameters.getClass();
            TypeVariable match = null;
            boolean found = false;
            // Exactly one type parameter whose name equals typeParameter.d is required: a second
            // match and no match are each reported, and null is returned.
            for(TypeVariable candidate: typeParameters) {
                if(eh4.A(candidate.getName(), typeParameter.d)) {
                    if(found) {
                        vla.r("Array contains more than one matching element.");
                        return null;
                    }

                    found = true;
                    match = candidate;
                }
            }

            if(!found) {
                wi8.a("Array contains no element matching the predicate.");
                return null;
            }

            match.getClass();
            return match;
        }
        else if(classifier instanceof vp4) {
            vp4 kClass = (vp4) classifier;
            // mapPrimitiveToWrapper selects mh8.v over mh8.u; toJavaType always passes true.
            Class javaClass = mapPrimitiveToWrapper ? mh8.v(kClass) : mh8.u(kClass);
            Type result = javaClass;
            List arguments = kType.o();
            // Without arguments the plain class is returned.
            if(!arguments.isEmpty()) {
                if(!javaClass.isArray()) {
                    return createParameterized(arguments, javaClass);
                }

                // Arrays with a primitive component keep the array class unchanged.
                if(!javaClass.getComponentType().isPrimitive()) {
                    ur4 argument = (ur4) yf1.singleOrNull(arguments);
                    if(argument == null) {
                        vla.o(kType, "kotlin.Array must have exactly one type argument: ");
                        return null;
                    }

                    yr4 variance = argument.a;
                    nr4 elementKType = argument.b;
                    int mapped;
                    // A null variance maps to -1 and, like mapped value 1, keeps the array class;
                    // values 2 and 3 convert the element type with mapPrimitiveToWrapper false.
                    if(variance == null) {
                        mapped = -1;
                    }
                    else {
                        mapped = yr9.$SwitchMap$unnamed$yr4[variance.ordinal()];
                    }

                    if(mapped != -1 && mapped != 1) {
                        if(mapped != 2 && mapped != 3) {
                            vla.n();
                            return null;
                        }

                        elementKType.getClass();
                        Type elementType = javaTypeOf(elementKType, false);
                        // Only an element type that is not a Class is wrapped in fp3; a Class
                        // element leaves the array class as the result.
                        if(!(elementType instanceof Class)) {
                            result = new fp3(elementType);
                        }
                    }
                }
            }

            return result;
        }
        else {
            zm9.m(kType, "Unsupported type classifier: ");
            return null;
        }
    }

    /**
     * Places a widget between its TOP and BOTTOM targets using bias h0, then walks it through
     * applyVertical with index plus one.
     */
    public static void distributeVertical(int layout_weight, vf0 measurer, xq1 widget) {
        float bias = widget.h0;
        mp1 top = widget.L;
        int start = top.f.d();
        mp1 bottom = widget.N;
        int end = bottom.f.d();
        int startWithMargin = top.e() + start;
        int endWithMargin = end - bottom.e();
        // When both targets have the same value, bias is forced to 0.5 and the e() offsets are
        // ignored; otherwise both ends are moved inward by their offsets.
        if(start == end) {
            bias = 0.5F;
        }
        else {
            start = startWithMargin;
            end = endWithMargin;
        }

        int height = widget.m();
        int space = end - start - height;
        if(start > end) {
            space = start - end - height;
        }

        // Positive space rounds half up and negative space truncates toward zero: start 0, end
        // 200, height 50 and bias 0.3 give space 150, offset 45, top 45 and bottom 95.
        int offset = (int) (space > 0 ? bias * space + 0.5F : bias * space);
        int newTop = start + offset;
        int newBottom = newTop + height;
        // Reversed ends place the widget downward from start: start 200, end 0 and the same values
        // give top 155 and bottom 105.
        if(start > end) {
            newTop = start - offset;
            newBottom = newTop - height;
        }

        widget.N(newTop, newBottom);
        applyVertical(layout_weight + 1, measurer, widget);
    }

    /**
     * Places a MATCH_CONSTRAINT widget between its TOP and BOTTOM targets and computes its height
     * here; nothing happens when end lies before start.
     */
    public static void distributeTop(int index, xq1 source, vf0 measurer, xq1 widget) {
        float bias = widget.h0;
        mp1 top = widget.L;
        int topTarget = top.f.d();
        int start = top.e() + topTarget;
        mp1 bottom = widget.N;
        int end = bottom.f.d() - bottom.e();
        if(end >= start) {
            int height = widget.m();
            // A widget with j0 equal to 8 keeps m() as its height and skips the bounds below.
            if(widget.j0 != 8) {
                int defaultHeight = widget.t;
                if(defaultHeight == 2) {
                    // With t equal to 2 the height is h0 times half of source's m(), or of the m()
                    // of source's parent W when source is not a yq1.
                    height = (int) (bias * 0.5F * (source instanceof yq1 ? source.m() : source.W.m()));
                }
                else if(defaultHeight == 0) {
                    height = end - start;
                }

                // y acts as a floor and z, when positive, as a ceiling.
                height = Math.max(widget.y, height);
                int maxHeight = widget.z;
                if(maxHeight > 0) {
                    height = Math.min(maxHeight, height);
                }
            }

            // With start 10, end 110, t 0 and y 120 the height is 120; bias 0.5 then gives
            // (int)(-9.5) = -9, so top 1 and bottom 121.
            int position = start + (int) (bias * (end - start - height) + 0.5F);
            widget.N(position, height + position);
            applyVertical(index + 1, measurer, widget);
        }
    }

    /**
     * Every bit of source must be set in the event's source: event source 6 matches 2, but 2 does
     * not match 6.
     */
    public static boolean isSourceMatch(MotionEvent event, int source) {
        return (event.getSource() & source) == source;
    }

    public static void drawNode(sy4 node) {
        hm0.N(node).Q();
    }

    /**
     * Horizontal counterpart of distributeTop, using K and M, s, v, w and bias g0; source matters
     * only when s is 2.
     */
    public static void distributeStart(int layout_weight, xq1 source, vf0 measurer, xq1 widget, boolean flag) {
        float bias = widget.g0;
        mp1 left = widget.K;
        int leftTarget = left.f.d();
        int start = left.e() + leftTarget;
        mp1 right = widget.M;
        int end = right.f.d() - right.e();
        if(end >= start) {
            int width = widget.s();
            if(widget.j0 != 8) {
                int defaultWidth = widget.s;
                if(defaultWidth == 2) {
                    int sourceWidth = source instanceof yq1 ? source.s() : source.W.s();
                    width = (int) (widget.g0 * 0.5F * sourceWidth);
                }
                else if(defaultWidth == 0) {
                    width = end - start;
                }

                width = Math.max(widget.v, width);
                int maxWidth = widget.w;
                if(maxWidth > 0) {
                    width = Math.min(maxWidth, width);
                }
            }

            int position = start + (int) (bias * (end - start - width) + 0.5F);
            widget.M(position, width + position);
            applyHorizontal(layout_weight + 1, measurer, widget, flag);
        }
    }

    /**
     * Builds a wp from sv7.q, the boxed stiffness, an xp holding dampingRatio, or 0 when bit 2 of
     * spring is set, both long fields at Long.MIN_VALUE, and false; spring 2 stores 0 and spring 0
     * stores dampingRatio.
     */
    public static wp defaultSpring(float stiffness, float dampingRatio, int spring) {
        float velocity = (spring & 2) != 0 ? 0.0f : dampingRatio;
        return new wp(sv7.q, Float.valueOf(stiffness), new xp(velocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Copies spec, replacing the boxed value with dampingRatio unless bit 1 of spring is set and
     * the xp value with finalVelocity unless bit 2 is set, while a, f, g and i carry over; spring
     * 3 keeps both old values and spring 0 replaces both. With bit 2 set, spec.d must be an xp or
     * the cast throws.
     */
    public static wp copySpring(wp spec, float dampingRatio, float finalVelocity, int spring) {
        float value = (spring & 1) != 0 ? ((Number)spec.c.getValue()).floatValue() : dampingRatio;
        float velocity;
        if((spring & 2) != 0) {
            velocity = ((xp) spec.d).a;
        }else {
            velocity = finalVelocity;
        }

        return new wp(spec.a, Float.valueOf(value), new xp(velocity), spec.f, spec.g, spec.i);
    }

    /**
     * Returns -1 when the permission itself is denied or no package exists for the uid, 0 when it
     * is granted and has no app op or an allowed op, and -2 when the app op check gives any
     * nonzero mode.
     */
    public static int checkPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        // PackageManager.PERMISSION_DENIED is -1, so a runtime denial returns before any app op is
        // looked at.
        if(context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }

        String op = AppOpsManager.permissionToOp(permission);
        // Permissions without an app op are granted on the runtime check alone.
        if(op == null) {
            return 0;
        }

        if(packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if(packages == null || packages.length <= 0) {
                return -1;
            }

            packageName = packages[0];
        }

        int currentUid = android.os.Process.myUid();
        String currentPackageName = context.getPackageName();
        int result;
        if(currentUid == uid && Objects.equals(currentPackageName, packageName)) {
            // From API 29 the op is checked with checkOpNoThrow for the calling uid and, only if
            // that is allowed, again for this uid with the package from sr.j; a missing
            // AppOpsManager counts as mode 1 and so yields -2.
            if(Build.VERSION.SDK_INT >= 29) {
                AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
                int callingUid = Binder.getCallingUid();
                int fallback = 1;
                if(appOpsManager == null) {
                    result = 1;
                }
                else {
                    result = appOpsManager.checkOpNoThrow(op, callingUid, packageName);
                }

                if(result == 0) {
                    String opPackageName = sr.j(context);
                    result = appOpsManager != null ? appOpsManager.checkOpNoThrow(op, uid, opPackageName) : fallback;
                }
            }
            else {
                // Below API 29, and for any other uid and package pair, noteProxyOpNoThrow records
                // the op as well as checking it.
                result = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
            }
        }
        else {
            result = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
        }

        return result != 0 ? -2 : 0;
    }

    /**
     * Merges the scope's context with context through ComposeUtils.mergeContexts, then adds vl2.a
     * unless the result is vl2.a itself or already holds an element under hf1.y.
     */
    public static vv1 withDispatcher(ew1 scope, vv1 context) {
        vv1 coroutineContext = ComposeUtils.mergeContexts(scope.getCoroutineContext(), context, true);
        v92 dispatcher = vl2.a;
        return coroutineContext != dispatcher ? (coroutineContext.get(hf1.y) == null ? coroutineContext.plus(dispatcher) : coroutineContext) : coroutineContext;
    }

    /**
     * Acts only when continuation is a gw1 and context has an element under m01.f; otherwise
     * returns null.
     */
    public static n0a findCallerFrame(yt1 continuation, vv1 context, Object state) {
        boolean isFrame = continuation instanceof gw1;
        n0a found = null;
        if(isFrame && context.get(m01.f) != null) {
            gw1 frame = (gw1) continuation;
            // The walk starts at the caller of continuation, so continuation itself is never
            // returned. It stops at a ql2 frame, at the end of the chain, or at the first n0a,
            // which then receives k0(context, state).
            while(!(frame instanceof ql2)) {
                frame = frame.getCallerFrame();
                if(frame == null) {
                    break;
                }

                if(frame instanceof n0a) {
                    found = (n0a) frame;
                    break;
                }
            }

            if(found != null) {
                found.k0(context, state);
            }

            return found;
        }

        return found;
    }

    /**
     * Wraps action in a da0 built with false and registers it on nav under code through nav.a.
     */
    public static void attachBack(wj6 nav, lc5 code, am3 action) {
        nav.getClass();
        da0 callback = new da0(action, false, ((byte)3));
        nav.a(code, callback);
    }

    /**
     * Same unwrapping as unwrapLowerBound, but a cb3 yields its d field.
     */
    public static tl8 upperBound(qw4 type) {
        type.getClass();
        j2a unwrapped = type.i0();
        if(unwrapped instanceof cb3) {
            return ((cb3) unwrapped).d;
        }
        if(unwrapped instanceof tl8) {
            return (tl8) unwrapped;
        }
        vla.n();
        return null;
    }

    /**
     * Builds a qt6 from javaClass, its owner and the converted arguments. A top-level class gets a
     * null owner, and a static nested class gets its raw declaring class with every argument as
     * its own. An inner class splits the list between itself and a recursively parameterized
     * owner.
     */
    public static qt6 createParameterized(List arguments, Class javaClass) {
        Class ownerClass = javaClass.getDeclaringClass();
        if(ownerClass == null) {
            // The list's size sets the capacity, with 10 as the fallback for collections without a
            // known size.
            ArrayList typeArguments = new ArrayList(pf1.collectionSizeOrDefault(arguments, 10));
            for(Object argument: arguments) {
                typeArguments.add(ComposeUtils.toJavaType(((ur4)argument)));
            }

            return new qt6(javaClass, null, typeArguments);
        }

        if(Modifier.isStatic(javaClass.getModifiers())) {
            ArrayList typeArguments = new ArrayList(pf1.collectionSizeOrDefault(arguments, 10));
            Iterator iterator = arguments.iterator();
            while(iterator.hasNext()) {
                ur4 argument = (ur4)iterator.next();
                typeArguments.add(ComposeUtils.toJavaType(argument));
            }

            return new qt6(javaClass, ownerClass, typeArguments);
        }

        // For Outer<A>.Inner<B> the arguments arrive as [B, A]: Inner has one type parameter, so
        // it takes [B], and Outer is built from [A].
        int length = javaClass.getTypeParameters().length;
        qt6 owner = ComposeUtils.createParameterized(arguments.subList(length, arguments.size()), ownerClass);
        Iterable ownArguments = arguments.subList(0, length);
        ArrayList typeArguments = new ArrayList(pf1.collectionSizeOrDefault(ownArguments, 10));
        Iterator iterator = ownArguments.iterator();
        while(iterator.hasNext()) {
            Object argument = iterator.next();
            typeArguments.add(ComposeUtils.toJavaType(((ur4)argument)));
        }

        return new qt6(javaClass, owner, typeArguments);
    }

    /**
     * A null variance becomes the shared hga.d. IN puts the converted type in the second hga slot,
     * OUT in the first, and INVARIANT returns it directly; every conversion passes true for
     * mapPrimitiveToWrapper.
     */
    public static Type toJavaType(ur4 projection) {
        yr4 variance = projection.a;
        if(variance == null) {
            return hga.d;
        }

        nr4 type = projection.b;
        type.getClass();
        switch(variance) {
            case IN:
                return new hga(null, javaTypeOf(type, true));
            case INVARIANT:
                return javaTypeOf(type, true);
            case OUT:
                return new hga(javaTypeOf(type, true), null);
            default:
                vla.n();
                return null;
        }
    }

    /**
     * Arrays are named by their innermost class, the last element of the sequence from wa8.W,
     * followed by one [] per sequence element; other classes use getName and other types toString.
     */
    public static String typeName(Type type) {
        if(type instanceof Class && ((Class) type).isArray()) {
            ua8 components = wa8.W(zr9.a, type);
            StringBuilder builder = new StringBuilder(((Class) wa8.Y(components)).getName());
            int depth = 0;
            Iterator iterator = components.iterator();
            while(iterator.hasNext()) {
                iterator.next();
                // Checks the count for int overflow before it is used as a repeat count.
                if(++depth < 0) {
                    of1.throwCountOverflow();
                }
            }

            return builder.append(ey8.F("[]", depth)).toString();
        }

        if(type instanceof Class) {
            return ((Class)type).getName();
        }

        return type.toString();
    }

    /**
     * Folds each context with rl1(3), starting from false; if neither yields true the contexts are
     * simply added. Otherwise a is refolded from mx2.a with rl1(4), and b is refolded with rl1(5)
     * only when its own check was true, before the two are added.
     */
    public static vv1 mergeContexts(vv1 aContext, vv1 bContext, boolean flag) {
        Boolean initial = Boolean.FALSE;
        boolean aMatches = (Boolean) aContext.fold(initial, new rl1((byte) 3));
        boolean bMatches = (Boolean) bContext.fold(initial, new rl1((byte) 3));
        if(!aMatches && !bMatches) {
            return aContext.plus(bContext);
        }

        rl1 folder = new rl1((byte) 4);
        mx2 empty = mx2.a;
        return ((vv1) aContext.fold(empty, folder)).plus((vv1) (bMatches ? bContext.fold(empty, new rl1((byte) 5)) : bContext));
    }

    /**
     * Horizontal counterpart of distributeVertical, using K, M, s() and bias g0; with reversed
     * ends M receives position and position minus width.
     */
    public static void distributeCenter(int layout_weight, vf0 measurer, xq1 widget, boolean flag) {
        float bias = widget.g0;
        mp1 left = widget.K;
        int start = left.f.d();
        mp1 right = widget.M;
        int end = right.f.d();
        int startWithMargin = left.e() + start;
        int endWithMargin = end - right.e();
        if(start == end) {
            bias = 0.5F;
        }
        else {
            start = startWithMargin;
            end = endWithMargin;
        }

        int width = widget.s();
        int space = end - start - width;
        if(start > end) {
            space = start - end - width;
        }

        int position = (int) (space > 0 ? bias * space + 0.5F : bias * space) + start;
        widget.M(position, start > end ? position - width : position + width);
        applyHorizontal(layout_weight + 1, measurer, widget, flag);
    }

    /**
     * Appends three elements in chain order: jc2.q with db1.d for vertical or db1.c for
     * horizontal, a q48 built from the state, its interaction source e and the orientation, and a
     * ScrollingLayoutElement.
     */
    public static d06 scrollableModifier(d06 modifier, p48 state, boolean isVertical) {
        um6 orientation = isVertical ? um6.Vertical : um6.Horizontal;
        e46 interactionSource = state.e;
        um6 vertical = um6.Vertical;
        a06 companion = a06.a;
        return modifier.x((orientation == vertical ? jc2.q(companion, db1.d) : jc2.q(companion, db1.c))).x(new q48(null, null, null, interactionSource, orientation, state, true, true)).x(new ScrollingLayoutElement(state, isVertical));
    }

    /**
     * primary adds b() and h(); otherwise k() and f() are added.
     */
    public static int sumOffsets(l45 item, boolean primary) {
        int first;
        int second;
        if(primary) {
            first = item.b();
            second = item.h();
        }
        else {
            first = item.k();
            second = item.f();
        }

        return second + first;
    }

    /**
     * Keeps items whose getIndex lies in the inclusive range index..layout_weight, appends them to
     * a copy of initial, and sorts the whole list with ComposeUtils.comparator; index 3 and
     * layout_weight 5 keep items 3, 4 and 5.
     */
    public static List filterRange(int index, int layout_weight, ArrayList items, List initial) {
        // An empty items list returns an empty list even when initial has entries.
        if(items.isEmpty()) {
            return of1.emptyList();
        }

        List result = yf1.toMutableList(initial);
        int size = items.size();
        for(int i = 0; i < size; ++i) {
            l45 item = (l45)items.get(i);
            int itemIndex = item.getIndex();
            if(index <= itemIndex && itemIndex <= layout_weight) {
                result.add(item);
            }
        }

        tf1.sortWith(result, ComposeUtils.comparator);
        return result;
    }

    /**
     * Copies in 8192-byte chunks until read returns a negative count and returns the total;
     * neither stream is closed or flushed here.
     */
    public static final long copyStream(InputStream input, OutputStream out) throws IOException {
        input.getClass();
        byte[] buffer = new byte[8192];
        long bytesCopied = 0;
        for(int current = input.read(buffer); current >= 0; current = input.read(buffer)) {
            out.write(buffer, 0, current);
            bytesCopied += (long)current;
        }

        return bytesCopied;
    }

    /**
     * Holds one element bare and several in an ArrayList: null plus a gives a, a plus b gives a
     * new list [a, b] with capacity 4, and adding to an existing ArrayList mutates and returns
     * that list.
     */
    public static Object appendToList(Object list, Object element) {
        if(list == null) {
            return element;
        }

        int initialCapacity = 4;
        if(list instanceof ArrayList) {
            ((ArrayList)list).add(element);
            return list;
        }

        ArrayList result = new ArrayList(initialCapacity);
        result.add(list);
        result.add(element);
        return result;
    }

    /**
     * Reads input to its end into a buffer presized to available() but never below 8192, through
     * ComposeUtils.copyStream.
     */
    public static final byte[] readAllBytes(InputStream input) {
        try {
            input.getClass();
            int size = input.available();
            if(size < 8192) {
                size = 8192;
            }

            ByteArrayOutputStream buffer = new ByteArrayOutputStream(size);
            ComposeUtils.copyStream(input, ((OutputStream)buffer));
            byte[] byteArray = buffer.toByteArray();
            byteArray.getClass();
            return byteArray;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached and only ends the path for
            // Java's checks; the original Throwable, checked IOException included, propagates
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Keeps the l27 factory in the composer slot, replacing it when d(0) reports a change or the
     * slot holds im1.a, then passes the empty inputs, p48.k and the factory to e37.B.
     */
    public static p48 rememberScrollState(jm1 composer) {
        Object[] inputs = new Object[0];
        boolean changed = ((do3)composer).d(0);
        do3 composerImpl = (do3)composer;
        Object factoryValue = composerImpl.K();
        if(changed || factoryValue == im1.a) {
            factoryValue = new l27((byte) 17);
            composerImpl.i0(factoryValue);
        }

        yl3 factory = (yl3)factoryValue;
        return (p48) e37.B(inputs, p48.k, factory, composerImpl, 0);
    }

    public static final p03 enumEntries(Enum[] entries) {
        entries.getClass();
        return new p03(entries);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original object is thrown with
        // its own type.
        throw (T) thrown;
    }
}
