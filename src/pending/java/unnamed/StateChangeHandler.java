/*
 * Reacts to each FragmentState by syncing an expansion flag with fragment visibility. Only on a
 * change, it animates or collapses, launches pending-item work when the fragment becomes visible,
 * and notifies an observer when it becomes hidden. The fields are injected once and shared by
 * every invoke call.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class StateChangeHandler implements Mapper {
   public final ExpansionState state;
   public final boolean enabled;
   public final ItemAnimator scheduler;
   public final ScreenContext store;
   public final ScrollController navigator;
   public final ListState events;
   public final Dispatcher observer;
   public final CoroutineScope scope;
   public final HandlerChain cleanup;

   public StateChangeHandler(ExpansionState state, boolean enabled, ItemAnimator scheduler, ScreenContext store, ScrollController navigator, ListState events, Dispatcher observer, CoroutineScope scope, HandlerChain cleanup) {
      super();
      this.state = state;
      this.enabled = enabled;
      this.scheduler = scheduler;
      this.store = store;
      this.navigator = navigator;
      this.events = events;
      this.observer = observer;
      this.scope = scope;
      this.cleanup = cleanup;
   }

   @Override
   public final Object invoke(Object value) {
      FragmentState fragmentState = (FragmentState)value;
      // Unchanged visibility returns at once, so repeated identical states cause no animation,
      // launch or dispatch.
      if (this.state.isExpanded() != fragmentState.isVisible()) {
         this.state.expandedState.setValue(fragmentState.isVisible());
         // Collapse also runs when the state is expanded but enabled is false.
         if (this.state.isExpanded() && this.enabled) {
            ComposeKeys.animateTransition(this.scheduler, this.state, this.store, this.navigator, this.events);
         } else {
            ComposeKeys.collapse(this.state);
         }

         if (fragmentState.isVisible()) {
            PendingItem pendingItem = this.state.getPendingItem();
            // The launched block gets the pending item read here; with none pending, nothing is
            // launched.
            if (pendingItem != null) {
               MergedSuspendBlock block = new MergedSuspendBlock(this.cleanup, this.store, this.state, pendingItem, this.events, null, (byte) 2);
               CoroutineLauncher.launch(this.scope, null, null, block, 3);
            }
         }

         if (!fragmentState.isVisible()) {
            this.observer.dispatch((Object)null);
         }

      }
      return Unit.INSTANCE;
   }
}
