/*
 * Modifier element holding the inputs for a text field's semantics node. d creates an ov1 node
 * filled from these fields, and h overwrites an existing node with them. equals and hashCode
 * decide when two elements count as the same: state and manager are compared by identity, the rest
 * with equals. During an update, h calls k37.j on the node when enabled, imeOptions or isPassword
 * changed, or when ib9.d rejects value.b. It also rebinds manager.g whenever the manager instance
 * differs.
 */
package unnamed

/**
 * Modifier element that applies the core text field semantics to its node.
 */
class CoreTextFieldSemanticsModifier(
    private val transformedText: zl9,
    private val value: r99,
    private val state: h75,
    private val enabled: Boolean,
    private val isPassword: Boolean,
    private val offsetMapping: qi6,
    private val manager: k89,
    private val imeOptions: z84,
    private val focusRequester: sf3
) : j06() {
    override fun d(): c06 {
        val node = ov1()
        node.I = transformedText
        node.J = value
        node.K = state
        node.L = enabled
        node.M = isPassword
        node.N = offsetMapping
        node.O = manager
        node.P = imeOptions
        node.Q = focusRequester
        // The new node is bound into manager.g with mode 4, while h uses mode 0 when it rebinds.
        manager.g = mv1(node, 4)
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsModifier) return false

        if (transformedText != other.transformedText) return false
        if (value != other.value) return false
        // A distinct state instance counts as different even if it would compare equal.
        if (state !== other.state) return false
        if (enabled != other.enabled) return false
        if (isPassword != other.isPassword) return false
        if (offsetMapping != other.offsetMapping) return false
        if (manager !== other.manager) return false
        if (imeOptions != other.imeOptions) return false
        if (focusRequester != other.focusRequester) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        // readOnly is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + isPassword.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    override fun h(node: c06) {
        val semanticsNode = node as ov1
        // The old values are captured before they are overwritten so that the change tests below
        // can compare them.
        val oldEnabled = semanticsNode.L
        val oldIsPassword = semanticsNode.M
        val oldImeOptions = semanticsNode.P
        val oldTextFieldManager = semanticsNode.O

        semanticsNode.I = transformedText
        semanticsNode.J = value
        semanticsNode.K = state
        semanticsNode.L = enabled
        semanticsNode.M = isPassword
        semanticsNode.N = offsetMapping
        semanticsNode.O = manager
        semanticsNode.P = imeOptions
        semanticsNode.Q = focusRequester

        // Any of these differences, or ib9.d returning false for value.b, triggers k37.j even when
        // the other fields are unchanged.
        if (enabled != oldEnabled || enabled != oldEnabled || imeOptions != oldImeOptions ||
            isPassword != oldIsPassword ||
            !ib9.d(value.b)
        ) {
            k37.j(semanticsNode)
        }
        // This is an identity test, matching equals, so only a different manager instance is
        // rebound.
        if (manager !== oldTextFieldManager) {
            manager.g = mv1(semanticsNode, 0)
        }
    }

    /**
     * Prints readOnly=false although no such field exists, matching the constant term in hashCode.
     */
    override fun toString(): String =
        "CoreTextFieldSemanticsModifier(transformedText=$transformedText, value=$value, state=$state" +
            ", readOnly=false, enabled=$enabled, isPassword=$isPassword, offsetMapping=$offsetMapping" +
            ", manager=$manager, imeOptions=$imeOptions, focusRequester=$focusRequester)"
}
