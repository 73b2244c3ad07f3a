/*
 * Holds one static value built once by nd8.l from Boolean.FALSE.
 */
package unnamed;

public abstract class FalseStateHolder {
    public static final bu6 FALSE_STATE = nd8.l(Boolean.FALSE);
}
