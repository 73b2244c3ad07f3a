/*
 * A Color2 type that also exposes a string identifier.
 */
package unnamed;

public interface IdentifiedItem extends Color2 {

   String getId();
}
