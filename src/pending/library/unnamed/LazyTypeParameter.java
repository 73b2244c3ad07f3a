/*
 * Models a type parameter whose bounds are read lazily from a Java reflective type variable. The
 * constructor takes the name from the reflective variable, fixes the variance as invariant and
 * builds annotations from the same variable and context. computeUpperBounds wraps each reflective
 * bound and drops a lone Object bound. It then either returns one default bound, the common
 * supertype of the built-in Any and nullable Any, or resolves each bound through the context's
 * type resolver. approximateBounds runs each bound through the context's lazy enhancer, but keeps
 * the bound as it is when it meets the typeParameterCheck test or when enhancement returns null.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class LazyTypeParameter extends TypeParameterBase {
    public final StateHolder3 context;
    public final JavaTypeVariable javaTypeParameter;

    public LazyTypeParameter(StateHolder3 c, JavaTypeVariable javaTypeParameter, int index, ContainingDeclaration owner) {
        super(index, new TypeParameterAnnotations(c, javaTypeParameter, false), owner, ((ResolverComponents) c.components).storageManager, Key2.identifier(javaTypeParameter.typeVariable.getName()), Variance.INVARIANT, false);
        this.context = c;
        this.javaTypeParameter = javaTypeParameter;
    }

    @Override
    public final List computeUpperBounds() {
        Type[] bounds = this.javaTypeParameter.typeVariable.getBounds();
        ArrayList arrayList2 = new ArrayList<>(bounds.length);
        List boundTypes = arrayList2;
        int length = bounds.length;
        for (int i = 0; i < length; i++) {
            Type type = bounds[i];
            arrayList2.add(new ReflectType(type));
        }
        // Example: a variable declared with no explicit bound reports Object from getBounds, so
        // the single bound is Object and the list becomes empty.
        ReflectType single = (ReflectType) CollectionQueries.singleOrNull(boundTypes);
        // A lone Object bound counts as no bound
        if (Checks.areEqual(single != null ? single.type : null, Object.class)) {
            boundTypes = CollectionUtils.emptyList();
        }
        boolean empty = boundTypes.isEmpty();
        StateHolder3 context = this.context;
        // An empty bound list yields exactly one default bound, never an empty result.
        if (empty) {
            return ListBuilders.listOf(ComposeUtilKt.commonSupertype(((ResolverComponents) context.components).module.builtIns.anyType(), ((ResolverComponents) context.components).module.builtIns.nullableAnyType()));
        }
        ArrayList arrayList = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(boundTypes, 10));
        for (ReflectType boundType : (List<ReflectType>) boundTypes) {
            // Each bound is resolved with COMMON usage attributes that refer back to this
            // parameter.
            arrayList.add(((TypeResolver) context.typeResolver).transformType(boundType, TypeAttributes.toAttributes(TypeUsage.COMMON, false, this, 3)));
        }
        return arrayList;
    }

    @Override
    public final List approximateBounds(List bounds) {
        StateHolder3 context = this.context;
        LazyParameters lazyParameters = ((ResolverComponents) context.components).lazyParameters;
        ArrayList result = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(bounds, 10));
        for (SettingsSource bound : (List<SettingsSource>) bounds) {
            CheckKind checkKind = CheckKind.typeParameterCheck;
            SettingsSource enhanced;
            // Because || short-circuits, enhance is only called for bounds that fail the check;
            // the result keeps the input's size and order.
            if (TypeUtils.contains(bound, checkKind, null) || (enhanced = lazyParameters.enhance(new BoundQualifiers(this, false, context, ApplicabilityKind.TYPE_PARAMETER_BOUNDS, false), bound,
                    CollectionUtils.emptyList(), null, false)) == null) {
                enhanced = bound;
            }
            result.add(enhanced);
        }
        return result;
    }
}
