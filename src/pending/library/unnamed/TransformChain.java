/*
 * Applies each Transform in list order to a single snapshot and wraps the collected results in a
 * new BuiltTransformChain, leaving this chain unchanged.
 */
package unnamed;

import androidx.compose.runtime.snapshots.tooling.SnapshotObserver;
import java.util.List;

public abstract class TransformChain {
    public final List transforms;

    public TransformChain(List transforms) {
        // Rejects a null list at construction with a NullPointerException.
        transforms.getClass();
        this.transforms = transforms;
    }

    public TransformChain apply(SnapshotObserver snapshot) {
        List results = ListBuilders.createListBuilder();
        for (Object t : this.transforms) {
            Transform transform = (Transform) t;
            Object transformed = transform.transform(snapshot);
            results.add(transformed);
        }

        List finalizedList = ListBuilders.build(results);

        return new BuiltTransformChain(finalizedList);
    }
}
