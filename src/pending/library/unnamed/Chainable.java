/*
 * combineWith returns this unchanged when the other is ModifierCompanion.INSTANCE; any other
 * partner goes into a new ii1 built as (this, other).
 */
package unnamed;

public interface Chainable {

    boolean accepts(Callback callback);

    Object compute(Object obj, om3 function2);

    boolean matches(Callback callback);

    default Chainable combineWith(Chainable other) {
        if (other == ModifierCompanion.INSTANCE) {
            return this;
        }
        return new ii1(this, other);
    }
}
