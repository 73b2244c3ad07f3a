/*
 * Converts a stored list into UI content, with kind choosing the output. Kind 0 registers the list
 * as items of a lazy ComposeScope, kind 1 maps SettingItem entries into SwitchPage rows, and kind
 * 2 maps them into DropdownPage rows. Kinds 1 and 2 walk the list once in order. They turn
 * ToggleState, StageSetting and ChoiceSetting items into matching entries and stop at the first
 * item of any other type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ItemsMapper implements Mapper {
  public final List items;
  public final byte kind;
  
  /**
   * @param kind
   *   <ul>
   *     <li>0 - lazy list content</li>
   *     <li>1 - SwitchPage</li>
   *     <li>2 - DropdownPage</li>
   *   </ul>
   */
  public ItemsMapper(List items, SourceModel source, byte kind) {
    this.kind = kind;
    this.items = items;
  }

  /**
   * The one-argument form fixes kind at 0, the lazy list path.
   */
  public ItemsMapper(List items) {
    this.kind = 0;
    this.items = items;
  }
  
  @Override
  public Object invoke(Object obj1) {
    final var thiz = this.items;
    var kind = this.kind;
    
    switch (kind) {
      case 0: {
        final var scope = (ComposeScope) obj1;
        scope.getClass();
        final var lb_initializer = new DispatchLambda5((byte) 21);
          final var items = thiz;
          
          // The key factory, the item getter and the content lambda all capture the same list that
          // supplies the count, so each index they receive refers to the same item.
          scope.items(
            items.size(),
            new ItemFactory(lb_initializer, items, (byte) 25),
            new ListItemGetter(items, (byte) 7),
            new ComposeContentLambda8(802480018, true,
                                    new ItemContent(items, (byte) 1)));
          
        return Unit.INSTANCE;
      }
      case 1: {
        final var page = (SwitchPage) obj1;
        final var entries = new ArrayList<>(CollectionsCompat.collectionSizeOrDefault(thiz, 10));
        for (var item : (List<SettingItem>) thiz) {
          Object entry;
          // The instanceof checks run in this order, so an item that is both a ToggleState and one
          // of the later types becomes a toggle entry.
          if (item instanceof ToggleState) {
            entry = new SwitchState(OptionsState.asText(item.toString()),
                                    ((ToggleState) item).getValue(),
                                    ((ToggleState) item).isEnabled(),
                                    ((ToggleState) item).isActive());
          } else if (item instanceof StageSetting) {
            entry = new LinkEntry(
              new Text(""),
              OptionsState.asText(((StageSetting) item).value.toString()),
              ((StageSetting) item).isDefault);
          } else if (item instanceof ChoiceSetting) {
            // The final flag is true only for a ChoiceSetting that is also a CustomChoice.
            entry = new ChoiceEntry(OptionsState.asText(((ChoiceSetting) item).getTitle()),
                                    ((ChoiceSetting) item).getValue(),
                                    ((ChoiceSetting) item).getOptions(),
                                    item instanceof CustomChoice);
          } else {
            // An item of none of the three types ends the mapping: the helper is called and null
            // is returned instead of a page, so rows built so far are dropped.
            ThrowHelper.throwUnsupported();
            return null;
          }
          entries.add(entry);
        }
        page.getClass();
        // The incoming page is only null-checked; the result is a new SwitchPage built from these
        // entries alone.
        return new SwitchPage(entries);
      }
      default: {
        final var page = (DropdownPage) obj1;
        final var entries = new ArrayList<>(CollectionsCompat.collectionSizeOrDefault(thiz, 10));
        for (var item : (List<SettingItem>) thiz) {
          Object entry;
          if (item instanceof ToggleState) {
            entry = new ToggleRow((ToggleState) item, OptionsState.asText(item.toString()),
                                  ((ToggleState) item).isEnabled(),
                                  ((ToggleState) item).isActive());
          } else if (item instanceof StageSetting) {
            // Dropdown rows also keep the source item, and a link row shows both the target's text
            // and its url.
            var target = ((StageSetting) item).value;
            entry = new LinkRow((StageSetting) item,
                                OptionsState.asText(target.toString()),
                                OptionsState.asText(target.getUrl()),
                                ((StageSetting) item).isDefault);
          } else if (item instanceof ChoiceSetting) {
            entry = new ChoiceRow((ChoiceSetting) item,
                                  OptionsState.asText(((ChoiceSetting) item).getKey()),
                                  ((ChoiceSetting) item).getOptions(),
                                  item instanceof CustomChoice);
          } else {
            ThrowHelper.throwUnsupported();
            return null;
          }
          entries.add(entry);
        }
        page.getClass();
        // As with SwitchPage, the incoming page is replaced, not updated.
        return new DropdownPage(entries);
      }
    }
  }
}
