/*
 * Iterates a flattened sequence. Each outer element goes through source.transformer, is turned
 * into an iterator by source.toIterator, and that iterator's items are returned in order. hasNext
 * and next share the state byte and currentIterator, so repeated hasNext calls do not move any
 * iterator. remove always throws.
 */
package unnamed;

import java.util.Iterator;

public final class FlatMappingIterator implements Iterator, Iterator2 {
   public Iterator currentIterator;
   /**
    * 0 means unknown, 1 means currentIterator has an item ready, and 2 means every outer element
    * has been used up.
    */
   public byte state;
   public final FlatMapSource source;
   public final Iterator outerIterator;

   public FlatMappingIterator(FlatMapSource source) {
      this.source = source;
      this.outerIterator = source.sequence.iterator();
   }

   public final boolean advance() {
      Iterator currentIterator = this.currentIterator;
      if (currentIterator != null && currentIterator.hasNext()) {
         this.state = 1;
         return true;
      }
      // Skips outer elements whose inner iterator is empty; an outer [a, b] that maps to [] and
      // [x] lands on x after passing a.
      while (true) {
         Iterator outerIterator = this.outerIterator;
         if (!outerIterator.hasNext()) {
            break;
         }
         Object element = outerIterator.next();
         FlatMapSource source = this.source;
         Iterator nextIterator = (Iterator) source.toIterator.invoke(source.transformer.invoke(element));
         if (nextIterator.hasNext()) {
            this.currentIterator = nextIterator;
            this.state = 1;
            return true;
         }
      }
      this.state = 2;
      this.currentIterator = null;
      return false;
   }

   @Override
   public final boolean hasNext() {
      byte state = this.state;
      if (state == 1) {
         return true;
      }
      if (state == 2) {
         return false;
      }
      return this.advance();
   }

   @Override
   public final Object next() {
      byte state = this.state;
      if (state != 2) {
         if (state == 0 && !this.advance()) {
            ErrorThrower.throwNoSuchElement();
            return null;
         }
         // Goes back to unknown, so the next hasNext checks whether currentIterator still has
         // items or moves on to the next outer element.
         this.state = 0;
         Iterator currentIterator = this.currentIterator;
         currentIterator.getClass();
         return currentIterator.next();
      }
      ErrorThrower.throwNoSuchElement();
      return null;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
