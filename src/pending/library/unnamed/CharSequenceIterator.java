/*
 * A CharacterIterator over the first endIndex characters of a CharSequence, with the begin index
 * fixed at 0 and the index starting at 0. Reads go through text.charAt. 65535
 * (CharacterIterator.DONE) is returned whenever the index sits at endIndex or a move would leave
 * the range.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
   public final CharSequence text;
   public final int endIndex;
   public int index;

   /**
    * endIndex must not exceed the text length, because charAt fails for indexes past the end of
    * the text.
    */
   public CharSequenceIterator(int endIndex, CharSequence text) {
      this.text = text;
      this.endIndex = endIndex;
      this.index = 0;
   }

   @Override
   public final Object clone() {
      Object copy;
      try {
         // The copy is shallow, so it shares text but moves its own index independently.
         copy = super.clone();
      } catch (CloneNotSupportedException e) {
         throw new InternalError();
      }

      return copy;
   }

   @Override
   public final char current() {
      int index = this.index;
      char result;
      if (index == endIndex) {
         result = 65535;
      } else {
         result = this.text.charAt(index);
      }

      return result;
   }

   @Override
   public final char first() {
      this.index = 0;
      return this.current();
   }

   @Override
   public final int getBeginIndex() {
      return 0;
   }

   @Override
   public final int getEndIndex() {
      return this.endIndex;
   }

   @Override
   public final int getIndex() {
      return this.index;
   }

   @Override
   public final char last() {
      char result;
      // An empty range sets the index to 0 and returns DONE.
      if (this.endIndex == 0) {
         this.index = this.endIndex;
         result = 65535;
      } else {
         int lastIndex = this.endIndex - 1;
         this.index = lastIndex;
         result = this.text.charAt(lastIndex);
      }

      return result;
   }

   @Override
   public final char next() {
      // The index grows first, then is clamped. With endIndex 3 and index 2, it becomes 3 and DONE
      // is returned, and a further call stays at 3.
      this.index += 1;
      char result;
      if (this.index >= this.endIndex) {
         this.index = this.endIndex;
         result = 65535;
      } else {
         result = this.text.charAt(this.index);
      }

      return result;
   }

   @Override
   public final char previous() {
      char result;
      // At 0 the index is not moved and DONE is returned.
      if (this.index <= 0) {
         result = 65535;
      } else {
         int previousIndex = this.index - 1;
         this.index = previousIndex;
         result = this.text.charAt(previousIndex);
      }

      return result;
   }

   @Override
   public final char setIndex(int position) {
      // A position equal to endIndex is allowed and yields DONE. Positions such as -1 or endIndex
      // + 1 throw.
      if (position <= this.endIndex && position >= 0) {
         this.index = position;
         return this.current();
      } else {
         ThrowHelper.throwIllegalArgument("invalid position");
         return '\0';
      }
   }
}
