/*
 * Builds an android Path, replaying the given commands into itself at construction when there are
 * any. Each drawing call is passed on to the Path, and the end point is recorded in lastX and
 * lastY. arcTo needs that point as the arc's start, because SvgRenderer.appendArc takes the
 * current point with the arc parameters and draws back through this builder. close does not change
 * the recorded point.
 */
package unnamed;

import android.graphics.Path;

public final class PathBuilder3 implements PathBuilder2 {

   public final Path path = new Path();
   public float lastX;
   /**
    * Both coordinates start at 0, so an arc given before any other command starts from the origin.
    */
   public float lastY;

   public PathBuilder3(PathCommands commands) {
      if (commands != null) {
         commands.replay(this);
      }
   }

   @Override
   public final void quadTo(float x1, float y1, float x2, float y2) {
      this.path.quadTo(x1, y1, x2, y2);
      this.lastX = x2;
      this.lastY = y2;
   }

   @Override
   public final void moveTo(float x, float y) {
      this.path.moveTo(x, y);
      this.lastX = x;
      this.lastY = y;
   }

   @Override
   public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
      this.path.cubicTo(x1, y1, x2, y2, x3, y3);
      this.lastX = x3;
      this.lastY = y3;
   }

   @Override
   public final void close() {
      // The recorded point is left as it was, so an arc right after close starts from the last
      // drawn end point.
      this.path.close();
   }

   @Override
   public final void arcTo(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float x, float y) {
      float fromX = this.lastX;
      float fromY = this.lastY;
      SvgRenderer.appendArc(fromX, fromY, rx, ry, rotation, largeArc, sweep, x, y, this);
      // Set after appendArc: any drawing calls that appendArc makes back on this builder update
      // the point first, and this leaves the arc's requested end point as the current one.
      this.lastX = x;
      this.lastY = y;
   }

   @Override
   public final void lineTo(float x, float y) {
      this.path.lineTo(x, y);
      this.lastX = x;
      this.lastY = y;
   }
}
