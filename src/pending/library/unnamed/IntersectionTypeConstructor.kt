/*
 * Represents an intersection as an insertion-ordered, duplicate-free set of types, and equality
 * and hash depend only on that set's contents. The hash is computed once at construction, so the
 * set must not change afterwards. The constructor has no parameters, its return type comes from
 * the first type in the set, and its text form sorts the types with a comparator built from the
 * given stringifier and joins them as {A & B}.
 */
package unnamed

import java.util.AbstractCollection
import java.util.LinkedHashSet

class IntersectionTypeConstructor(types: AbstractCollection<KotlinTypeRef>) : MemberScope, TypeConstructor {

    var firstSupertype: KotlinTypeRef? = null
    val types: LinkedHashSet<KotlinTypeRef>
    val hash: Int

    init {
        types.isEmpty()
        this.types = LinkedHashSet(types)
        // Cached once, so equal sets give equal hashes as long as the set is not mutated.
        this.hash = this.types.hashCode()
    }

    override val parameters: List<Any?>
        get() = emptyList()

    fun getMemberScope(): AbstractKotlinType {
        val types = this.types
        return ComposeUtilKt.createTypeWithMemberScope(
            NullabilityInfo.empty, this, emptyList<Any?>(), false,
            ScopeBuilder.forTypes("member scope for intersection type", types),
            SwitchLambda(this, 17)
        )
    }

    fun joinTypes(stringify: Callback): String {
        // Sorting makes the text independent of insertion order, so equal sets print alike.
        val sortedTypes = types.sortedWith(SelectorComparator(stringify, 2))
        return sortedTypes.joinToString(" & ", "{", "}", transform = TypeStringFunction(stringify, 1))
    }

    override val overriddenDescriptors: Collection<KotlinTypeRef>
        get() = types

    override fun getDispatchReceiver(): Descriptor? = null

    override val isSuspend: Boolean
        get() = false

    override val returnType: BuiltIns
        get() = types.iterator().next().typeConstructor().returnType

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is IntersectionTypeConstructor -> false
            else -> types == other.types
        }
    }

    override fun hashCode(): Int = hash

    override fun toString(): String = joinTypes(TypeToString.INSTANCE)
}
