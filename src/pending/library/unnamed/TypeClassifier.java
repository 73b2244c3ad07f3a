/*
 * Contract for a classifier that callers query for generic parameters and arguments, nested types,
 * annotations and modifier flags, and test against objects through matchesType. equals and
 * hashCode are redeclared as part of the contract.
 */
package unnamed;

import java.lang.reflect.AnnotatedElement;
import java.util.Collection;
import java.util.List;

public interface TypeClassifier extends DeclarationContainer, AnnotatedElement, ClassifierType {

    List getArguments();

    Collection getNestedTypes();

    @Override
    public boolean equals(Object object);

    boolean isInline();

    List getTypeParameters();

    @Override
    public int hashCode();

    List getAnnotations();

    boolean isAbstract();

    Object getDefaultValue();

    boolean isSealed();

    boolean matchesType(Object object);

    String getName();

    boolean isOpen();

    String getDescription();

}
