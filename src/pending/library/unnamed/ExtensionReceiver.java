/*
 * Receiver value that passes a non-null receiver type to its superclass and keeps the extension
 * declaration in c. toString renders it as the type followed by ": Ext {" with c in braces.
 */
package unnamed;

public final class ExtensionReceiver extends s1 {
    public final fy0 c;

    public ExtensionReceiver(fy0 extensionDeclaration, qw4 receiverType) {
        super(checkReceiverType(receiverType));
        this.c = extensionDeclaration;
    }

    /**
     * Runs as the argument of the super call, so the null check happens before the superclass
     * constructor; null throws IllegalArgumentException naming the receiverType parameter.
     */
    private static qw4 checkReceiverType(qw4 receiverType) {
        if (receiverType == null) {
            String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "receiverType",
                    "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/ExtensionReceiver", "<init>");
            throw new IllegalArgumentException(message);
        }
        return receiverType;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(this.getType());
        builder.append(": Ext {");
        builder.append(this.c);
        builder.append("}");
        return builder.toString();
    }
}
