/*
 * Keyed context contract: combine with plus, drop a key, fold entries, or look one up.
 */
package unnamed;

public interface ElementContext {
  ElementContext plus(ElementContext context);

  ElementContext minusKey(ElementContextKey key);

  Object fold(Object initial, BinaryFunction operation);

  ElementContextEntry get(ElementContextKey key);
}
