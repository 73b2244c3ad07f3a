/*
 * A one-argument suspend block whose kind picks the receiver type and the action: sampling a
 * ColorSamplerState, reporting whether a FlowLoader's current details are enabled, or clearing a
 * ScrollController's in-progress flag. invoke builds a fresh copy through create, bound to the
 * given continuation, and runs invokeSuspend on that copy. Kind and receiver carry over into every
 * copy.
 */
package unnamed;

import kotlin.Unit;

public final class BackgroundSuspendFunction extends SuspendBlock implements Mapper {
  public final byte kind;
  public final Object param1;
  
  public BackgroundSuspendFunction(byte kind, Continuation3 completion, Object receiver) {
    super(1, completion);
    this.kind = kind;
    this.param1 = receiver;
  }
  
  @Override
  public Continuation3 create(Continuation3 completion) {
    var kind = this.kind;
    var receiver = this.param1;
    
    // Each copy keeps this kind and receiver but binds to the new completion; the cast fixes the
    // receiver type that the matching branch of invokeSuspend expects.
    switch (kind) {
      case 0: {
        return new BackgroundSuspendFunction(
          (byte) 0, completion, (ColorSamplerState) receiver);
      }
      case 1: {
        return new BackgroundSuspendFunction((byte) 1, completion, (FlowLoader) receiver);
      }
      default: {
        return new BackgroundSuspendFunction(
          (byte) 2, completion, (ScrollController) receiver);
      }
    }
  }
  
  @Override
  public Object invoke(Object obj1) {
    var kind = this.kind;
    var completion = (Continuation3) obj1;
    
    switch (kind) {
      case 0: {
        return ((BackgroundSuspendFunction) create(completion))
          .invokeSuspend(Unit.INSTANCE);
      }
      case 1: {
        return ((BackgroundSuspendFunction) create(completion))
          .invokeSuspend(Unit.INSTANCE);
      }
      default: {
        return ((BackgroundSuspendFunction) create(completion))
          .invokeSuspend(Unit.INSTANCE);
      }
    }
  }
  
  @Override
  public Object invokeSuspend(Object _result) {
    var kind = this.kind;
    var receiver = this.param1;
    
    switch (kind) {
      case 0: {
        CoroutineUtils2.throwOnFailure(_result);
        var color_sampler = (ColorSamplerState) receiver;
        
        color_sampler.sample();
    
        return Unit.INSTANCE;
      }
      case 1: {
        CoroutineUtils2.throwOnFailure(_result);
        var flow_loader = (FlowLoader) receiver;
        
        var details = flow_loader.source2.current();
        
        {
          // The result is true only when current() returns non-null details whose enabled flag is
          // set; null details give false instead of an exception.
          return (BooleanResult) new BooleanResult(details != null && details.enabled);
        }
      }
      default: {
        CoroutineUtils2.throwOnFailure(_result);
        var scroll_controller = (ScrollController) receiver;
        
        var scroll_state = scroll_controller.scrollState;
        
        var atomic = scroll_state.inProgress;
        
        // Only the shared inProgress value changes; the branch returns Unit.
        atomic.setValue(/* newValue= */ false);
        return Unit.INSTANCE;
      }
    }
  }
}
