/*
 * Adapts a TypeMapper to the TypeMapperBase interface. mapType turns the source into a type
 * reference through the context, substitutes it with invariant variance, and wraps the result back
 * into a type through the same context.
 */
package unnamed;

public final class TypeMapperAdapter extends TypeMapperBase {
    public final TypeContext context;
    public final TypeMapper mapper;

    public TypeMapperAdapter(TypeContext context, TypeMapper mapper) {
        this.context = context;
        this.mapper = mapper;
    }

    @Override
    public final KotlinTypeBase mapType(TypeScope scope, TypeSource toMap) {
        // Only these two arguments are null-checked, and scope is not used after this check.
        scope.getClass();
        toMap.getClass();
        TypeContext typeContext = this.context;
        KotlinTypeRef kmType = (KotlinTypeRef) typeContext.toTypeRef(toMap);
        // Substitution always runs with invariant variance, whatever the position of the source
        // type.
        Variance direction = Variance.INVARIANT;
        TypeMapper typeMapper = this.mapper;
        AbstractKotlinType kotlinType = typeContext.wrapType(typeMapper.substitute(kmType, direction));
        // The wrapped result is null-checked before it is returned, so a null from wrapType fails
        // here.
        kotlinType.getClass();
        return kotlinType;
    }
}
