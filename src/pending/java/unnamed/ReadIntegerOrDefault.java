/*
 * Four-argument lambda that ensures the request builder's instance registry holds an Integer under
 * ReadIntegerKeys.VALUE_KEY. f binds a fresh copy to the builder and runs its body at once. The
 * body keeps an already stored value and otherwise registers defaultValue.
 */
package unnamed;

import kotlin.Unit;

public final class ReadIntegerOrDefault extends q09 implements qm3 {
   public AuthRequestBuilder state;
   public final int defaultValue;

   public ReadIntegerOrDefault(int defaultValue, yt1 continuation) {
      super(4, continuation);
      this.defaultValue = defaultValue;
   }

   @Override
   public final Object f(Object scope, Object request, Object options, Object continuation) {
      AuthRequestBuilder builder = (AuthRequestBuilder)request;
      // A new instance is made per call, so state set here is never shared between concurrent
      // calls on the original object.
      ReadIntegerOrDefault lambda = new ReadIntegerOrDefault(this.defaultValue, (yt1)continuation);
      lambda.state = builder;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      AuthRequestBuilder builder = this.state;
      x57.v(result);
      InstanceRegistry registry = builder.registry;
      InstanceKey key = ReadIntegerKeys.VALUE_KEY;
      // keep a value already stored under the key, else store the default
      Integer stored = (Integer)registry.getOrNull(key);
      int value;
      if (stored != null) {
         value = stored;
      } else {
         value = this.defaultValue;
      }

      // Registers even when a value was found; e.g. a stored 7 with default 0 registers 7 again,
      // leaving the value unchanged.
      registry.register(key, value);
      return Unit.INSTANCE;
   }
}
