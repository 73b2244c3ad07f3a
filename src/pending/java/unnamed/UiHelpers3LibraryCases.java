/*
 * Builds rounded polygon shapes and writes them out, and also holds unrelated helpers for Compose
 * nodes, view trees and annotation reflection. regularPolygon places evenly spaced vertices on a
 * circle and hands them to polygonFromVertices. That method turns each vertex into a corner made
 * of cubic Bezier curves and joins neighbouring corners with straight cubic edges. transformed
 * maps a finished polygon through a Matrix, and buildPath writes a list of curves into an android
 * Path. visitAnnotation feeds an annotation's element values into codec objects, recursing through
 * writeAnnotationArguments for nested annotations and using toClassValue for class literals. All
 * methods are static and share no state.
 */
package unnamed;

import androidx.compose.foundation.text.EmptyMeasurePolicy;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlinx.serialization.descriptors.PrimitiveKind;
import android.graphics.Matrix;
import android.graphics.Path;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.runtime.R;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The library methods that R8 merged into UiHelpers3; the served libraries replace them, so this
 * file stays out of the build.
 */
public abstract class UiHelpers3LibraryCases {
    /**
     * Vertex k lies at radius f and angle 2k·Trig.PI/i around the origin, stored as interleaved
     * x,y pairs, so the array holds 2i floats; for i = 3 the writes go to indices 0,1 then 2,3
     * then 4,5.
     */
    public static final RoundedPolygon regularPolygon(int i, float f, CornerRounding cornerRounding, List perVertexRounding) {
        float[] fArr = new float[i << 1];
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            // Adding the packed pair (0,0) leaves the point as it is, so the polygon stays centred
            // on the origin.
            long jPlus = SvgElement.plus(Trig.polarToCartesian(f, Trig.PI / i * 2.0f * i3), PackedFloatPair.pack(0.0f, 0.0f));
            int i4 = i2 + 1;
            fArr[i2] = SvgElement.getX(jPlus);
            i2 += 2;
            fArr[i4] = SvgElement.getY(jPlus);
        }
        // The centre is passed as (0,0), which is not Float.MIN_VALUE, so polygonFromVertices
        // skips averaging the vertices.
        return polygonFromVertices(fArr, cornerRounding, perVertexRounding, 0.0f, 0.0f);
    }

    /**
     * Works in four passes: one VertexInfo per vertex, a pair of fit factors per edge, a curve
     * list per corner, and then alternating Corner and EdgeCurve features. The result holds 2·n
     * features for n vertices, plus a centre that is either given or averaged.
     */
    public static final RoundedPolygon polygonFromVertices(float[] fArr, CornerRounding cornerRounding, List perVertexRounding, float f, float f2) {
        Float one = 1.0f;
        // getClass on a null argument throws NullPointerException, so both required arguments fail
        // fast here.
        fArr.getClass();
        cornerRounding.getClass();
        // Six floats is three x,y vertices, the smallest polygon accepted; shorter arrays reach
        // the error at the end.
        if (fArr.length >= 6) {
            if (fArr.length % 2 != 1) {
                // A per-vertex list must hold exactly one entry per vertex, so 4 vertices need 4
                // entries; null entries inside the list fall back to cornerRounding below.
                if (perVertexRounding != null && perVertexRounding.size() << 1 != fArr.length) {
                    ThrowHelper.throwIllegalArgument("perVertexRounding list should be either null or the same size as the number of vertices (vertices.size / 2)");
                    return null;
                }
                // Holds one curve list per vertex, filled in the third pass and read back in the
                // fourth.
                ArrayList arrayList = new ArrayList();
                int length = fArr.length / 2;
                ArrayList prevVertArray = new ArrayList();
                int i5;
                for (int i2 = 0; i2 < length; i2 = i5) {
                    CornerRounding rounding;
                    if (perVertexRounding == null || (rounding = (CornerRounding) perVertexRounding.get(i2)) == null) {
                        rounding = cornerRounding;
                    }
                    // Adding length before the modulo keeps the index non-negative: for vertex 0
                    // of 4 the previous vertex is (0+3)%4 = 3, whose x sits at index 6.
                    int i4 = (i2 + length - 1) % length << 1;
                    i5 = i2 + 1;
                    // The next vertex wraps from the last back to 0, so every VertexInfo sees a
                    // closed ring.
                    int i6 = i5 % length << 1;
                    long jPack = PackedFloatPair.pack(fArr[i4], fArr[i4 + 1]);
                    int i7 = i2 << 1;
                    long jPack2 = PackedFloatPair.pack(fArr[i7], fArr[i7 + 1]);
                    long jPack3 = PackedFloatPair.pack(fArr[i6], fArr[i6 + 1]);
                    prevVertArray.add(new VertexInfo(jPack, jPack2, jPack3, rounding));
                }
                // For each edge from vertex k to k+1, decides how much of both ends' rounding fits
                // along that edge.
                IntRange intRangeUntil = IntRanges.until(0, length);
                int iCollectionSizeOrDefault = CollectionUtils2.collectionSizeOrDefault(intRangeUntil, 10);
                ArrayList arrayList2 = new ArrayList(iCollectionSizeOrDefault);
                Iterator it = intRangeUntil.iterator();
                while (((IntProgressionIterator) it).hasNext) {
                    int iNextInt = ((IntValueIterator) it).nextInt();
                    float f3 = ((VertexInfo) prevVertArray.get(iNextInt)).radius;
                    int i8 = (iNextInt + 1) % length;
                    float f4 = f3 + ((VertexInfo) prevVertArray.get(i8)).radius;
                    float extent = ((VertexInfo) prevVertArray.get(iNextInt)).getExtent();
                    float extent2 = ((VertexInfo) prevVertArray.get(i8)).getExtent() + extent;
                    int i9 = iNextInt << 1;
                    float f5 = fArr[i9];
                    float f6 = fArr[i9 + 1];
                    int i10 = i8 << 1;
                    float f7 = f5 - fArr[i10];
                    float f8 = f6 - fArr[i10 + 1];
                    float pi = Trig.PI;
                    // f4 is the sum of both ends' radii, extent2 is the sum of their full extents,
                    // and fSqrt is the edge length.
                    float fSqrt = (float) Math.sqrt(f8 * f8 + f7 * f7);
                    ObjectPair objectPair;
                    // Radii 3+3 on an edge of length 4 give (4/6, 0), so the radius shrinks and
                    // smoothing is dropped. Radii 1+1 with extents 3+3 on length 4 give (1,
                    // (4-2)/(6-2) = 0.5). When everything fits the pair is (1, 1).
                    if (f4 > fSqrt) {
                        objectPair = new ObjectPair(Float.valueOf(fSqrt / f4), Float.valueOf(0.0f));
                    } else if (extent2 > fSqrt) {
                        objectPair = new ObjectPair(one, Float.valueOf((fSqrt - f4) / (extent2 - f4)));
                    } else {
                        objectPair = new ObjectPair(one, one);
                    }
                    arrayList2.add(objectPair);
                }
                // Third pass: each vertex takes a cut length from the edge before it and from the
                // edge after it, then builds its corner curves.
                int i11 = 0;
                while (i11 < length) {
                    float[] fArrCopyOf = new float[2];
                    int i12 = 0;
                    for (int i13 = 0; i13 < 2; i13++) {
                        // i13 = 0 reads the pair of the edge entering vertex i11 (index i11-1,
                        // wrapped), and i13 = 1 reads the pair of the edge leaving it.
                        ObjectPair objectPair = (ObjectPair) arrayList2.get((i11 + length - 1 + i13) % length);
                        float fFloatValue = ((Number) objectPair.first).floatValue();
                        float fFloatValue2 = ((Number) objectPair.second).floatValue();
                        // The radius is scaled by the first factor, then combined with the extent
                        // and the second factor through ComposeErrors.scaleDiffAdd to give the cut
                        // length on that side.
                        float f9 = ((VertexInfo) prevVertArray.get(i11)).radius * fFloatValue;
                        float fA = ComposeErrors.scaleDiffAdd(((VertexInfo) prevVertArray.get(i11)).getExtent(), ((VertexInfo) prevVertArray.get(i11)).radius, fFloatValue2, f9);
                        int i14 = i12 + 1;
                        if (fArrCopyOf.length < i14) {
                            fArrCopyOf = Arrays.copyOf(fArrCopyOf, Math.max(i14, (fArrCopyOf.length * 3) / 2));
                        }
                        fArrCopyOf[i12] = fA;
                        i12 = i14;
                    }
                    VertexInfo vertexInfo = (VertexInfo) prevVertArray.get(i11);
                    if (i12 > 0) {
                        float f10 = fArrCopyOf[0];
                        if (1 < i12) {
                            float f11 = fArrCopyOf[1];
                            long j = vertexInfo.prevVertex;
                            long j2 = vertexInfo.vertex;
                            float f12 = vertexInfo.cutoff;
                            long j3 = vertexInfo.centerOffset;
                            // The shorter of the two side cuts limits the corner, so both sides
                            // stay symmetric about the vertex.
                            float fMin = Math.min(f10, f11);
                            float f13 = vertexInfo.radius;
                            List curves;
                            // A radius, side cut or cutoff below 1e-4 means no visible rounding;
                            // the corner then collapses to one zero-length cubic at centerOffset.
                            if (!(f13 < 1.0E-4f) && !(fMin < 1.0E-4f) && !(f12 < 1.0E-4f)) {
                                float fMin2 = Math.min(fMin, f13);
                                float cutoff0 = vertexInfo.getCutoffPoint(f10);
                                float cutoff1 = vertexInfo.getCutoffPoint(f11);
                                // The cutoff is scaled by the same ratio as the radius; cutoff 2
                                // with radius 4 cut to 2 gives f14 = 1.
                                float f14 = (f12 * fMin2) / f13;
                                float pi = Trig.PI;
                                // With fMin2 = 2 and f14 = 1 the arc centre sits sqrt(5) ≈ 2.236
                                // from centerOffset.
                                float centerDistance = (float) Math.sqrt((fMin2 * fMin2) + (f14 * f14));
                                // The arc centre lies along the direction of the average of the
                                // prevVertex and vertex fields, offset from centerOffset.
                                vertexInfo.arcCenter = SvgElement.plus(j3, SvgElement.scale(SvgElement.getDirection(SvgElement.divide(SvgElement.plus(j2, j), 2.0f)), centerDistance));
                                // These two points lie fMin2 along each of the two fields from
                                // centerOffset; the two createCurve calls swap them, giving one
                                // flanking curve on each side.
                                long jPlus = SvgElement.plus(j3, SvgElement.scale(j2, fMin2));
                                long jPlus2 = SvgElement.plus(j3, SvgElement.scale(j, fMin2));
                                Bezier bezierCreateCurve = VertexInfo.createCurve(fMin2, cutoff0, vertexInfo.centerOffset, vertexInfo.prevRadius, jPlus, jPlus2, vertexInfo.arcCenter, f14);
                                Bezier bezierCreateCurve2 = VertexInfo.createCurve(fMin2, cutoff1, vertexInfo.centerOffset, vertexInfo.nextRadius, jPlus2, jPlus, vertexInfo.arcCenter, f14);
                                float endX = bezierCreateCurve2.getAnchorX();
                                float endY = bezierCreateCurve2.getAnchorY();
                                float[] endPoints = bezierCreateCurve2.points;
                                // second flanking curve, traversed backwards
                                Bezier bezierCubic2 = BezierFactory.cubic(endX, endY, endPoints[4], endPoints[5], endPoints[2], endPoints[3], endPoints[0], endPoints[1]);
                                float centerX = SvgElement.getX(vertexInfo.arcCenter);
                                float centerY = SvgElement.getY(vertexInfo.arcCenter);
                                float startX = bezierCreateCurve.getAnchorX();
                                float startY = bezierCreateCurve.getAnchorY();
                                float[] arcEndPoints = bezierCubic2.points;
                                float arcEndX = arcEndPoints[0];
                                float arcEndY = arcEndPoints[1];
                                float f15 = startX - centerX;
                                float f16 = startY - centerY;
                                // Unit radii from the arc centre to the arc's start and end;
                                // jPack4 and jPack5 rotate them by 90 degrees (-y, x) to get the
                                // tangent at each end.
                                long jM29m = Trig.direction(f15, f16);
                                float f17 = arcEndX - centerX;
                                float f18 = arcEndY - centerY;
                                long jM29m2 = Trig.direction(f17, f18);
                                long jPack4 = PackedFloatPair.pack(-SvgElement.getY(jM29m), SvgElement.getX(jM29m));
                                long jPack5 = PackedFloatPair.pack(-SvgElement.getY(jM29m2), SvgElement.getX(jM29m2));
                                float f19 = SvgElement.getX(jPack4) * f17;
                                // Checks which side of the start tangent the arc end lies on,
                                // which sets the sign of the control offset and so the direction
                                // of the bulge.
                                boolean z = SvgElement.getY(jPack4) * f18 + f19 >= 0.0f;
                                // The dot product of two unit radii is the cosine of the arc's
                                // angle.
                                float fSolveArcExtent = SvgElement.dotProduct(jM29m, jM29m2);
                                Bezier bezierCubic;
                                // Above 0.999 the arc is almost flat, so a straight cubic with
                                // controls at one third and two thirds is used and the division by
                                // 1 - cos is avoided.
                                if (fSolveArcExtent > 0.999f) {
                                    bezierCubic = BezierFactory.cubic(startX, startY, Trig.lerp1D(startX, arcEndX, 0.33333334f), Trig.lerp1D(startY, arcEndY, 0.33333334f), Trig.lerp1D(startX, arcEndX, 0.6666667f), Trig.lerp1D(startY, arcEndY, 0.6666667f), arcEndX, arcEndY);
                                } else {
                                    // The control length is (4/3)·r·(sqrt(2(1-c)) -
                                    // sqrt(1-c²))/(1-c). For a quarter arc, c = 0 and r = 1, this
                                    // is (4/3)(sqrt2 - 1) ≈ 0.552.
                                    float fPointsDistance = (float) Math.sqrt(f16 * f16 + f15 * f15) * 4.0f / 3.0f;
                                    float f20 = 1.0f - fSolveArcExtent;
                                    float fSqrt2 = (((float) Math.sqrt(2.0f * f20)) - ((float) Math.sqrt(1.0f - (fSolveArcExtent * fSolveArcExtent)))) * fPointsDistance / f20 * (z ? 1.0f : -1.0f);
                                    // The first control moves forward along the start tangent and
                                    // the second moves back along the end tangent, keeping the arc
                                    // tangent at both ends.
                                    bezierCubic = BezierFactory.cubic(startX, startY, (SvgElement.getX(jPack4) * fSqrt2) + startX, (SvgElement.getY(jPack4) * fSqrt2) + startY, arcEndX - (SvgElement.getX(jPack5) * fSqrt2), arcEndY - (SvgElement.getY(jPack5) * fSqrt2), arcEndX, arcEndY);
                                }
                                // Each rounded corner is three curves: flank, arc, then the
                                // reversed flank.
                                curves = ListUtils.listOf(new Bezier[]{bezierCreateCurve, bezierCubic, bezierCubic2});
                            } else {
                                vertexInfo.arcCenter = j3;
                                float fX = SvgElement.getX(j3);
                                float fY = SvgElement.getY(j3);
                                float fX2 = SvgElement.getX(j3);
                                float fY2 = SvgElement.getY(j3);
                                // Start, controls and end all equal centerOffset, because both
                                // coordinate pairs come from j3.
                                curves = CollectionUtils4.listOf(BezierFactory.cubic(fX, fY, Trig.lerp1D(fX, fX2, 0.33333334f), Trig.lerp1D(fY, fY2, 0.33333334f), Trig.lerp1D(fX, fX2, 0.6666667f), Trig.lerp1D(fY, fY2, 0.6666667f), fX2, fY2));
                            }
                            arrayList.add(curves);
                            i11++;
                            continue;
                        }
                    }
                    IndexErrors.throwIndexOutOfBounds("Index must be between 0 and size");
                    return null;
                }
                ArrayList arrayList4 = new ArrayList();
                int i19;
                // Fourth pass: for each vertex, adds its Corner and then a straight edge from that
                // corner's last anchor to the next corner's first point, so features alternate
                // corner, edge.
                for (int i18 = 0; i18 < length; i18 = i19) {
                    int i20 = (i18 + length - 1) % length;
                    i19 = i18 + 1;
                    int i21 = i19 % length;
                    int i22 = i18 << 1;
                    long jPack6 = PackedFloatPair.pack(fArr[i22], fArr[i22 + 1]);
                    int i23 = i20 << 1;
                    long jPack7 = PackedFloatPair.pack(fArr[i23], fArr[i23 + 1]);
                    int i24 = i21 << 1;
                    long jPack8 = PackedFloatPair.pack(fArr[i24], fArr[i24 + 1]);
                    long j4 = SvgElement.minus(jPack6, jPack7);
                    long j5 = SvgElement.minus(jPack8, jPack6);
                    float x4 = SvgElement.getX(j4);
                    float cross = SvgElement.getY(j5) * x4;
                    float y4 = SvgElement.getY(j4);
                    // This is the z of the cross product of the incoming and outgoing edges. For
                    // the square (0,0),(1,0),(1,1),(0,1) at (1,0), (1,0)×(0,1) = 1 > 0, so
                    // counter-clockwise vertices come out convex.
                    boolean convex = cross - SvgElement.getX(j5) * y4 > 0.0f;
                    List cornerCurves = (List) arrayList.get(i18);
                    long arcCenter = ((VertexInfo) prevVertArray.get(i18)).arcCenter;
                    arrayList4.add(new Corner(cornerCurves, jPack6, arcCenter, convex));
                    float lastX = ((Bezier) CollectionUtils3.last((List) arrayList.get(i18))).getAnchorX();
                    float lastY = ((Bezier) CollectionUtils3.last((List) arrayList.get(i18))).getAnchorY();
                    float firstX = ((Bezier) CollectionUtils3.first((List) arrayList.get(i21))).points[0];
                    float firstY = ((Bezier) CollectionUtils3.first((List) arrayList.get(i21))).points[1];
                    // Controls at one third and two thirds of the gap keep the edge a straight
                    // line.
                    List edge = CollectionUtils4.listOf(BezierFactory.cubic(lastX, lastY, Trig.lerp1D(lastX, firstX, 0.33333334f), Trig.lerp1D(lastY, firstY, 0.33333334f), Trig.lerp1D(lastX, firstX, 0.6666667f), Trig.lerp1D(lastY, firstY, 0.6666667f), firstX, firstY));
                    arrayList4.add(new EdgeCurve(edge));
                }
                long jPack9;
                // Float.MIN_VALUE in either coordinate marks an unset centre, which is then taken
                // as the vertex average; the unit square gives (0.5, 0.5).
                if (f != Float.MIN_VALUE && f2 != Float.MIN_VALUE) {
                    jPack9 = PackedFloatPair.pack(f, f2);
                } else {
                    float f19 = 0.0f;
                    float f20 = 0.0f;
                    for (int i25 = 0; i25 < fArr.length; i25 += 2) {
                        f19 += fArr[i25];
                        f20 += fArr[i25 + 1];
                    }
                    // average of the vertices
                    jPack9 = PackedFloatPair.pack(f19 / (fArr.length / 2.0f), f20 / (fArr.length / 2.0f));
                }
                // Reads x from the high 32 bits and y from the low 32 bits of the packed long.
                return new RoundedPolygon(arrayList4, Float.intBitsToFloat((int) (jPack9 >> 32)), Float.intBitsToFloat((int) (jPack9 & 0xffffffffL)));
            }
            ThrowHelper.throwIllegalArgument("The vertices array should have even size");
            return null;
        }
        ThrowHelper.throwIllegalArgument("Polygons must have at least 3 vertices");
        return null;
    }

    /**
     * Emits one layout node that measures with EmptyMeasurePolicy and carries the materialized
     * modifier, the current composition locals and the composite key hash.
     */
    public static final void emptyLayout(Composer composer, Chainable chainable) {
        EmptyMeasurePolicy emptyPolicy = EmptyMeasurePolicy.instance;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        int hashCode = Long.hashCode(composerImpl.compositeKeyHash);
        Chainable chainable2 = ModifierMaterializer.materialize(composer, chainable);
        CompositionLocals compositionLocals = composerImpl.compositionLocals();
        DefaultsHolder4.defaultValue.getClass();
        composerImpl.startReusableNode();
        // A new node is created only while inserting; on recomposition the existing node is reused
        // and only its properties are updated.
        if (composerImpl.inserting) {
            composerImpl.createNode(LayoutNode.g0);
        } else {
            composerImpl.useNode();
        }
        // The measure policy and locals are set before Updater.finish, and the modifier and key
        // hash after it.
        Updater.set(composer, UpdaterKeys.SetMeasurePolicy, emptyPolicy);
        Updater.set(composer, UpdaterKeys.SetLocals, compositionLocals);
        Updater.finish(composer);
        Updater.set(composer, UpdaterKeys.SetModifier, chainable2);
        Updater.set(composer, UpdaterKeys.SetCompositeKeyHash, Integer.valueOf(hashCode));
        // Closes the group opened by startReusableNode.
        composerImpl.endGroup(true);
    }

    /**
     * i2 carries caller-supplied change bits and i3 marks omitted arguments: bit 2 for the
     * modifier and bit 8 for the max-lines value i.
     */
    public static final void label(String text, NodeModifier modifier, LabelSpec style, int i, Composer composer, int i2, int i3) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-192911377);
        int i5;
        // Each parameter has a slot in i5: text uses 2/4, modifier 16/32, style 128/256 and i
        // 1024/2048, the higher value meaning changed. A slot is filled here only when the caller
        // left it zero.
        if ((i2 & 6) == 0) {
            i5 = (composerImpl.changed(text) ? 4 : 2) | i2;
        } else {
            i5 = i2;
        }
        int modifierDefault = i3 & 2;
        if (modifierDefault != 0) {
            // An omitted argument gets both bits of its slot (48, or 3072 below), so it never
            // reads as plainly unchanged.
            i5 |= 48;
        } else if ((i2 & 48) == 0) {
            i5 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i5 |= composerImpl.changed(style) ? 256 : 128;
        }
        int maxLinesDefault = i3 & 8;
        if (maxLinesDefault != 0) {
            i5 |= 3072;
        } else if ((i2 & 3072) == 0) {
            i5 |= composerImpl.changed(i) ? 2048 : 1024;
        }
        // 1171 is 1+2+16+128+1024; equality with 1170 means all four arguments are known unchanged
        // and bit 0 is clear, so the whole body may be skipped.
        if ((i5 & 1171) == 1170 && composerImpl.canSkip()) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // Bit 0 of i2 with valid defaults skips default evaluation. Otherwise an omitted
            // modifier becomes EmptyNodeModifier and an omitted i becomes Integer.MAX_VALUE.
            if ((i2 & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    modifier = EmptyNodeModifier.INSTANCE;
                }
                if (maxLinesDefault != 0) {
                    i = Integer.MAX_VALUE;
                }
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(1849434622);
            Object remembered = composerImpl.rememberedValue();
            // The node factory is stored once on first composition and read back from the slot
            // table afterwards.
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = LabelNodeFactory.INSTANCE;
                composerImpl.updateRemembered(remembered);
            }
            NodeFactory nodeFactory = (NodeFactory) remembered;
            composerImpl.endGroup(false);
            ThunkSupplier factory = (ThunkSupplier) nodeFactory;
            composerImpl.startReplaceGroup(-1115894518);
            composerImpl.startReplaceGroup(1886828752);
            // The node can only be emitted into a NodeApplier; any other applier raises an error
            // through ApplierErrors.
            if (!(composerImpl.applier instanceof NodeApplier)) {
                ApplierErrors.invalidApplier();
                throw null;
            }
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(new NodeConstructor(factory, (byte) 0));
            } else {
                composerImpl.useNode();
            }
            // Each NodeSetter byte selects which node property a value goes to: text, modifier and
            // style here, and i through maxLinesSetter.
            Updater.set(composerImpl, new NodeSetter((byte) 12), text);
            Updater.set(composerImpl, new NodeSetter((byte) 13), modifier);
            Updater.set(composerImpl, new NodeSetter((byte) 14), style);
            NodeSetter maxLinesSetter = new NodeSetter((byte) 15);
            // i is applied only on insertion or when it differs from the remembered int, so an
            // unchanged value is not pushed to the node again.
            if (composerImpl.inserting || !ValueUtils.equalsInt(composerImpl.rememberedValue(), i)) {
                composerImpl.updateRemembered(i);
                composerImpl.apply(i, maxLinesSetter);
            }
            // Closes the node first, then the two replace groups opened before startNode, in
            // reverse order.
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
            composerImpl.endGroup(false);
        }
        NodeModifier modifier2 = modifier;
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // On invalidation the restart block calls label again with the same arguments and the
            // original i2 and i3 bits, so defaults are resolved again.
            endRestartGroup.updateBlock = new LabelRestart(text, modifier2, style, i, i2, i3);
        }
    }

    /**
     * Counts array dimensions by unwrapping component types, then names the innermost type. void
     * maps to the void type name. For a primitive array element, such as int[][], it uses the name
     * from boxed() with one dimension fewer (1 here). A plain primitive uses primitive(). Any
     * other class uses its class id, replaced by the KotlinClassMapper mapping when one exists.
     */
    public static Value toClassValue(Class clazz) {
        int dimensions = 0;
        while (clazz.isArray()) {
            dimensions++;
            clazz = clazz.getComponentType();
            clazz.getClass();
        }
        if (clazz.isPrimitive()) {
            if (clazz.equals(Void.TYPE)) {
                ClassTypeName typeName = TypeUtils.voidHolder.voidType();
                ClassTypeName classTypeNameOuter = typeName.outer();
                Key2 shortName = typeName.classId.getName();
                Target target = new Target(classTypeNameOuter, shortName);
                return new Value(target, dimensions);
            }
            PrimitiveTypeName primitiveTypeName = PrimitiveKind.ofJavaName(clazz.getName()).toJvmType();
            primitiveTypeName.getClass();
            if (dimensions > 0) {
                ClassTypeName classTypeNameBoxed = primitiveTypeName.boxed();
                classTypeNameBoxed.getClass();
                ClassTypeName classTypeNameOuter2 = classTypeNameBoxed.outer();
                Key2 shortName2 = classTypeNameBoxed.classId.getName();
                Target target2 = new Target(classTypeNameOuter2, shortName2);
                dimensions--;
                return new Value(target2, dimensions);
            }
            ClassTypeName classTypeNamePrimitive = primitiveTypeName.primitive();
            classTypeNamePrimitive.getClass();
            ClassTypeName classTypeNameOuter3 = classTypeNamePrimitive.outer();
            Key2 shortName3 = classTypeNamePrimitive.classId.getName();
            Target target3 = new Target(classTypeNameOuter3, shortName3);
            return new Value(target3, dimensions);
        }
        Target classIdFromClass = ClassIds.fromClass(clazz);
        String str = KotlinClassMapper.packageName;
        Target targetMapToKotlin = KotlinClassMapper.mapToKotlin(classIdFromClass.getClassId());
        Target result = targetMapToKotlin != null ? targetMapToKotlin : classIdFromClass;
        return new Value(result, dimensions);
    }

    /**
     * Wraps the chainable only when z is true and localTheme is not a ComposeExtensionHolder; in
     * every other case the input comes back unchanged.
     */
    public static final Chainable withThemeWrapper(Chainable chainable, LocalTheme localTheme, ContentTheme windowInsets, boolean z, int i) {
        chainable.getClass();
        localTheme.getClass();
        if (!(localTheme instanceof ComposeExtensionHolder) && z) {
            return ScaffoldHost.wrap(chainable, null, null, null, new BadgeLambda(windowInsets, localTheme, i, (byte) 4), 7);
        }
        return chainable;
    }

    /**
     * Walks from the view up through its view-tree parents and returns the first LifecycleOwner
     * found in the view_tree_lifecycle_owner tag. Tags of any other type are ignored. It returns
     * null once a parent is not a View.
     */
    public static final LifecycleOwner findLifecycleOwner(View view) {
        // A null starting view throws here, so the loop's null check only ends the walk after
        // stepping past the top View.
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            LifecycleOwner lifecycleOwner;
            if (tag instanceof LifecycleOwner) {
                lifecycleOwner = (LifecycleOwner) tag;
            } else {
                lifecycleOwner = null;
            }
            if (lifecycleOwner != null) {
                return lifecycleOwner;
            }
            ViewParent parent = ComposeHelpers.getViewTreeParent(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return null;
    }

    /**
     * Only the first curve gets a moveTo, so each curve is assumed to start where the previous one
     * ended. An empty list leaves a rewound path with no segments before close.
     */
    public static final void buildPath(Path path, List list) {
        path.rewind();
        int size = list.size();
        boolean z = true;
        for (int i = 0; i < size; i++) {
            Bezier bezier = (Bezier) list.get(i);
            if (z) {
                float[] fArr = bezier.points;
                path.moveTo(fArr[0], fArr[1]);
                z = false;
            }
            float[] fArr2 = bezier.points;
            // Each cubic uses points 2..5 as its controls and its anchor as the end point.
            path.cubicTo(fArr2[2], fArr2[3], fArr2[4], fArr2[5], bezier.getAnchorX(), bezier.getAnchorY());
        }
        path.close();
    }

    /**
     * The visitor decides whether arguments are wanted: a null codec skips them.
     */
    public static void visitAnnotation(AnnotationVisitor annotationVisitor, Annotation annotation) {
        Class clsJavaClass = AnnotationUtils.toJavaClass(AnnotationUtils.getAnnotationType(annotation));
        Codec codecVisitClass = annotationVisitor.visitClass(ClassIds.fromClass(clsJavaClass), new AnnotationFactory(annotation));
        if (codecVisitClass != null) {
            writeAnnotationArguments(codecVisitClass, annotation, clsJavaClass);
        }
    }

    /**
     * Invokes each declared element of the annotation type and sends the value to the codec by
     * kind. Class literals go through bind, listed value classes through put, and enums through
     * link with their enum class and constant name. Nested annotations go to a derived codec
     * recursively, and arrays go element by element to an ArrayCodec. Any other value raises
     * UnsupportedOperationException.
     */
    public static void writeAnnotationArguments(Codec writer, Annotation annotation, Class clsJavaClass) {
        try {
            Method[] methodArrGetDeclaredMethods = clsJavaClass.getDeclaredMethods();
            methodArrGetDeclaredMethods.getClass();
            for (Method method : methodArrGetDeclaredMethods) {
                Object value;
                try {
                    value = method.invoke(annotation, null);
                    value.getClass();
                } catch (IllegalAccessException e) {
                    continue;
                }
                Key2 keyOf = Key2.of(method.getName());
                Class clsCls = value.getClass();
                if (clsCls.equals(Class.class)) {
                    writer.bind(keyOf, toClassValue((Class) value));
                } else if (SupportedTypes.classes.contains(clsCls)) {
                    writer.put(keyOf, value);
                } else {
                    List list = ClassIds.annotationTypes;
                    if (Enum.class.isAssignableFrom(clsCls)) {
                        // An enum constant with its own body is an anonymous subclass whose
                        // isEnum() is false, so its enclosing class supplies the enum type.
                        if (!clsCls.isEnum()) {
                            clsCls = clsCls.getEnclosingClass();
                        }
                        clsCls.getClass();
                        writer.link(keyOf, ClassIds.fromClass(clsCls), Key2.of(((Enum) value).name()));
                    } else if (Annotation.class.isAssignableFrom(clsCls)) {
                        // Annotation instances are usually proxy classes, so the annotation type
                        // is read from their first implemented interface.
                        Class[] interfaces = clsCls.getInterfaces();
                        interfaces.getClass();
                        Class cls = (Class) ArrayUtils.firstOf(interfaces);
                        cls.getClass();
                        Codec codecDerive = writer.derive(ClassIds.fromClass(cls), keyOf);
                        if (codecDerive != null) {
                            writeAnnotationArguments(codecDerive, (Annotation) value, cls);
                        }
                    } else {
                        if (!clsCls.isArray()) {
                            throw new UnsupportedOperationException("Unsupported annotation argument value (" + clsCls + "): " + value);
                        }
                        // A null ArrayCodec means the codec does not want this array, so nothing
                        // is added and close is not called.
                        ArrayCodec codecFind = writer.find(keyOf);
                        if (codecFind != null) {
                            Class componentType = clsCls.getComponentType();
                            if (componentType.isEnum()) {
                                Target classIdFromClass2 = ClassIds.fromClass(componentType);
                                for (Object obj : (Object[]) value) {
                                    obj.getClass();
                                    codecFind.addEnumValue(classIdFromClass2, Key2.of(((Enum) obj).name()));
                                }
                            } else if (componentType.equals(Class.class)) {
                                for (Object obj2 : (Object[]) value) {
                                    obj2.getClass();
                                    codecFind.addClassValue(toClassValue((Class) obj2));
                                }
                            } else if (Annotation.class.isAssignableFrom(componentType)) {
                                for (Object obj3 : (Object[]) value) {
                                    Codec codecAddAnnotationValue = codecFind.addAnnotationValue(ClassIds.fromClass(componentType));
                                    if (codecAddAnnotationValue != null) {
                                        obj3.getClass();
                                        writeAnnotationArguments(codecAddAnnotationValue, (Annotation) obj3, componentType);
                                    }
                                }
                            } else {
                                Object[] values = (Object[]) value;
                                for (Object obj4 : values) {
                                    codecFind.addPrimitive(obj4);
                                }
                            }
                            // Each array codec is closed after its elements, and the outer writer
                            // is closed after all elements.
                            codecFind.close();
                        }
                    }
                }
            }
            writer.close();
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the method as the original throwable.
            throw rethrow(thrown);
        }
    }

    /**
     * Maps the centre and every feature through the same SnapshotObserver built from the matrix
     * and a two-float buffer, then builds a new polygon from the results.
     */
    public static final RoundedPolygon transformed(RoundedPolygon roundedPolygon, Matrix matrix) {
        roundedPolygon.getClass();
        matrix.getClass();
        float[] fArr = new float[2];
        SnapshotObserver snapshotObserver = new SnapshotObserver(fArr, matrix, false, (byte) 20);
        long center = SvgElement.transformed(PackedFloatPair.pack(roundedPolygon.centerX, roundedPolygon.centerY), snapshotObserver);
        List listCreateListBuilder = CollectionUtils4.createListBuilder();
        List list = roundedPolygon.curves;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            listCreateListBuilder.add(((TransformChain) list.get(i)).apply(snapshotObserver));
        }
        List listBuild = CollectionUtils4.build(listCreateListBuilder);
        float x = SvgElement.getX(center);
        float y = SvgElement.getY(center);
        return new RoundedPolygon(listBuild, x, y);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
