/*
 * Substitutes type arguments for type parameters by position. parameters and arguments are
 * parallel arrays, and a type whose classifier is a stored parameter maps to the argument at that
 * parameter's index.
 */
package unnamed;

public final class IndexedSubstitution extends BaseTransformer {
    public final boolean approximated;
    public final uq9[] arguments;
    public final TypeParameter[] parameters;

    @Override
    public final boolean isApproximated() {
        return this.approximated;
    }

    @Override
    public final boolean isEmpty() {
        return this.arguments.length == 0;
    }

    public IndexedSubstitution(TypeParameter[] abstractList, uq9[] typeProjectionArr, boolean approximated) {
        super();
        this.parameters = abstractList;
        this.arguments = typeProjectionArr;
        this.approximated = approximated;
    }

    @Override
    public final uq9 getSubstitution(SettingsSource annotationSerializer) {
        TypeClassifier classifier = annotationSerializer.getConstructor().getClassifier();
        TypeParameter typeParameter;
        if (classifier instanceof TypeParameter) {
            typeParameter = (TypeParameter) classifier;
        } else {
            typeParameter = null;
        }
        if (typeParameter != null) {
            int index = typeParameter.getIndex();
            TypeParameter[] abstractListArr = this.parameters;
            // The index must lie within the parameters array, and the parameter stored there must
            // have an equal type constructor. For parameters [T, U], a type whose classifier is U
            // with index 1 returns arguments[1], and any other classifier gets null.
            if (index >= abstractListArr.length || !ComposeUtils.equalsNullSafe(abstractListArr[index].getTypeConstructor(), typeParameter.getTypeConstructor())) {
                return null;
            }
            return this.arguments[index];
        }
        return null;
    }
}
