package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TaggedListFilter extends MergeableSource {
   @Override
   public final TodoItem createState(Object state) {
      TodoItem item = (TodoItem)state;
      Iterable todos = item.itemsFor(this.getSource());
      Iterator todoIterator = todos.iterator();
      Todo match = null;
      while(todoIterator.hasNext()) {
         Todo candidate = (Todo)todoIterator.next();
         if(ComposeUtils.equalsNullSafe(candidate.id, this.getKey())) {
            match = candidate;
            break;
         }
      }

      if(match == null) {
         return item;
      }

      // Only the enabled flag and timestamp are supplied to the copy; the other arguments are
      // null.
      Todo updated = Todo.copyWith(match, null, null, null, null, null, this.isEnabled(), this.getTimestamp(), null, 511999);
      List remaining = CollectionUtils3.minus(todos, match);
      Iterator remainingIterator = remaining.iterator();
      int index = 0;
      while(true) {
         if(!remainingIterator.hasNext()) {
            index = -1;
            break;
         }

         if(((Todo)remainingIterator.next()).completed) {
            break;
         }

         index++;
      }

      Integer splitIndex = null;
      if(index != -1) {
         splitIndex = index;
      }

      ObjectPair parts;
      if(splitIndex != null) {
         int splitAt = splitIndex;
         parts = new ObjectPair(CollectionUtils3.take(remaining, splitAt), CollectionUtils3.drop(remaining, splitAt));
      } else {
         parts = new ObjectPair(remaining, CollectionUtils.emptyList());
      }

      List before = (List)parts.first;
      List after = (List)parts.second;
      return item.replaceItems(this.getSource(), new ContextMenuActions(before, updated, after, (byte)17));
   }

   @Override
   public final List mergeWith(List sources) {
      ArrayList merged = new ArrayList();
      Iterator iterator = sources.iterator();

      while(iterator.hasNext()) {
         Object entry = iterator.next();
         MergeableSource source = (MergeableSource)entry;
         if(source instanceof TaggedListFilter && ComposeUtils.equalsNullSafe(((TaggedListFilter)source).getKey(), this.getKey())) {
            continue;
         }

         merged.add(entry);
      }

      // Appending this filter last puts it after every kept source.
      return CollectionUtils3.plus(merged, this);
   }

   @Override
   public final boolean matches(Object state) {
      TodoItem item = (TodoItem)state;
      item.getClass();
      List todos = item.itemsFor(this.getSource());
      if(todos == null || !todos.isEmpty()) {
         for(Todo todo : (List<Todo>)todos) {
            if(ComposeUtils.equalsNullSafe(todo.id, this.getKey()) && todo.completed == this.isEnabled()) {
               return true;
            }
         }
      }

      return false;
   }

   public boolean isEnabled() {
      return true;
   }

   public Instant getTimestamp() {
      return null;
   }

   public abstract ProfileUpdate getSource();

   public abstract UserProfile getKey();
}
