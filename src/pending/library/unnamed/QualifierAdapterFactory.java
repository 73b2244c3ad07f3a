/*
 * Builds request and response body converters by asking the registry for an adapter keyed on the
 * target type plus the qualifier annotations found among the given annotations.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class QualifierAdapterFactory extends JsonAdapterFactory {
    public final AdapterRegistry registry;

    public QualifierAdapterFactory(AdapterRegistry registry) {
        this.registry = registry;
    }

    public static Set qualifiersOf(Annotation[] annotationArr) {
        Set set = null;
        for (Annotation annotation : annotationArr) {
            // An annotation counts as a qualifier when its own annotation type carries
            // QualifierAnnotation. The set is created lazily and keeps encounter order.
            if (annotation.annotationType().isAnnotationPresent(QualifierAnnotation.class)) {
                if (set == null) {
                    set = new LinkedHashSet();
                }
                set.add(annotation);
            }
        }
        // No qualifiers yields the shared empty set; otherwise callers get a read-only view.
        return set != null ? Collections.unmodifiableSet(set) : Collections.emptySet();
    }

    @Override
    public final BodyConverter responseConverter(Type type, Annotation[] annotations) {
        return new JsonRequestBodyConverter(this.registry.adapter(type, qualifiersOf(annotations), null));
    }

    @Override
    public final BodyConverter requestConverter(Type type, Annotation[] annotations, SvgRenderer renderer) {
        return new RequestAdapter(this.registry.adapter(type, qualifiersOf(annotations), null));
    }
}
