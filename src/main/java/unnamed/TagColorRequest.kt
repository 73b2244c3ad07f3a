package unnamed

import kotlinx.serialization.Serializable

/** The body that sets a card table column's colour: the colour by its wire name. */
@Serializable
class TagColorRequest private constructor(val color: String) {
    constructor(color: TagColor) : this(ColorPalette.colorNames[color] as String? ?: ColorPalette.defaultColorName)
}
