/*
 * Shows one centered chip with a visible chevron, labelled with the checked item's title and icon.
 * Tapping the chip opens the base class's popup when there are items. The overridden
 * checkedPosition and items refresh the chip on every change.
 */
package com.evberio.shared.library.origin.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity

import com.google.android.material.chip.Chip

import menu.DropdownMenuItem

class ButtonChipDropdownMenu : BaseChipDropdownMenu {
    private companion object {
        const val defaultIndex = BaseChipDropdownMenu.defaultIndex
    }

    constructor(context: Context) : super(context) {
        this.addView(chip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.addView(chip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        this.addView(chip, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL))
    }

    /**
     * This is initialized before the constructor bodies run, so addView receives the chip.
     */
    private val chip = createButtonChip()

    override var checkedPosition = defaultIndex
        set(value) {
            field = value
            updateChip()
        }

    override var items = listOf<DropdownMenuItem>()
        set(value) {
            field = value
            // Clamping assigns checkedPosition, whose setter already refreshes the chip, so
            // updateChip may run twice.
            coerceCheckedPosition()
            updateChip()
        }

    private fun createButtonChip(): Chip =
        createChip().apply {
            isChecked = true
            isCheckable = false
            isCloseIconVisible = true
            setOnClickListener { if (items.isNotEmpty()) listPopupWindow.show() }
        }

    private fun updateChip() {
        // A position of -1 or one past the end gives null, which leaves the chip's text and icon
        // as they were.
        items.getOrNull(checkedPosition)?.let { item ->
            chip.apply {
                setText(item.title)
                setChipIconResource(item.iconRes)
            }
        }
    }
}
