/*
 * Declares drawing callbacks that take float coordinate pairs, one call with two radii, an angle,
 * two boolean flags and an end point, plus close.
 */
package unnamed;

public interface PathBuilder2 {
    void a(float x1, float y1, float x2, float y2);

    void b(float x, float y);

    void c(float x1, float y1, float x2, float y2, float x3, float y3);

    void close();

    void d(float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y);

    void e(float x, float y);
}
