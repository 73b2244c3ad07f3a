/*
 * Builds a smooth wave path across a track width. The first call, and any call with a new width,
 * refills the per-pixel caches of x positions and a parabolic envelope that is 1 at the center and
 * 0 at the left edge. Every 24th pixel is then sampled with y = envelope * amplitude *
 * sin(phaseShift + x / pixelsPerStep + phase), and the samples are joined by quadratic curves
 * through their midpoints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class WaveCurveBuilder {
    public final WaveConfig config;
    public float[] cachedParabolas;

    public float[] cachedXPositions;
    public float pixelsPerStep;
    public boolean initialized;
    public float cachedWidth;

    public WaveCurveBuilder(WaveConfig config) { this.config = config; }

    public final PathWrapper buildPath(float phaseShift, float trackWidth) {
        // Rebuild cache if track width changes
        PathWrapper path = PathFactory.create();
        if (!initialized || trackWidth != cachedWidth) {
            this.cachedWidth = trackWidth;
            // Width 240 with frequency 4 gives 60 pixels per radian of phase.
            this.pixelsPerStep = trackWidth / config.frequency;

            // Pre-calculate x positions and parabola values
            int numXPositions = (int) trackWidth;
            cachedXPositions = new float[numXPositions];
            cachedParabolas = new float[numXPositions];

            float center = trackWidth / 2f;
            float scale = 1f / center;

            for (int i = 0; i < numXPositions; i++) {
                float x = (float) i;
                cachedXPositions[i] = x;

                // t runs from -1 at x = 0 toward 1 at the right edge; with width 240, x = 60 gives
                // t = -0.5 and an envelope of 0.75.
                float t = (x - center) * scale;
                cachedParabolas[i] = 1f - (t * t);
            }
            initialized = true;
        }

        // Build the path using cached values
        int len = cachedXPositions.length;
        float startY = 0;
        List<ObjectPair> points = new ArrayList<>();

        // Samples every 24th cached pixel: width 240 uses indices 0, 24 and so on up to 216, which
        // is 10 points.
        for (int i = 0; i < len; i += 24) {
            float x = cachedXPositions[i];
            float theta = phaseShift + (x / pixelsPerStep) + config.phase;
            float envelope = (float) Math.sin(theta);

            float y = startY + (cachedParabolas[i] * config.amplitude) * envelope;
            points.add(new ObjectPair(x, y));
        }

        if (!points.isEmpty()) {
            ObjectPair first = points.get(0);
            float prevX = ((Number) first.first).floatValue();
            float prevY = ((Number) first.second).floatValue();
            float firstX = prevX;
            float firstY = prevY;

            path.moveTo(firstX, firstY);
            for (int i = 1; i < points.size(); i++) {
                ObjectPair point = points.get(i);
                float x = ((Number) point.first).floatValue();
                float y = ((Number) point.second).floatValue();
                // Using the previous point as the control and the midpoint as the end makes the
                // curve pass through midpoints, which keeps it smooth at the joins.
                path.internalPath.quadTo(prevX, prevY, (prevX + x) / 2f, (prevY + y) / 2f);
                prevX = x;
                prevY = y;
            }
            // A closing curve whose control point and end are both the last sample ends the path
            // exactly at that sample.
            path.internalPath.quadTo(prevX, prevY, prevX, prevY);
        }

        return path;
    }
}
