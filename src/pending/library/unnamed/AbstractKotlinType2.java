/*
 * Base type representation whose classifier, capture, flexibility, intersection and bound queries
 * return fixed null or false defaults for subclasses to override. Equality goes through
 * AvatarLoader.equalsTypes with the EQUALITY strategy. Hashing mixes the member scope, the
 * arguments and the nullability, and toString renders through SignatureRenderer.
 */
package unnamed;

public abstract class AbstractKotlinType2 implements HostingScope, SettingsMarker, BinaryMarker, JpTypeMarker, TypeClassifier {
    public final NoOpDelegate delegate;

    /**
     * The delegate is the action itself when it already is a NoOpDelegate, and otherwise a
     * lazySoftProperty wrapped around it; a null action leaves the delegate null.
     */
    public AbstractKotlinType2(Action action) {
        NoOpDelegate result;
        if (action instanceof NoOpDelegate) {
            result = (NoOpDelegate)action;
        } else {
            result = null;
        }

        if (result == null) {
            if (action != null) {
                result = MenuItemFactory.lazySoftProperty(null, action);
            } else {
                result = null;
            }
        }

        this.delegate = result;
    }

    public TypeClassifier getClassifier() {
        return null;
    }

    public boolean isCaptured() {
        return false;
    }

    public KClassRef getKClass() {
        return null;
    }

    public boolean isFlexible() {
        return false;
    }

    /**
     * An argument of false returns this unchanged. An argument of true is passed to failWith with
     * a message, and null is returned only if that call comes back.
     */
    public AbstractKotlinType2 markNullability(boolean definitelyNotNull) {
        if (!definitelyNotNull) {
            return this;
        }
        KeyManagerAdapter.failWith(this, "Definitely not null captured type is not supported yet: ");
        return null;
    }

    public boolean isDefinitelyNotNull() {
        return false;
    }

    public boolean isIntersection() {
        return false;
    }

    public AbstractKotlinType2 getLowerType() {
        return null;
    }

    public AbstractKotlinType2 getLowerBound() {
        return null;
    }

    public abstract AbstractKotlinType2 withNullability(boolean nullable);

    @Override
    public String toString() {
        return SignatureRenderer.renderType(this, false);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AbstractKotlinType2 && AvatarLoader.equalsTypes(TypeCheckerStrategies.EQUALITY, this, (TypeMarkerNode)other);
    }

    @Override
    public int hashCode() {
        TypeScope memberScope = getMemberScope();
        // A null member scope counts as 0, giving (scope * 31 + arguments) * 31 + nullability.
        int result = (memberScope != null ? memberScope.hashCode() : 0) * 31;
        result = (getArguments().hashCode() + result) * 31;
        return Boolean.hashCode(this.isMarkedNullable()) + result;
    }
}
