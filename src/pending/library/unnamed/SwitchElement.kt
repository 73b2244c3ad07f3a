/*
 * Modifier element that builds and refreshes a BooleanSettingsItem node from a checked flag and
 * click settings. create returns a new node with checked already set, and update copies this
 * element's values into an existing node.
 */
package unnamed

private class SwitchElement(
    val checked: Boolean,
    val interactions: InteractionTracker?,
    val indication: androidx.compose.material3.c?,
    val showIndication: Boolean,
    val enabled: Boolean,
    val role: ItemRole?,
    val onClick: Action
) : ModifierNodeElementBase() {

  override fun create(): ModifierNode =
      BooleanSettingsItem(interactions, indication, showIndication, enabled, null, role, onClick).also { it.checked = checked }

  override fun update(node: ModifierNode) {
    val item = node as BooleanSettingsItem
    // Only a change in checked invalidates drawing; item.update runs on every call whether or not
    // anything changed.
    if (item.checked != checked) {
      item.checked = checked
      DrawModifiers.invalidate(item)
    }

    item.update(interactions, indication, showIndication, enabled, null, role, onClick)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other == null) {
      return false
    } else if (SwitchElement::class.java != other.javaClass) {
      return false
    } else {
      val element = other as SwitchElement
      // onClick is compared by identity, so two distinct Action instances make the elements
      // unequal even if they behave alike.
      return checked == element.checked &&
          interactions == element.interactions &&
          indication == element.indication &&
          showIndication == element.showIndication &&
          enabled == element.enabled &&
          role == element.role &&
          onClick === element.onClick
    }
  }

  override fun hashCode(): Int {
    // Combines the fields in equals order with the usual multiply-by-31 step, using 0 for null
    // values.
    var result = checked.hashCode()
    result = result * 31 + (interactions?.hashCode() ?: 0)
    result = result * 31 + (indication?.hashCode() ?: 0)
    result = result * 31 + showIndication.hashCode()
    result = result * 31 + enabled.hashCode()
    result = result * 31 + (role?.value?.hashCode() ?: 0)
    return result * 31 + onClick.hashCode()
  }
}
