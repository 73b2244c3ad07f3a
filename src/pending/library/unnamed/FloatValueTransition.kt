package unnamed

/**
 * input holds either a ValueOwner or a ThunkOwner. invoke casts it to the first and animateTo to
 * the second, so calling the other method throws ClassCastException.
 */
class FloatValueTransition private constructor(private val input: Any, private val value: Float) {

    constructor(owner: ValueOwner) : this(owner as Any, 0f)

    constructor(thunkOwner: ThunkOwner, value: Float) : this(thunkOwner as Any, value)

    suspend operator fun invoke(delta: Float): Float {
        val owner = input as ValueOwner
        val handler = owner.node.config.entries.get(ActionKeys.offsetHandler) as (suspend (ni6) -> ni6)?
            ?: throw ExceptionFactory.stateError("Required value was null.")
        // looked up for its side effects only; the value itself is not used
        owner.node.config.valueOf(PropertyKeys.rangeInfo) as RangeInfo
        // the delta goes into the low 32 bits of the packed value
        val packed = delta.toRawBits().toLong() and 0xffffffffL
        val result = handler(ni6(packed))
        // Only the low 32 bits of the handler's result are read back as the float.
        return Float.fromBits((result.a and 0xffffffffL).toInt())
    }

    suspend fun animateTo() {
        val thunkOwner = input as ThunkOwner
        thunkOwner.animate(Resolver2(this.value), AnimationSpecs.springOf(1.0f, 1500.0f))
    }
}
