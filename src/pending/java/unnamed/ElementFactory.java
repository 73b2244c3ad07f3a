/*
 * Builds a SuspendLoader from an element key and request options.
 */
package unnamed;

public interface ElementFactory {
    SuspendLoader create(ElementKey keyVal, RequestOptions requestOptions);
}
