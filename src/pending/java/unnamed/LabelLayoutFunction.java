/*
 * Lays out score labels on a chart and returns the result of passing a ChartDrawer holding them to
 * scope.a. invoke derives sizes from the scope's density and builds a Polygon from the scope's
 * packed size. It places one label per ScorePoint at a polygon point chosen by score, stacking
 * labels that share a score upward, then nudges the labels that have text apart in steps of 0.5.
 * Positions are passed around as longs, with the x float's bits in the high 32 bits and the y
 * float's bits in the low 32 bits.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LabelLayoutFunction implements am3 {
    public final LinkedHashMap itemsByScore;
    public final ArrayList extraItems;
    public final db9 measurer;
    public final rb9 palette;
    /**
     * These longs are never unpacked here; originBits and rangeBits go to every createLabel call,
     * and the other three go straight to ChartDrawer.
     */
    public final long originBits;
    public final long rangeBits;
    public final long anchorBits;
    public final long limitBits;
    public final long extraBits;

    public LabelLayoutFunction(LinkedHashMap itemsByScore, ArrayList extraItems, db9 measurer, rb9 palette, long originBits, long rangeBits, long anchorBits, long limitBits, long extraBits) {
        this.itemsByScore = itemsByScore;
        this.extraItems = extraItems;
        this.measurer = measurer;
        this.palette = palette;
        this.originBits = originBits;
        this.rangeBits = rangeBits;
        this.anchorBits = anchorBits;
        this.limitBits = limitBits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object invoke(Object obj) {
        zw0 scope = (zw0) obj;
        iw7 chartStyle = ScoreChart.style;
        // All sizes scale with density: at density 2 the marker radius is 16, spacing and minGapY
        // are 32, minGapX is 120, and the minimum stack spacing (half the radius) is 8.
        float markerRadius = scope.getDensity() * 16.0f / 2.0f;
        float spacing = scope.getDensity() * 16.0f;
        float minGapX = 60.0f * scope.getDensity();
        float minGapY = scope.getDensity() * 16.0f;
        float thinStroke = scope.getDensity() * 1.0f;
        float thickStroke = scope.getDensity() * 2.0f;
        float labelPadding = scope.getDensity() * 10.0f;
        float dashLength = scope.getDensity() * 4.0f;
        int groupedLabelWidth = scope.W(80.0f);
        int singleLabelWidth = scope.W(100.0f);
        LabelMetrics smartLabelMetrics = new LabelMetrics(markerRadius, spacing, minGapX, minGapY, thinStroke, thickStroke, labelPadding, dashLength, groupedLabelWidth, singleLabelWidth);
        gy8 platterStroke = new gy8(thinStroke, 0.0f, 0, 0, null, 30);
        gy8 platterShadow = new gy8(thinStroke, 0.0f, 0, 0, ns3.k(0.0f, new float[]{dashLength, dashLength}), 14);
        gy8 blobStroke = new gy8(thickStroke, 0.0f, 0, 0, null, 30);
        gy8 rectStroke = new gy8(thinStroke, 0.0f, 0, 0, null, 30);
        float minSpacing = markerRadius * 0.5f;
        // The scope size is packed like every other position here, with width in the high half and
        // height in the low half.
        float width = Float.intBitsToFloat((int) (scope.a.m() >> 32));
        float height = Float.intBitsToFloat((int) (scope.a.m() & 0xffffffffL));
        Polygon polygon = new Polygon(width, height);
        db9 measurer = this.measurer;
        ArrayList items = new ArrayList();
        for (Object element : this.itemsByScore.entrySet()) {
            Map.Entry entry = (Map.Entry) element;
            int intValue = ((Number) entry.getKey()).intValue();
            List group = (List) entry.getValue();
            // Each key of itemsByScore is a score shared by every ScorePoint in its list; a null
            // point skips the whole group.
            ni6 origin = polygon.pointAt(i47.g(intValue, 0, 100) / 100.0f);
            if (origin != null) {
                long originOffset = origin.a;
                boolean large = intValue >= 70;
                int originYBits = (int) (originOffset & 4294967295L);
                // Stacked labels move toward smaller y, so available is the room between the
                // origin and y = 0, less one marker radius.
                float available = Float.intBitsToFloat(originYBits) - markerRadius;
                int size = group.size();
                float step = (float) (size - 1);
                float trackLength = smartLabelMetrics.spacing;
                // Squeeze the labels of one score into the available height, but not below the minimum spacing.
                if (step * trackLength > available && size > 1) {
                    // Example: with origin y 100, radius 16, four labels and spacing 32, available
                    // is 84 and 3 × 32 = 96 > 84, so the step becomes 84 / 3 = 28, which is above
                    // the minimum of 8.
                    float fitted = available / step;
                    trackLength = fitted < minSpacing ? minSpacing : fitted;
                }
                Iterator iterator = group.iterator();
                int itemIndex = 0;
                while (iterator.hasNext()) {
                    Object mark = iterator.next();
                    int nextIndex = itemIndex + 1;
                    // itemIndex can only be negative after the int counter overflows.
                    if (itemIndex < 0) {
                        of1.throwIndexOverflow();
                    }
                    ScorePoint item = (ScorePoint) mark;
                    int xFixed = Float.floatToRawIntBits(Float.intBitsToFloat((int) (originOffset >> 32)));
                    // The label keeps the origin's x and moves up by itemIndex steps; with origin
                    // y 100 and step 28, the third label (index 2) sits at y 44.
                    long packedPos = (((long) Float.floatToRawIntBits(Float.intBitsToFloat(originYBits) - (itemIndex * trackLength))) & 4294967295L) | (((long) xFixed) << 32);
                    ChartLabel measuredLabel = ChartLabels.createLabel(item, packedPos, large, true, smartLabelMetrics.groupedLabelWidth, markerRadius, smartLabelMetrics.labelPadding, measurer, this.palette, this.originBits, this.rangeBits);
                    items.add(measuredLabel);
                    itemIndex = nextIndex;
                }
            }
        }
        for (ScorePoint signpost : (ArrayList<ScorePoint>) this.extraItems) {
            ni6 point = polygon.pointAt(i47.g(signpost.score, 0, 100) / 100.0f);
            if (point != null) {
                // Extra items are placed alone at their own polygon point, with the single-label
                // width and false where grouped labels pass true.
                ChartLabel measuredLabel = ChartLabels.createLabel(signpost, point.a, signpost.score >= 70, false, smartLabelMetrics.singleLabelWidth, markerRadius, smartLabelMetrics.labelPadding, measurer, this.palette, this.originBits, this.rangeBits);
                items.add(measuredLabel);
            }
        }
        // Only labels with text are moved below. Every item still gets a connector, acts as an
        // obstacle for other groups' labels, and is passed to ChartDrawer.
        ArrayList selected = new ArrayList();
        for (Object item : items) {
            if (((ChartLabel) item).text != null) {
                selected.add(item);
            }
        }
        // Push overlapping labels apart until nothing moves or the iteration limit is hit.
        if (selected.size() >= 2) {
            int relaxIteration = 0;
            while (relaxIteration < 1000) {
                relaxIteration++;
                boolean relaxed = false;
                int size = selected.size();
                for (int index = 0; index < size; index++) {
                    ChartLabel labelChecked = (ChartLabel) selected.get(index);
                    for (int other = index + 1; other < size; other++) {
                        ChartLabel labelFixed = (ChartLabel) selected.get(other);
                        float deltaY = labelFixed.y - labelChecked.y;
                        float deltaX = labelFixed.x - labelChecked.x;
                        if (Math.abs(deltaY) < smartLabelMetrics.minGapY && Math.abs(deltaX) < smartLabelMetrics.minGapX) {
                            // When two labels are closer than both minimum gaps, each moves 0.5
                            // away from the other; at deltaY 0, labelChecked gains 0.5 in y and
                            // labelFixed loses 0.5.
                            float nudge = (deltaY > 0.0f ? 1 : -1) * 0.5f;
                            labelChecked.y -= nudge;
                            labelFixed.y += nudge;
                            relaxed = true;
                        }
                    }
                }
                for (ChartLabel labelChecked : (ArrayList<ChartLabel>) selected) {
                    float halfHeight = labelChecked.height / 2;
                    // A label's y is its bottom edge: the box spans y - height to y, and centerY
                    // is its middle.
                    float centerY = labelChecked.y - halfHeight;
                    float left = labelChecked.x;
                    float right = labelChecked.width + left;
                    float top = centerY - halfHeight;
                    float bottom = halfHeight + centerY;
                    for (ChartLabel labelFixed : (ArrayList<ChartLabel>) items) {
                        if (labelChecked == labelFixed) continue;
                        // Markers in the label's own group are ignored, so a stacked label is only
                        // pushed off the markers of other groups.
                        if (labelChecked.group == labelFixed.group) continue;
                        float markerX = Float.intBitsToFloat((int) (labelFixed.anchor >> 32));
                        float markerY = Float.intBitsToFloat((int) (labelFixed.anchor & 4294967295L));
                        boolean overlapX = markerX + markerRadius > left && markerX - markerRadius < right;
                        boolean overlapY = markerY + markerRadius > top && markerY - markerRadius < bottom;
                        if (overlapX && overlapY) {
                            // The label's y shifts 0.5 away from the marker, growing when centerY
                            // is at or past markerY and shrinking otherwise.
                            labelChecked.y = (centerY - markerY >= 0.0f ? 1 : -1) * 0.5f + labelChecked.y;
                            relaxed = true;
                        }
                    }
                }
                // A pass that moved nothing ends the loop; otherwise the loop stops after 1000
                // passes even if overlaps remain.
                if (!relaxed) break;
            }
        }
        for (ChartLabel labelChecked : (ArrayList<ChartLabel>) items) {
            float centerY = labelChecked.y - (labelChecked.height / 2);
            // The connector meets the label at its vertical center, on the right edge for
            // endAnchored labels and on the left edge otherwise.
            float connectorX = labelChecked.endAnchored ? labelChecked.width + labelChecked.x : labelChecked.x;
            int targetScreenPos = Float.floatToRawIntBits(centerY);
            labelChecked.connector = (((long) Float.floatToRawIntBits(connectorX)) << 32) | (((long) targetScreenPos) & 4294967295L);
            // topLeft is computed after relaxation from the final y, using the bottom-edge
            // convention.
            labelChecked.topLeft = (((long) Float.floatToRawIntBits(labelChecked.x)) << 32) | (((long) Float.floatToRawIntBits(labelChecked.y - labelChecked.height)) & 4294967295L);
        }
        ChartDrawer placedLabels = new ChartDrawer(polygon, this.anchorBits, platterStroke, this.limitBits, platterShadow, blobStroke, items, markerRadius, rectStroke, this.extraBits, smartLabelMetrics);
        return scope.a(placedLabels);
    }
}
