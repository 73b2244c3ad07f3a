/*
 * Argument value that carries a nested annotation under the name given to the base class.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationHolder extends AnnotationArgument {
  public final Annotation annotation;

  public AnnotationHolder(Key2 name, Annotation annotation) {
    super(name);

    this.annotation = annotation;
  }
}
