/*
 * Abstract FrameLayout base for chip dropdown menus. It holds a zero-height, full-width anchor
 * view pinned to the top, a ListPopupWindow anchored to it, the item list and the checked
 * position. Setting items clamps the checked position into range, and the checked position is
 * saved in a Bundle with the superclass state. Subclasses build chips with createChip and override
 * items or checkedPosition to react to changes.
 */
package com.evberio.shared.library.origin.views

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.ListPopupWindow

import com.evberio.bc3.R
import com.google.android.material.chip.Chip

import compat.ColorCompat

import menu.DropdownMenuItem

import util.ViewUtils

abstract class BaseChipDropdownMenu : FrameLayout {
    constructor(context: Context) : super(context) {
        this.addView(anchorView, LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.TOP))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.addView(anchorView, LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.TOP))
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        this.addView(anchorView, LayoutParams(LayoutParams.MATCH_PARENT, 0, Gravity.TOP))
    }

    /**
     * This property initializer runs after the super call and before each constructor body, so
     * addView receives a ready view. listPopupWindow must stay below it, because
     * createListPopupWindow reads it.
     */
    private val anchorView = View(context)
    protected val listPopupWindow: ListPopupWindow = createListPopupWindow()
    protected var onClickListener: ((DropdownMenuItem) -> Unit)? = null

    /**
     * defaultIndex (-1) means that nothing is checked.
     */
    open var checkedPosition = defaultIndex
    open var items = listOf<DropdownMenuItem>()
        set(value) {
            field = value
            coerceCheckedPosition()
        }

    protected fun coerceCheckedPosition() {
        // Only lowers positions past the end: with 3 items, a position of 5 becomes 2. An empty
        // list or -1 leaves the position unchanged.
        if (items.isNotEmpty() && checkedPosition != defaultIndex) {
            checkedPosition = checkedPosition.coerceAtMost(items.lastIndex)
        }
    }

    final override fun addView(view: View?, params: ViewGroup.LayoutParams?) = super.addView(view, params)

    protected fun createChip(): Chip =
        Chip(context).apply {
            setTextAppearanceResource(R.style.TextAppearance_MyTheme_ChipItem)
            setTextColor(ColorCompat.getColorStateList(context, R.color.chip_dropdown_menu_foreground_color))
            setChipStartPaddingResource(R.dimen.chip_start_padding)
            setCloseIconResource(R.drawable.ic_chevron_down_small)
            setCloseIconTint(ColorStateList.valueOf(ViewUtils.iconTintColor(context)))
            isCloseIconVisible = false
            setChipBackgroundColorResource(R.color.chip_dropdown_menu_background_color)
            isChipIconVisible = true
            isCheckable = true
            isCheckedIconVisible = false
            isChecked = false
            stateListAnimator = null
            minimumHeight = context.resources.getDimensionPixelSize(R.dimen.chip_min_height)
        }

    private fun createListPopupWindow(): ListPopupWindow =
        ListPopupWindow(context).apply {
            anchorView = this@BaseChipDropdownMenu.anchorView
            setOnDismissListener { minimumWidth = 0 }
        }

    /**
     * Assignment goes through the open setter, so subclass updates run. Items are not saved, so a
     * restored position is clamped only once items are set again. A Bundle without the key gives
     * 0.
     */
    final override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable is Bundle) {
            checkedPosition = parcelable.getInt(KEY_CHECKED_POSITION)
            super.onRestoreInstanceState(parcelable.getParcelable(KEY_SUPER))
        } else {
            super.onRestoreInstanceState(parcelable)
        }
    }

    final override fun onSaveInstanceState(): Parcelable? =
        Bundle()
            .apply {
                putParcelable(KEY_SUPER, super.onSaveInstanceState())
                putInt(KEY_CHECKED_POSITION, checkedPosition)
            }

    companion object {
        const val defaultIndex: Int = -1
        private const val KEY_SUPER = "KEY_SUPER"
        private const val KEY_CHECKED_POSITION = "KEY_CHECKED_POSITION"
    }
}
