/*
 * Describes a serializable structure by serial name and kind, with its elements addressed by index
 * for name, descriptor, annotations and optionality. By default it has no annotations and is
 * neither inline nor nullable.
 */
package unnamed;

import java.util.List;

public interface StructureDescriptor {
    default List getAnnotations() {
        return of1.emptyList();
    }

    int getElementIndex(String str);

    List getElementAnnotations(int i);

    StructureDescriptor getElementDescriptor(int i);

    int getElementsCount();

    SurfaceStyle getKind();

    String getSerialName();

    boolean isElementOptional(int i);

    default boolean isInline() {
        return false;
    }

    default boolean isNullable() {
        return false;
    }

    String getElementName(int i);
}
