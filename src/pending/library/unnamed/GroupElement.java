/*
 * SVG group node that reports the name "group" and stores the matrix it is given.
 */
package unnamed;

import android.graphics.Matrix;

public class GroupElement extends SvgElementBase implements MatrixHolder {

	public Matrix matrix;

	@Override
	public final void setMatrix(Matrix arg0) {
		this.matrix = arg0;
	}

	@Override
	public String nodeName() {
		return "group";
	}
}
