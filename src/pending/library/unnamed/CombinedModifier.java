/*
 * Chains two Modifier2 values, outer then inner, so the pair acts as one. compute folds outer
 * first and feeds its result into inner; matches needs either side, while accepts needs both.
 * Equality and hashing use both parts in order, so a pair (a, b) is not equal to (b, a) unless a
 * equals b.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CombinedModifier implements Modifier2 {
  public final Modifier2 outer;
  public final Modifier2 inner;

  @Override
  public final Object compute(Object z, Function2 function2) {
    Object folded = outer.compute(z, function2);
    return inner.compute(folded, function2);
  }

  @Override
  public final boolean matches(Function1 function1) {
    return outer.matches(function1) || inner.matches(function1);
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof CombinedModifier && outer.equals(
        ((CombinedModifier) obj).outer) && ComposeUtils.equalsNullSafe(inner,
            ((CombinedModifier) obj).inner);
  }

  @Override
  public final boolean accepts(Function1 function1) {
    return outer.accepts(function1) && inner.accepts(function1);
  }

  @Override
  public final int hashCode() {
    return outer.hashCode() + (inner.hashCode() * 31);
  }

  @Override
  public final String toString() {
    // toString folds both modifiers into a builder seeded with "[" using ComposeLambda3 variant
    // 24, then appends "]".
    return ((StringBuilder) compute(new StringBuilder("["), new ComposeLambda3((byte) 24)))
        .append("]").toString();
  }

  public CombinedModifier(Modifier2 modifier, Modifier2 modifier2) {
    outer = modifier;
    inner = modifier2;
  }
}
