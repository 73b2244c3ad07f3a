/*
 * Forwards attach, detach and item callbacks from an item source to a ReceiverHelper; each added
 * item is wrapped in a MeasureEvent first.
 */
package unnamed;

public final class ChannelSubscriber extends ItemSubscriber {
   public final ReceiverHelper delegate;

   public ChannelSubscriber(ReceiverHelper delegate, ItemSource source) {
      super(source, false);
      this.delegate = delegate;
   }

   @Override
   public final void onAttach() {
      this.delegate.onAttach();
   }

   @Override
   public final void onDetach() {
      this.delegate.update();
   }

   @Override
   public final void onItemAdded(ChannelItem item) {
      MeasureEvent event = new MeasureEvent(item);
      this.delegate.onEvent(event);
   }

   @Override
   public final void onItemRemoved(ChannelItem item) {
      // Throws NullPointerException for a null item before the delegate is called.
      item.getClass();
      this.delegate.onDetach();
   }
}
