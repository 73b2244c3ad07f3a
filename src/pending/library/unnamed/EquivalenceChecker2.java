/*
 * Declares one test, areEquivalent, which takes two sp9 values.
 */
package unnamed;

public interface EquivalenceChecker2 {
    boolean areEquivalent(sp9 first, sp9 second);
}
