/*
 * Holds the binder interface descriptor, a dotted name built by replacing each '$'.
 */
package unnamed;

public interface MultiInstanceInvalidationDescriptor extends android.os.IInterface
{
	final static java.lang.String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');
}
