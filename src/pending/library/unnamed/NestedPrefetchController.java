/*
 * Keeps a k67 controller, the given states, and a stateLists array with one slot per state, all
 * starting null. An empty states list leads to a call to nc4.a with a message.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
   public final List states;
   public int stateIndex;
   public int pendingCount;
   public final k67 controller;
   public final List[] stateLists;
   public boolean started;

   public NestedPrefetchController(k67 controller, List states) {
      this.controller = controller;
      this.states = states;
      this.stateLists = new List[states.size()];
      if (states.isEmpty()) {
         nc4.a("NestedPrefetchController shouldn't be created with no states");
      }

   }
}
