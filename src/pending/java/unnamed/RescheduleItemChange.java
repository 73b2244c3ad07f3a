/*
 * Item change that moves one item, found by id, between the two lists of an ItemListsState and
 * sends a URL the serialized schedule. matches checks whether the item is in the list that its
 * target time points to. applyTo rewrites the state locally, and applySuspending sends the
 * schedule through ItemScheduleApi. A null scheduledAt targets the primary list and a non-null one
 * the secondary list.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class RescheduleItemChange extends AbstractFilter {
  public final long itemId;
  public final Schedule schedule;
  public final Instant scheduledAt;
  public final String url;

  public RescheduleItemChange(
    long itemId, String url, Schedule schedule,
    Instant scheduledAt) {
    super();
    this.itemId = itemId;
    this.url = url;
    this.schedule = schedule;
    this.scheduledAt = scheduledAt;
  }

  @Override
  public final boolean matches(Object obj) {
    List listToCheck;
    ItemListsState itemListsState = (ItemListsState) obj;
    Instant scheduledAt = this.scheduledAt;
    if (scheduledAt == null) {
      listToCheck = itemListsState.primaryItems;
    } else {
      listToCheck = itemListsState.secondaryItems;
    }
    // An empty list cannot hold the item, so it gives no match.
    if (listToCheck != null && listToCheck.isEmpty()) {
      return false;
    }
    for (Object element : listToCheck) {
      if (((FilterChange) element).getId() == this.itemId) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final Object applyTo(Object arg0) {
    ItemListsState itemListsState = (ItemListsState) arg0;
    List listPlusPrimary = itemListsState.primaryItems;
    Iterable listPlusSecondary = itemListsState.secondaryItems;
    // Searches the primary items first, then the secondary ones, and takes the first item whose id
    // matches.
    Iterator iterator = yf1.plus(listPlusPrimary, listPlusSecondary).iterator();
    Object targetItem;
    while (true) {
      if (!iterator.hasNext()) {
        targetItem = null;
        break;
      }
      targetItem = iterator.next();
      if (((FilterChange) targetItem).getId() == this.itemId) {
        break;
      }
    }
    FilterChange item = (FilterChange) targetItem;
    // An unknown id, or an item without an origin, leaves the state unchanged.
    if (item == null) {
      return itemListsState;
    }
    BubbleUp2 origin = item.getOrigin();
    if (origin == null) {
      return itemListsState;
    }
    Instant recipe = this.scheduledAt;
    // The origin's scheduled time is replaced with this change's value, which may be null.
    FilterChange updatedItem = item.withOrigin(BubbleUp2.withScheduledAt(origin, recipe));
    // Every entry with this id is removed from both lists before the updated item is added back,
    // so it ends up in the result exactly once.
    ArrayList remainingPrimary = new ArrayList();
    for (Object element : itemListsState.primaryItems) {
      if (((FilterChange) element).getId() != this.itemId) {
        remainingPrimary.add(element);
      }
    }
    ArrayList remainingSecondary = new ArrayList();
    for (Object element : listPlusSecondary) {
      if (((FilterChange) element).getId() != this.itemId) {
        remainingSecondary.add(element);
      }
    }
    // Example: with scheduledAt null, item 7 goes to the front of the primary list; with a time,
    // it goes to the front of the secondary list.
    if (recipe == null) {
      return new ItemListsState(
        yf1.plus(nf1.listOf(updatedItem), remainingPrimary),
        remainingSecondary
      );
    }
    return new ItemListsState(
      remainingPrimary,
      yf1.plus(nf1.listOf(updatedItem), remainingSecondary)
    );
  }

  @Override
  public final Object applySuspending(yt1 continuation, Object arg1) {
    ItemScheduleApi api = (ItemScheduleApi) arg1;
    String jsonRepresentation = ObjectFactory.serialize(this.schedule);
    Object result = api.pingAt(this.url, jsonRepresentation, continuation);
    // If the API call suspends, the suspension marker is passed up; otherwise its result is
    // dropped and Unit is returned.
    if (result == fw1.COROUTINE_SUSPENDED) {
      return result;
    }
    return Unit.INSTANCE;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RescheduleItemChange)) {
      return false;
    }
    RescheduleItemChange that = (RescheduleItemChange) other;
    return this.itemId == that.itemId
      && this.url.equals(that.url)
      && this.schedule.equals(that.schedule)
      && eh4.A(this.scheduledAt, that.scheduledAt);
  }

  @Override
  public final int hashCode() {
    // Combines itemId, url, schedule and scheduledAt with multiplier 31; a null scheduledAt adds
    // 0.
    int result = HashCodes.combine(Long.hashCode(this.itemId) * 31, 31, this.url);
    int withSchedule = (this.schedule.hashCode() + result) * 31;
    return withSchedule + (this.scheduledAt == null ? 0 : this.scheduledAt.hashCode());
  }

  @Override
  public final String toString() {
    return StringTemplates.startBuilderLong(this.itemId, "Reschedule(itemId=", ", url=", this.url)
      .append(", schedule=").append(this.schedule).append(", scheduledAt=")
      .append(this.scheduledAt).append(")").toString();
  }
}
