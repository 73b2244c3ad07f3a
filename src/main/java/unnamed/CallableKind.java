/*
 * Kinds of callable: function, property, property getter or property setter.
 */
package unnamed;

public enum CallableKind {

    FUNCTION(),
    PROPERTY(),
    PROPERTY_GETTER(),
    PROPERTY_SETTER();

    private CallableKind() {
    }
}
