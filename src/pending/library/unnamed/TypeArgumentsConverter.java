/*
 * Builds type data for collection types inside a TypeScope, in one of two modes chosen by
 * constructor argument order. Mode 0 copies the type parameters of a classifier as scoped
 * parameters. It makes them covariant only for two known class names and bounds each one by a
 * single default bound. Mode 1 finds the mutable counterpart of Iterable, Collection or Iterator
 * when the class name matches one of them. It then builds a type for the given classifier and, if
 * one was found, for that counterpart, each using the scope's parameters as arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TypeArgumentsConverter implements Mapper {
    /**
     * 0 for the (TypeClassifier, ClassTypeName) constructor; 1 for the (ClassTypeName,
     * TypeClassifier) one, which invoke handles in its default branch.
     */
    public final byte selector;
    public final ClassTypeName classifier;
    public final TypeClassifier kotlinType;

    public TypeArgumentsConverter(TypeClassifier sourceKType, ClassTypeName collectionClassName) {
        this.selector = 0;
        this.kotlinType = sourceKType;
        this.classifier = collectionClassName;
    }

    public TypeArgumentsConverter(ClassTypeName collectionClassName, TypeClassifier type) {
        this.selector = 1;
        this.classifier = collectionClassName;
        this.kotlinType = type;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.selector) {
            case 0: {
                TypeClassifier sourceKType = this.kotlinType;
                ClassTypeName mutableClassName = this.classifier;
                TypeScope $this$collectTypeArguments = (TypeScope) p1;
                // Throws NullPointerException on a null scope before any work is done.
                $this$collectTypeArguments.getClass();
                Iterable $this$mapIndexed$iv = sourceKType.getTypeParameters();
                Iterable typeParameters = $this$mapIndexed$iv;
                // The result list is presized from collectionSizeOrDefault, with 10 as the
                // fallback.
                Collection destination$iv$iv$iv = new ArrayList(CollectionUtils2.collectionSizeOrDefault(typeParameters, 10));
                Iterator $i$f$mapIndexedTo = typeParameters.iterator();
                while ($i$f$mapIndexedTo.hasNext()) {
                    TypeParameter tp = (TypeParameter) $i$f$mapIndexedTo.next();
                    // The parameter keeps its source name. Variance is OUT only when the class
                    // name equals PRIMARY_COVARIANT or SECONDARY_COVARIANT, and INVARIANT
                    // otherwise.
                    ScopedTypeParameter tp2 = new ScopedTypeParameter($this$collectTypeArguments, tp.getName(), (EqualityUtils.equalsNullSafe(mutableClassName, TypeUtils.PRIMARY_COVARIANT) || EqualityUtils.equalsNullSafe(mutableClassName, TypeUtils.SECONDARY_COVARIANT)) ? Variance.OUT : Variance.INVARIANT);
                    // Every parameter gets a fresh one-element list holding Kinds.DEFAULT_BOUND as
                    // its upper bounds.
                    List bounds = ListBuilders.listOf(Kinds.DEFAULT_BOUND);
                    bounds.getClass();
                    tp2.upperBounds = bounds;
                    destination$iv$iv$iv.add(tp2);
                }
                // Output order matches the source type parameters one-to-one.
                return (List) destination$iv$iv$iv;
            }
            default: {
                ClassTypeName collectionClassName = this.classifier;
                TypeClassifier type2 = this.kotlinType;
                TypeScope $this$collectTypeArguments2 = (TypeScope) p1;
                $this$collectTypeArguments2.getClass();
                TypeClassifier collectionClass = null;
                // Resolve the mutable counterpart of read-only collection types.
                if (EqualityUtils.equalsNullSafe(collectionClassName, TypeUtils.ITERABLE_TYPE)) {
                    // Looks up Iterable's registry entry and asks it for its mutable class.
                    KClassRef kClassRef = ClassRegistry.classRef(Iterable.class, Annotations.EMPTY);
                    TypeRegistry typeRegistry = ClassRegistry.registry;
                    collectionClass = ((AbstractKotlinType2) typeRegistry.lookup(kClassRef)).mutableClass();
                    // A registered type with no mutable class is an error, reported with "No
                    // mutable collection class found: " followed by the registry's description of
                    // the class.
                    if (collectionClass == null) {
                        throw new SimpleError(StringFormatter.describe(typeRegistry, Iterable.class, new StringBuilder("No mutable collection class found: ")));
                    }
                } else if (EqualityUtils.equalsNullSafe(collectionClassName, TypeUtils.COLLECTION_TYPE)) {
                    KClassRef kClassRef2 = ClassRegistry.classRef(Collection.class, Annotations.EMPTY);
                    TypeRegistry typeRegistry2 = ClassRegistry.registry;
                    collectionClass = ((AbstractKotlinType2) typeRegistry2.lookup(kClassRef2)).mutableClass();
                    if (collectionClass == null) {
                        throw new SimpleError(StringFormatter.describe(typeRegistry2, Collection.class, new StringBuilder("No mutable collection class found: ")));
                    }
                } else if (EqualityUtils.equalsNullSafe(collectionClassName, TypeUtils.COLLECTION_SUBTYPE)) {
                    KClassRef kClassRef3 = ClassRegistry.classRef(Collection.class, Annotations.EMPTY);
                    TypeRegistry typeRegistry3 = ClassRegistry.registry;
                    collectionClass = ((AbstractKotlinType2) typeRegistry3.lookup(kClassRef3)).mutableClass();
                    if (collectionClass == null) {
                        throw new SimpleError(StringFormatter.describe(typeRegistry3, Collection.class, new StringBuilder("No mutable collection class found: ")));
                    }
                } else if (EqualityUtils.equalsNullSafe(collectionClassName, TypeUtils.ITERATOR_TYPE)) {
                    KClassRef kClassRef4 = ClassRegistry.classRef(Iterator.class, Annotations.EMPTY);
                    TypeRegistry typeRegistry4 = ClassRegistry.registry;
                    collectionClass = ((AbstractKotlinType2) typeRegistry4.lookup(kClassRef4)).mutableClass();
                    if (collectionClass == null) {
                        throw new SimpleError(StringFormatter.describe(typeRegistry4, Iterator.class, new StringBuilder("No mutable collection class found: ")));
                    }
                }
                // Type arguments are built from the scope's d, each element cast to TypeParameter.
                Iterable $this$mapIndexed$iv2 = $this$collectTypeArguments2.d;
                Iterable parameters = $this$mapIndexed$iv2;
                Collection destination$iv$iv$iv2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(parameters, 10));
                for (Object obj : parameters) {
                    Annotations projection = Annotations.EMPTY;
                    // Each parameter becomes a type with a null second argument and then a
                    // projection, in parameter order.
                    destination$iv$iv$iv2.add(ObjectFactory.projectionOf(ComposeUtils3.createType((TypeParameter) obj, null, 7)));
                }
                List args = (List) destination$iv$iv$iv2;
                // listOfNotNull drops a null collectionClass, so the result holds one or two
                // types. For ITERATOR_TYPE and a scope with two parameters, it returns the given
                // type and Iterator's mutable class, each with the same two arguments.
                Iterable $this$mapIndexed$iv3 = CollectionUtils.listOfNotNull(new TypeClassifier[]{type2, collectionClass});
                Collection destination$iv$iv$iv3 = new ArrayList(CollectionUtils2.collectionSizeOrDefault($this$mapIndexed$iv3, 10));
                for (TypeClassifier classifier : (Iterable<TypeClassifier>) $this$mapIndexed$iv3) {
                    destination$iv$iv$iv3.add(ComposeUtils3.createType(classifier, args, 6));
                }
                return (List) destination$iv$iv$iv3;
            }
        }
    }
}
