/*
 * Item whose content is built on the first getValue call by a ScopedProvider bound to this item
 * and then kept in lazyValue; both constructors only forward to BaseItem.
 */
package unnamed;

public final class LazyDelegateItem extends BaseItem implements ItemProvider {
  public final LazyValue lazyValue = LazyFactory.create(ThreadSafetyMode.PUBLICATION, new ScopedProvider(this, (byte) 28));

  public LazyDelegateItem(ItemContext itemContext, ItemSpec spec) {
    super(itemContext, spec);
  }

  public LazyDelegateItem(final ItemContext itemContext, String itemId, final String title, final Object item) {
    super(itemContext, itemId, title, item);
  }

  @Override
  public final ItemContent getValue() {
    return (ItemContent) lazyValue.getValue();
  }
}
