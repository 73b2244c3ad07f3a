/*
 * Wraps an exception as a Failure, exposing it as the throwable and basing equality, hash and text
 * on it.
 */
package unnamed;

public final class GenericFailure implements Failure {
   public final Exception exception;

   public GenericFailure(Exception exception) {
      this.exception = exception;
   }

   @Override
   public final Throwable getThrowable() {
      return this.exception;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GenericFailure) {
            GenericFailure failure = (GenericFailure) other;
            // Throwable does not override equals, so unless the exception class does, two failures
            // are equal only when they wrap the same exception object.
            if (this.exception.equals(failure.exception)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.exception.hashCode();
   }

   @Override
   public final String toString() {
      return "Generic(exception=" + this.exception + ")";
   }
}
