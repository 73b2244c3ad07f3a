/*
 * Holds a title text view, a material toolbar and a view pager so they can be passed around
 * together as one ViewBindingContract.
 */
package unnamed;

import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarViews implements ViewBindingContract {
   public final TextView imageTitle;
   public final MaterialToolbar toolbar;
   public final ViewPager2 viewPager;

   public ToolbarViews(TextView imageTitle, MaterialToolbar toolbar, ViewPager2 viewPager) {
      this.imageTitle = imageTitle;
      this.toolbar = toolbar;
      this.viewPager = viewPager;
   }
}
