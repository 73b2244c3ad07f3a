/*
 * Extends Scheduler and exposes rt6.a as a shared constant named defaults.
 */
package unnamed;

public interface Settings3 extends Scheduler {

    public static final rt6 defaults = rt6.a;

}
