/*
 * Creates a content loader from the result cache it is given.
 */
package unnamed;

public interface LoaderFactory {
  ContentLoader create(ResultCache multiFactory);
}
