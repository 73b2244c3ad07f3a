package unnamed;

import kotlinx.coroutines.Deferred;
import com.evberio.bc4.feature.tasks.ui.TasksFragment;

public abstract class TasksSerializerRegistry {
    /**
     * Built once at class initialisation from the single TasksFragment classifier.
     */
    public static final Deferred registry;

    static {
        TypeClassifier[] classifiers = {ClassRegistry.DEFAULT.classifierOf(TasksFragment.class)};
        registry = new Deferred(classifiers);
    }
}
