/*
 * Provides one shared ViewCheck instance, created eagerly when the class initializes.
 */
package unnamed;

import android.view.View;

public final class ViewCheck
{
  public static final ViewCheck INSTANCE;
  
  static
  {
    ViewCheck instance = new ViewCheck();
    INSTANCE = instance;
  }
  
  public final boolean shouldIntercept(View view, ViewRequest request, DensityContext density)
  {
    throw null;
  }
}
