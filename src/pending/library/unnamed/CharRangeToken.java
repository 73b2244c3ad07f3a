/*
 * Base class for tokens that mark an inclusive range [start, end] of characters in a shared
 * buffer. A new token has start -1 and an open end of Long.MAX_VALUE. setEnd closes it once and
 * tells the parent container. getText and toString copy the buffer to a String and cut out the
 * range. The numeric accessors give real values only for LazyNumber subclasses.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public abstract class CharRangeToken implements Cloneable {
  public final char[] mBuffer;

  public TokenContainer parent;

  /**
   * Index of the first character, inclusive; -1 until set.
   */
  public long start;
  /**
   * Index of the last character, inclusive; Long.MAX_VALUE means still open.
   */
  public long end;

  public CharRangeToken(char[] buffer) {
    this.mBuffer = buffer;
    start = -1;
    end = Long.MAX_VALUE;
  }

  /**
   * Later calls are ignored, and the parent is notified only on the first.
   */
  public final void setEnd(long e) {
    //The end can only set once
    if (end == Long.MAX_VALUE) {
      end = e;

      //Tell the parent that this token's end was set
      if (parent != null) {
        parent.onChildEndSet(this);
      }
    }
  }

  /**
   * Example: buffer "abc" with start 1 gives "b" while end is open, and "bc" once end is 2; an
   * empty buffer gives "".
   */
  public final String getText() {
    // If the token wasn't closed, return only the character at start
    long end = this.end;
    if (end == Long.MAX_VALUE || end < start) {
      end = start;
    }

    String s = new String(mBuffer);

    if (s.length() < 1)
      return "";

    // end is inclusive, hence the +1 on the exclusive substring bound.
    return s.substring((int) start, ((int) end + 1));
  }

  @Override
  public CharRangeToken clone() {
    try {
      // Object.clone copies fields shallowly, so the clone shares mBuffer and parent with this
      // token.
      return (CharRangeToken) super.clone();
    } catch (CloneNotSupportedException e) {
      ThrowHelper.throwAssertion();
      return null;
    }
  }

  /**
   * Non-numeric tokens give NaN.
   */
  public float getFloatValue() {
    if (this instanceof LazyNumber) {
      return ((LazyNumber) this).getFloatValue();
    } else {
      return Float.NaN;
    }
  }

  /**
   * Non-numeric tokens give 0.
   */
  public int getIntValue() {
    if (this instanceof LazyNumber) {
      return ((LazyNumber) this).getIntValue();
    } else {
      return 0;
    }
  }

  public final String getSimpleName() {
    String s = getClass().toString();
    // Example: "class a.b.Word" gives "Word"; a nested class keeps its "Outer$Inner" form.
    return s.substring(s.lastIndexOf('.') + 1);
  }

  @Override
  public String toString() {
    // Open or reversed ranges print as "<class> (INVALID, start-end)" instead of slicing the
    // buffer.
    if ((start > end) || (end == Long.MAX_VALUE)) {
      return DataClassHelpers.finishWithLong(
          new StringBuilder().append(getClass()).append(" (INVALID, ").append(start).append("-"), end, ")");
    }
    String s = new String(mBuffer);
    s = s.substring((int) start, ((int) end + 1));
    return getSimpleName() + " (" + start + " : " + end + ") <<" + s + ">>";
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (!(o instanceof CharRangeToken))
      return false;

    CharRangeToken that = (CharRangeToken) o;

    if (start != that.start)
      return false;
    if (end != that.end)
      return false;
    if (!Arrays.equals(mBuffer, that.mBuffer))
      return false;
    // The parent is part of equality, and hashCode mixes it in too, keeping the two consistent.
    return Objects.equals(parent, that.parent);
  }

  @Override
  public int hashCode() {
    int result = mBuffer != null ? Arrays.hashCode(mBuffer) : 0;
    result = 31 * result + (int) (start ^ (start >>> 32));
    result = 31 * result + (int) (end ^ (end >>> 32));
    result = 31 * result + (parent != null ? parent.hashCode() : 0);
    return 31 * result;
  }
}
