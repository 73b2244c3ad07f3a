/*
 * Splits input.text around the matches found by input.getNextMatch and returns IndexRange pieces:
 * the text from start up to each match, then the rest once no match is left or the limit is
 * reached. state is -1 when the next piece is unknown, 1 when current holds it and 0 when
 * finished; a nextIndex of -1 means the final piece has been built.
 */
package unnamed;

import java.util.Iterator;

public final class RegexMatchIterator implements Iterator, Iterator2 {
   public IndexRange current;
   public int matchCount;
   public final RegexInput input;
   public int state;
   public int start;
   public int nextIndex;

   public RegexMatchIterator(RegexInput input) {
      this.input = input;
      this.state = -1;
      this.nextIndex = this.start = MatcherUtils.coerceIn(0, 0, input.text.length());
   }

   public final void findNext() {
      RegexInput input = this.input;
      CharSequence text = input.text;
      int nextIndex = this.nextIndex;
      int step = 0;
      if (nextIndex < 0) {
         this.state = 0;
         this.current = null;
         return;
      }
      int limit = input.limit;
      // With limit 2, the first call raises matchCount to 1 and searches, and the second raises it
      // to 2 and returns the rest of the text, so at most two pieces come out.
      if (limit > 0 && ++this.matchCount >= limit || nextIndex > text.length()) {
         this.current = new IndexRange(this.start, StringBlankUtils.lastIndex(text), 1);
         this.nextIndex = -1;
      } else {
         ObjectPair match = (ObjectPair) input.getNextMatch.invoke(text, this.nextIndex);
         if (match == null) {
            this.current = new IndexRange(this.start, StringBlankUtils.lastIndex(text), 1);
            this.nextIndex = -1;
         } else {
            int index = ((Number) match.first).intValue();
            int length = ((Number) match.second).intValue();
            // A match at index 1 of length 1 sets start and nextIndex to 2; an empty match at 3
            // sets start to 3 and nextIndex to 4.
            this.current = MatcherUtils.until(this.start, index);
            // an empty match moves one position on so the search does not stall
            this.nextIndex = (this.start = index + length) + (length == 0 ? 1 : step);
         }
      }
      this.state = 1;
   }

   @Override
   public final boolean hasNext() {
      if (this.state == -1) {
         this.findNext();
      }

      return this.state == 1;
   }

   @Override
   public final Object next() {
      if (this.state == -1) {
         this.findNext();
      }
      if (this.state != 0) {
         IndexRange current = this.current;
         current.getClass();
         this.current = null;
         this.state = -1;
         return current;
      }
      ErrorThrower.throwNoSuchElement();
      return null;
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
