/*
 * Contract for objects that report an int type code and a long id.
 */
package unnamed;

public interface Identifiable2
{
    int getType();

    long getId();
}
