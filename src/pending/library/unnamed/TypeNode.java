/*
 * Immutable link that pairs one SettingsSource with the following TypeNode.
 */
package unnamed;

public final class TypeNode {
    public final SettingsSource type;
    public final TypeNode next;

    public TypeNode(SettingsSource settingsSource, TypeNode typeNode) {
        this.type = settingsSource;
        this.next = typeNode;
    }
}
