/*
 * Makes a ConstraintLayout act as one button. It is clickable and focusable, and it reports Button
 * as its class name in accessibility events and node info, so accessibility services announce it
 * as a button rather than as a layout.
 */
package com.evberio.shared.library.origin.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout

class ButtonConstraintLayout
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : ConstraintLayout(context, attrs) {
        init {
            isClickable = true
            isFocusable = true
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }

        // Because this is final, no subclass can replace the reported class name.
        final override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
            super.onInitializeAccessibilityEvent(event)
            event.className = Button::class.java.name
        }

        final override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
            super.onInitializeAccessibilityNodeInfo(info)
            info.className = Button::class.java.name
        }
    }
