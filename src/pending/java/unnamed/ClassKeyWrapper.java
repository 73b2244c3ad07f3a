/*
 * Wraps a type classifier so it can serve as a map or set key, with equality and hash taken from
 * the classifier and toString giving the name of its Java class.
 */
package unnamed;

public final class ClassKeyWrapper {
public final TypeClassifier kClass;
  public ClassKeyWrapper(final TypeClassifier kClass) {
    
    super();
    this.kClass = kClass;
  }

   @Override
   public boolean equals(Object other) {
      if (other instanceof ClassKeyWrapper) {
         return ObjectUtils.equalsNullSafe(this.kClass, ((ClassKeyWrapper) other).kClass);
      }
      return false;
   }

   @Override
   public int hashCode() {
      // kClass must be non-null, since its hashCode is called directly.
      return this.kClass.hashCode();
   }

   @Override
   public String toString() {
      return KotlinInterop.javaClassOf(this.kClass).getName();
   }
}
