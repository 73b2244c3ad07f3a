/*
 * A FloatingActionButton.Behavior that adds no logic of its own; both constructors simply defer to
 * the parent's.
 */
package com.evberio.bc3.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FABScrollingBehavior extends FloatingActionButton.Behavior {
      public FABScrollingBehavior() {
   }


   public FABScrollingBehavior(Context context, AttributeSet attrs)
   {
       super(context, attrs);
    }

}
