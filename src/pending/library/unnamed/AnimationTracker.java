/*
 * Tracks animations reported through AnimationEventSource events. Each event key is admitted once
 * under a lock. For a non-start event that has an animation, a TrackedAnimation is created with
 * the shared clock, started and stored in animationMap under that animation. Any other event falls
 * through to an optional UnknownAnimationEvent, added to trackedAnimations only while the static
 * enabled flag is set.
 */
package unnamed;

import androidx.compose.animation.tooling.ComposeAnimation;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.Unit;

public final class AnimationTracker {
   public final ThunkSupplier onChange;
   public final LinkedHashMap animationMap;
   public final ServiceDelegate clock;
   public final LinkedHashSet trackedAnimations;
   public final LinkedHashSet seenIds;
   public final Object lock;

   public AnimationTracker(ThunkSupplier animationInvalidated) {
      this.onChange = animationInvalidated;
      this.animationMap = new LinkedHashMap();
      this.clock = new ServiceDelegate(this, (byte) 20);
      this.trackedAnimations = new LinkedHashSet();
      this.seenIds = new LinkedHashSet();
      this.lock = new Object();
   }

   public static final Unit handleEvent(AnimationEventSource event, AnimationTracker tracker) {
      boolean isStartEvent = event instanceof AnimationStartEvent;
      UnknownAnimationEvent unknownEvent = null;
      AnimationEventSource source;
      // A start event leaves source null and goes straight to the fallback below.
      if (!isStartEvent) {
         source = event;
      } else {
         source = null;
      }

      if (source != null) {
         ComposeAnimation animation = source.getAnimation();
         if (animation != null) {
            Map animations = tracker.animationMap;
            TrackedAnimation tracked = event.createTracker(animation, tracker.clock);
            tracked.start();
            // A later event for the same animation replaces its earlier map entry.
            animations.put(animation, tracked);
            return Unit.INSTANCE;
         }
      }

      boolean enabled = UnknownAnimationEvent.enabled;
      event.getLabel();
      // When the static flag is false, nothing is recorded for this event.
      if (UnknownAnimationEvent.enabled) {
         unknownEvent = new UnknownAnimationEvent();
      }

      if (unknownEvent != null) {
         tracker.trackedAnimations.add(unknownEvent);
         ComposeAnimation animation = (ComposeAnimation) unknownEvent;
      }

      return Unit.INSTANCE;
   }

   // Handles each event key only once.
   public final void onAnimationEvent(AnimationEventSource event) {
      Object key = event.getKey();
      // Only the key check and insert are locked. handleEvent runs outside the lock, so events
      // with different keys can be handled at the same time.
      synchronized (this.lock) {
         if (this.seenIds.contains(key)) {
            return;
         }

         this.seenIds.add(key);
      }

      handleEvent(event, this);
   }
}
