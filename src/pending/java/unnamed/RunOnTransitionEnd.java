/*
 * Transition listener that ignores start, pause, resume and cancel, and runs the stored Runnable
 * only from onTransitionEnd, so a cancel callback by itself runs nothing.
 */
package unnamed;

public final class RunOnTransitionEnd implements TransitionListener {
  @Override
  public void onTransitionPause(Transition transition) {}
  @Override
  public void onTransitionResume(Transition transition) {}
  @Override
  public void onTransitionStart(Transition transition) {}
  @Override
  public void onTransitionCancel(Transition transition) {}
  
  public final Runnable endAction;
  
  public RunOnTransitionEnd(Runnable endAction) {
    this.endAction = endAction;
  }
  
  @Override
  public void onTransitionEnd(Transition transition) {
    endAction.run();
  }
}
