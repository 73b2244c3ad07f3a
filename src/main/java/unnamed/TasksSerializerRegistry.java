/*
 * Exposes a static list of Kotlin class references, and that list has exactly one entry.
 */
package unnamed;

import com.evberio.bc4.feature.tasks.ui.TasksFragment;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public abstract class TasksSerializerRegistry {
    /**
     * Built once at class initialisation from the single TasksFragment class.
     */
    public static final List<KClass<?>> registry;

    static {
        KClass[] classifiers = {Reflection.getOrCreateKotlinClass(TasksFragment.class)};
        // asList wraps the array as a fixed-size list, so entries cannot be added or removed.
        registry = ArraysKt.asList(classifiers);
    }
}
