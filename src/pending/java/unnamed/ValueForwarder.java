package unnamed;

import kotlin.Unit;

public final class ValueForwarder implements am3 {
   public final byte mode;
   public final am3 target;
   public final ThunkSupplier action;

   public ValueForwarder(am3 target, ThunkSupplier action, byte mode) {
      this.mode = mode;
      this.target = target;
      this.action = action;
   }

   // Hands the value to the target, then runs the follow-up action.
   @Override
   public final Object invoke(Object value) {
      byte mode = this.mode;
      ThunkSupplier action = this.action;
      am3 target = this.target;
      // A value of the wrong type for the mode fails with ClassCastException before the target or
      // the action runs.
      switch (mode) {
         case 0: {
            String text = (String)value;
            // A null string throws here, so neither the target nor the action is called.
            text.getClass();
            target.invoke(new TextEntry(text));
            // The action runs only after the target returns, so an exception from the target skips
            // it.
            action.invoke();
            return Unit.INSTANCE;
         }
         case 1: {
            String text = (String)value;
            text.getClass();
            target.invoke(new TextEntry(text));
            action.invoke();
            return Unit.INSTANCE;
         }
         case 2: {
            Long number = (Long)value;
            // Unboxing a null Long throws here, before the target is invoked.
            number.longValue();
            target.invoke(number);
            action.invoke();
            return Unit.INSTANCE;
         }
         case 3: {
            SelectionResult selection = (SelectionResult)value;
            selection.getClass();
            target.invoke(selection);
            action.invoke();
            return Unit.INSTANCE;
         }
         case 4: {
            SelectionResult selection = (SelectionResult)value;
            selection.getClass();
            target.invoke(selection);
            action.invoke();
            return Unit.INSTANCE;
         }
         case 5: {
            SelectionResult selection = (SelectionResult)value;
            selection.getClass();
            target.invoke(selection);
            action.invoke();
            return Unit.INSTANCE;
         }
         case 6: {
            SelectionResult selection = (SelectionResult)value;
            selection.getClass();
            target.invoke(selection);
            action.invoke();
            return Unit.INSTANCE;
         }
         case 7: {
            SelectionResult selection = (SelectionResult)value;
            selection.getClass();
            target.invoke(selection);
            action.invoke();
            return Unit.INSTANCE;
         }
         case 8: {
            AddConfig config = (AddConfig)value;
            config.getClass();
            target.invoke(config);
            action.invoke();
            return Unit.INSTANCE;
         }
         default: {
            TodoGroupRequest request = (TodoGroupRequest)value;
            // Every mode from 9 upward lands in this branch.
            request.getClass();
            target.invoke(request);
            action.invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
