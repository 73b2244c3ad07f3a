/*
 * Two-argument function whose behavior is chosen by switching_field. A value of 0 renders the
 * items through SerializerUtils.renderItemList; any other value renders them through
 * SearchComposables.renderItems. The first invoke argument must be a UiComposer, the second is
 * ignored, and the result is always Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

public final class DispatchedFunction implements BinaryFunction {
  public final byte switching_field;
  public final Mapper $content$inlined;
  public final List $items$inlined;
  public final Object $this_Chainable$inlined;
  public final int $changed;

  public DispatchedFunction(List list, Mapper content, Object chainable, int changed, byte which) {
    this.switching_field = which;
    this.$items$inlined = list;
    this.$content$inlined = content;
    this.$this_Chainable$inlined = chainable;
    this.$changed = changed;
  }

  @Override
  public final Object invoke(Object object, Object object2) {
    switch (switching_field) {
      case 0: {
        // $this_Chainable$inlined is cast to Mapper here and to Chainable below, so its type must
        // fit the selected case.
        Mapper mapper = (Mapper)($this_Chainable$inlined);
        UiComposer composer = (UiComposer)object;
        // Sets bit 0 of the stored change flags before spreadBits. The default branch does the
        // same.
        int updatedChanged = SearchComposables.spreadBits($changed | 1);
        SerializerUtils.renderItemList($items$inlined, $content$inlined, mapper, composer, updatedChanged);
        return Unit.INSTANCE;
      }
      default: {
        Chainable chainable = (Chainable)($this_Chainable$inlined);
        UiComposer composer = (UiComposer)object;
        int updatedChanged = SearchComposables.spreadBits($changed | 1);
        SearchComposables.renderItems($items$inlined, $content$inlined, chainable, composer, updatedChanged);
        return Unit.INSTANCE;
      }
    }
  }

}
