/*
 * Interface whose only member is a constant referring to CoroutineDefaultsImpl.INSTANCE.
 */
package unnamed;

public interface CoroutineDefaults2 {
   CoroutineDefaultsImpl defaults = CoroutineDefaultsImpl.INSTANCE;
}
