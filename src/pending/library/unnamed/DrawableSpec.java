/*
 * Records a fetched drawable together with a flag and a result source, with value equality over
 * all three fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableSpec extends FetchOutcome {

  public final Drawable drawable;

  public final boolean flag;

  public final ResultSource mode;

  public DrawableSpec(Drawable drawable, boolean flag, ResultSource mode) {
    this.drawable = drawable;
    this.flag = flag;
    this.mode = mode;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DrawableSpec)) return false;
    DrawableSpec other = (DrawableSpec) o;
    if (!this.drawable.equals(other.drawable)) return false;
    if (this.flag != other.flag) return false;
    // mode is compared by reference, so equal modes must be the same instance.
    if (this.mode != other.mode) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // drawable and mode are both dereferenced here, so each must be non-null.
    return this.mode.hashCode()
        + StringFormatter.hashWithFlag(this.drawable.hashCode() * 31, 31, this.flag);
  }
}
