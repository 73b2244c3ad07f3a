/*
 * Holds a named vector path as an array of PathSegment objects and copies segments on every
 * assignment, so it never shares segment objects with the source array. setPathData reuses the
 * existing segment objects when the new data has the same shape, and allocates fresh copies
 * otherwise.
 */
package unnamed;

public abstract class VectorPathNode extends VectorElement {
    public PathSegment[] pathData = null;

    public int flags = 0;

    public String pathName;

    public VectorPathNode() {
    }

    public VectorPathNode(VectorPathNode copy) {
        this.pathName = copy.pathName;
        PathSegment[] copyPathData = copy.pathData;

        // Each segment is duplicated through the PathSegment copy constructor, so edits to this
        // node's segments do not reach the segment objects of copy.
        PathSegment[] copiedPathData = new PathSegment[copyPathData.length];
        for (int i = 0; i < copyPathData.length; i++) {
            copiedPathData[i] = new PathSegment(copyPathData[i]);
        }
        this.pathData = copiedPathData;
    }

    public PathSegment[] getPathData() {
        return pathData;
    }

    public String getPathName() {
        return pathName;
    }

    public void setPathData(PathSegment[] pathData) {
        PathSegment[] existingPathData = this.pathData;
        PathSegment[] newPathData = pathData;

        // Segments can be updated in place only when their types and point counts match.
        boolean isSame = (existingPathData != null && pathData != null && existingPathData.length == pathData.length);
        // Example: existing M and L segments with 2 points each take new M and L segments with 2
        // points each in place. A new C segment at index 1 forces fresh copies.
        if (existingPathData != null && newPathData != null) {
            if (existingPathData.length == newPathData.length) {
                for (int i = 0; i < existingPathData.length; i++) {
                    char existingType = existingPathData[i].type;
                    char newType = newPathData[i].type;
                    if (existingType != newType) {
                        isSame = false;
                        break;
                    }
                    int existingPointsLen = existingPathData[i].points.length;
                    int newPointsLen = newPathData[i].points.length;
                    if (existingPointsLen != newPointsLen) {
                        isSame = false;
                        break;
                    }
                }
            } else {
                isSame = false;
            }
        } else {
            isSame = false;
        }

        if (isSame) {
            // Writing into the existing objects keeps outside references to this node's segments
            // current, instead of leaving them on replaced objects.
            PathSegment[] target = this.pathData;
            for (int i = 0; i < pathData.length; i++) {
                target[i].type = pathData[i].type;
                for (int j = 0; j < pathData[i].points.length; j++) {
                    target[i].points[j] = pathData[i].points[j];
                }
            }
        } else {
            PathSegment[] copiedPathData = new PathSegment[pathData.length];
            for (int i = 0; i < pathData.length; i++) {
                copiedPathData[i] = new PathSegment(pathData[i]);
            }
            this.pathData = copiedPathData;
        }
    }
}
