/*
 * Immutable snapshot of a MethodBindingBuilder: the constructor reads each builder field once, so
 * later reassignments on the builder are not seen, though the arguments array reference is shared,
 * not copied.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodBindingConfig {
    public final Method method;
    public final ParsedHttpUrl target;
    public final String signature;
    public final String description;
    public final MethodOptions options;
    public final ResultMode resultMode;
    public final boolean cached;
    public final boolean nullable;
    public final boolean suspending;
    public final ArgumentSpec[] arguments;
    public final boolean required;

    public MethodBindingConfig(MethodBindingBuilder builder) {
        this.method = builder.method;
        // The client's targetUrl is cast, so construction throws ClassCastException if it holds
        // another type.
        this.target = (ParsedHttpUrl) builder.client.targetUrl;
        this.signature = builder.signature;
        this.description = builder.description;
        this.options = builder.options;
        this.resultMode = builder.resultMode;
        this.cached = builder.cached;
        this.nullable = builder.nullable;
        this.suspending = builder.suspending;
        this.arguments = builder.arguments;
        this.required = builder.required;
    }
}
