/*
 * Base for insets animation callbacks. Subclasses must supply onStart and onProgress, while
 * onPrepare and onEnd do nothing unless overridden. The dispatch mode is fixed at construction;
 * the two constants offer 0 (stop) and 1 (continue on subtree).
 */
package unnamed;

import java.util.List;

public abstract class InsetsAnimationCallback {
  public static final int DISPATCH_MODE_CONTINUE_ON_SUBTREE = 1;
  public static final int DISPATCH_MODE_STOP = 0;
  private final int mDispatchMode;
  WindowInsetsCompat mDispachedInsets;
  
  public InsetsAnimationCallback(int mDispatchMode)
  {
    this.mDispatchMode = mDispatchMode;
  }
  
  public final int getDispatchMode()
  {
    return this.mDispatchMode;
  }
  
  public void onEnd(InsetsAnimation animation)
  {
  }
  
  public void onPrepare(InsetsAnimation animation)
  {
  }
  
  public abstract WindowInsetsCompat onProgress(WindowInsetsCompat insets, List runningAnimations);
  
  public abstract AnimationBounds onStart(InsetsAnimation animation, AnimationBounds bounds);
}
