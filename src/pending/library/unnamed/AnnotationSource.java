/*
 * Exposes a collection of annotations and resolves a ClassTypeName into an AnnotationResult.
 */
package unnamed;

import java.util.Collection;

public interface AnnotationSource {

    Collection getAnnotations();

    AnnotationResult resolve(ClassTypeName type);
}
