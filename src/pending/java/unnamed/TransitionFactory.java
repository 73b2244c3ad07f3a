/*
 * Creates a new TransitionViewModel for any non-null model class and ignores the extras.
 */
package unnamed;

public final class TransitionFactory implements ModelFactory {

	@Override
	public final CloseableViewModel createTransition(TypeClassifier modelClass, ModelExtras extras) {
		modelClass.getClass();
		return new TransitionViewModel();
	}
}
