/*
 * Base for type objects that render themselves as text and send nullability changes to a subclass
 * hook. toString writes each annotation in brackets, then the constructor, then any arguments in
 * angle brackets, then a question mark if marked nullable.
 */
package unnamed

abstract class AbstractKotlinType : TypeBase(), BinaryMarker, TypeMarker {

    override fun withNullability(newNullability: Boolean): TypeBase {
        return withNullabilityInternal(newNullability)
    }

    abstract fun withNullabilityInternal(newNullability: Boolean): AbstractKotlinType

    /**
     * The default returns the same instance unchanged.
     */
    open fun refine(kotlinTypeRefiner: NullabilityInfo): AbstractKotlinType {
        return this
    }

    override fun toString(): String {
        val sb = StringBuilder()
        for (annotation in getAnnotations()) {
            sb.append("[", TypeRenderer.DEFAULT.renderAnnotation(annotation, null), "] ")
        }
        sb.append(typeConstructor())
        // Without this check an argument-less type would print as Int<> instead of Int.
        if (!typeArguments().isEmpty()) {
            typeArguments().joinTo(sb, ", ", "<", ">")
        }
        if (isMarkedNullable()) {
            sb.append("?")
        }
        return sb.toString()
    }
}
