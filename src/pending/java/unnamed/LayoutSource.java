/*
 * Supplies layout values and resolves an indexed entry through a Resolver.
 */
package unnamed;

public interface LayoutSource {
    int getCount();

    float getWeight();

    CurveType getCurve();

    int getIndex();

    float getScale();

    Object resolve(int index, Resolver resolver);
}
