/*
 * Runs one of two deferred actions picked by kind. Kind 0 returns the type qualifiers that the
 * annotation at index carries for the target it applies to. Any other kind passes the stored list
 * and index to a two-argument function and returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class AnnotationTargetLambda implements Action {
    public final byte kind;
    public final Object target;
    public final List annotations;
    public final int index;

    public AnnotationTargetLambda(Object target, List annotations, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.annotations = annotations;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ClassWriter writer = (ClassWriter) this.target;
                // annotations must be an ArrayList with index in range, or the cast or get throws.
                Annotation annotation = (Annotation) ((ArrayList) this.annotations).get(this.index);
                boolean noParameter = annotation.parameter == null;
                Target defaultTarget = (Target) writer.defaultTarget;
                // For example, a parameterized annotation under TYPE_PARAMETER_BOUNDS keeps that
                // default target.
                boolean isBounds = defaultTarget == Target.TYPE_PARAMETER_BOUNDS;
                // Annotations with a parameter outside type parameter bounds apply to the type use.
                Target applied = !noParameter && !isBounds ? Target.TYPE_USE : defaultTarget;
                QualifierMap qualifiers = annotation.qualifiers;
                // An annotation without a qualifier map yields null.
                return qualifiers != null ? (TypeQualifiers) qualifiers.byTarget.get(applied) : null;
            }
            default: {
                ((BinaryFunction) this.target).invoke(this.annotations, this.index);
                return Unit.INSTANCE;
            }
        }
    }
}
