/*
 * Mapper holding a function descriptor and a list. The two constructors differ only in the kind
 * code they store, 0 or 1, and invoke calls target.getDispatchReceiver() for either kind, then
 * returns null.
 */
package unnamed;

import java.util.List;

public final class CallbackAction2 implements Mapper {
   public final byte kind;
   public final FunctionDescriptor target;
   public final List items;

   public CallbackAction2(NullabilityInfo nullability, FunctionDescriptor target, List items, boolean flag) {
      this.kind = (byte)0;
      this.target = target;
      this.items = items;
   }

   public CallbackAction2(MemberScopeProvider scopeProvider, NullabilityInfo nullability, FunctionDescriptor target, List items, boolean flag) {
      this.kind = (byte)1;
      this.target = target;
      this.items = items;
   }

   @Override
   public Object invoke(Object value) {
      // Both branches make the same call, so kind does not change the result.
      byte kind = this.kind;
      switch(kind) {
      case 0:
         this.target.getDispatchReceiver();
         return null;
      default:
         this.target.getDispatchReceiver();
         return null;
      }
   }
}
