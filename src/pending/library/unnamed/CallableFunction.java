/*
 * Describes a callable declaration: invoked by position or by a parameter map, it reports its
 * name, parameters, types, visibility and modifiers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface CallableFunction extends AnnotatedDeclaration {
    Object call(Object... objects);

    Object callBy(Map object);

    String getName();

    List getParameters();

    KClassRef getReturnType();

    List getTypeParameters();

    VisibilityKind getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
