/*
 * Declares coordinate operations: most of them take or return long values, and some also take
 * another NodeCoordinates or a float matrix.
 */
package unnamed;

public interface NodeCoordinates {
    void A(float[] matrix);

    long I(long position);

    NodeCoordinates K();

    long L(long position);

    boolean d();

    void e(NodeCoordinates source, float[] matrix);

    long f();

    long g(long position);

    long l(NodeCoordinates source, long position);

    long n(long position);

    long q(NodeCoordinates source, long position);

    tl7 u(NodeCoordinates source, boolean clip);

    long x(long position);
}
