/*
 * Singleton MarkerAnnotation value with no members. It equals any MarkerAnnotation, so its hash is
 * the constant 0 to stay consistent with that.
 */
package unnamed;

public final class EmptyAnnotation implements MarkerAnnotation {
	public static final EmptyAnnotation INSTANCE = new EmptyAnnotation();

	@Override
	public final Class annotationType() {
			return MarkerAnnotation.class;
	}

	@Override
	public final boolean equals(Object other) {
			return other instanceof MarkerAnnotation;
	}

	@Override
	public final int hashCode() {
			return 0;
	}

	@Override
	public final String toString() {
			return "@" + MarkerAnnotation.class.getName() + "()";
	}
}
