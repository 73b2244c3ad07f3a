/*
 * Fills a DescriptorBuilder with one fixed method shape chosen by kind, or, for any kind above 28,
 * tests a ClassTypeName. Each shape pairs JVM internal class names such as java/lang/Object or
 * java/util/function/BiFunction with TypeRef values from TypeConstants, using addParameter,
 * addReturnType or setReturnType. The builder is changed in place and Unit.INSTANCE is returned,
 * so callers read the result from the builder. Several kinds build identical shapes: 6 and 8, 18
 * and 23, and 22, 27 and 28.
 */
package unnamed;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlin.Unit;

public final class DescriptorCheckAction implements Mapper {
    /**
     * Fixed at construction; it picks the branch in invoke, and any value outside 0 to 28 reaches
     * the ClassTypeName test.
     */
    public final byte kind;
    public DescriptorCheckAction(byte kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            // Three Object parameters, each tagged with objectType, and a primitive boolean
            // result.
            case 0: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                builder.setReturnType(PrimitiveKind.BOOLEAN);
                return Unit.INSTANCE;
            }
            // Only a BiFunction parameter carrying four objectType refs is added; no return type
            // is set.
            case 1: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addParameter("java/util/function/BiFunction", new TypeRef[]{TypeConstants.objectType, TypeConstants.objectType, TypeConstants.objectType, TypeConstants.objectType});
                return Unit.INSTANCE;
            }
            // Adds an Object parameter and a BiFunction parameter typed object, object, any, any,
            // and returns Object tagged anyType.
            case 2: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                TypeRef any = TypeConstants.anyType;
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                builder.addParameter("java/util/function/BiFunction", new TypeRef[]{TypeConstants.objectType, TypeConstants.objectType, any, any});
                builder.addReturnType("java/lang/Object", any);
                return Unit.INSTANCE;
            }
            // Adds an Object parameter and a Function parameter with three objectType refs, and
            // returns Object given as a one-element array.
            case 3: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                builder.addParameter("java/util/function/Function", new TypeRef[]{TypeConstants.objectType, TypeConstants.objectType, TypeConstants.objectType});
                builder.addReturnType("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                return Unit.INSTANCE;
            }
            // Like kind 2, except the BiFunction's third ref is listType instead of anyType.
            case 4: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                TypeRef any = TypeConstants.anyType;
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                builder.addParameter("java/util/function/BiFunction", new TypeRef[]{TypeConstants.objectType, TypeConstants.objectType, TypeConstants.listType, any});
                builder.addReturnType("java/lang/Object", any);
                return Unit.INSTANCE;
            }
            // Adds an Object parameter, an Object parameter tagged listType, and a BiFunction
            // typed object, list, list, any, and returns Object tagged anyType.
            case 5: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                TypeRef any = TypeConstants.anyType;
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.listType});
                builder.addParameter("java/util/function/BiFunction", new TypeRef[]{TypeConstants.objectType, TypeConstants.listType, TypeConstants.listType, any});
                builder.addReturnType("java/lang/Object", any);
                return Unit.INSTANCE;
            }
            // Two Object parameters and an Object result tagged anyType, the same shape that kind
            // 8 builds.
            case 6: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                TypeRef any = TypeConstants.anyType;
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                builder.addReturnType("java/lang/Object", any);
                return Unit.INSTANCE;
            }
            // A single Predicate parameter with two objectType refs and a primitive boolean
            // result.
            case 7: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addParameter("java/util/function/Predicate", new TypeRef[]{TypeConstants.objectType, TypeConstants.objectType});
                builder.setReturnType(PrimitiveKind.BOOLEAN);
                return Unit.INSTANCE;
            }
            case 8: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                builder.addReturnType("java/lang/Object", TypeConstants.anyType);
                return Unit.INSTANCE;
            }
            // Sets only the result: an Optional with objectType and listType refs and no
            // parameters.
            case 9: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addReturnType("java/util/Optional", TypeConstants.objectType, TypeConstants.listType);
                return Unit.INSTANCE;
            }
            // The same Optional result as kind 9, after one Object parameter tagged listType.
            case 10: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.listType});
                builder.addReturnType("java/util/Optional", TypeConstants.objectType, TypeConstants.listType);
                return Unit.INSTANCE;
            }
            // The same Optional result, after one Object parameter tagged anyType that is passed
            // directly rather than in an array.
            case 11: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addParameter("java/lang/Object", TypeConstants.anyType);
                builder.addReturnType("java/util/Optional", TypeConstants.objectType, TypeConstants.listType);
                return Unit.INSTANCE;
            }
            // No parameters, and an Object result tagged listType.
            case 12: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addReturnType("java/lang/Object", TypeConstants.listType);
                return Unit.INSTANCE;
            }
            // A single Consumer parameter with objectType and listType passed directly, and no
            // return type.
            case 13: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addParameter("java/util/function/Consumer", TypeConstants.objectType, TypeConstants.listType);
                return Unit.INSTANCE;
            }
            // No parameters, and an Object result tagged anyType.
            case 14: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addReturnType("java/lang/Object", TypeConstants.anyType);
                return Unit.INSTANCE;
            }
            // One Object parameter passed directly and a primitive boolean result; kind 16 adds a
            // second parameter in array form.
            case 15: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addParameter("java/lang/Object", TypeConstants.objectType);
                builder.setReturnType(PrimitiveKind.BOOLEAN);
                return Unit.INSTANCE;
            }
            case 16: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                builder.setReturnType(PrimitiveKind.BOOLEAN);
                return Unit.INSTANCE;
            }
            // Adds one Object parameter without an array and leaves the return type unset.
            case 17: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addParameter("java/lang/Object", TypeConstants.objectType);
                return Unit.INSTANCE;
            }
            // Sets only a Stream result with two objectType refs, matching kind 23.
            case 18: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addReturnType("java/util/stream/Stream", TypeConstants.objectType, TypeConstants.objectType);
                return Unit.INSTANCE;
            }
            // Two Object parameters given in array form, and no return type.
            case 19: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                return Unit.INSTANCE;
            }
            // One Object parameter and an Object result, both tagged objectType.
            case 20: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                builder.addReturnType("java/lang/Object", TypeConstants.objectType);
                return Unit.INSTANCE;
            }
            // Two Object parameters and an Object result tagged objectType; kind 8 differs only by
            // tagging its result anyType.
            case 21: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                builder.addParameter("java/lang/Object", new TypeRef[]{TypeConstants.objectType});
                builder.addReturnType("java/lang/Object", TypeConstants.objectType);
                return Unit.INSTANCE;
            }
            case 22: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addReturnType("java/lang/Object", TypeConstants.objectType);
                return Unit.INSTANCE;
            }
            case 23: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addReturnType("java/util/stream/Stream", TypeConstants.objectType, TypeConstants.objectType);
                return Unit.INSTANCE;
            }
            case 24: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                // Only a UnaryOperator parameter with two objectType refs is added.
                builder.addParameter("java/util/function/UnaryOperator", new TypeRef[]{TypeConstants.objectType, TypeConstants.objectType});
                return Unit.INSTANCE;
            }
            case 25: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                // One Object parameter passed directly, with nothing else; kind 26 repeats this,
                // and kind 17 builds the same.
                builder.addParameter("java/lang/Object", TypeConstants.objectType);
                return Unit.INSTANCE;
            }
            case 26: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addParameter("java/lang/Object", TypeConstants.objectType);
                return Unit.INSTANCE;
            }
            case 27: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addReturnType("java/lang/Object", TypeConstants.objectType);
                return Unit.INSTANCE;
            }
            case 28: {
                DescriptorBuilder builder = (DescriptorBuilder) arg;
                builder.addReturnType("java/lang/Object", TypeConstants.objectType);
                return Unit.INSTANCE;
            }
            // Here the argument must be a ClassTypeName, so passing a DescriptorBuilder with an
            // unlisted kind fails on this cast.
            default: {
                ClassTypeName name = (ClassTypeName) arg;
                Object result;
                if (name != null) {
                    // Returns TRUE for any name other than TypeUtils.nullableAnyType, and FALSE
                    // for that exact type.
                    result = !name.equals(TypeUtils.nullableAnyType) ? Boolean.TRUE : Boolean.FALSE;
                } else {
                    // A null name is handed to ThrowHelper.throwIllegalArgument; null is returned
                    // only if that call returns normally.
                    ThrowHelper.throwIllegalArgument("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                    result = null;
                }
                return result;
            }
        }
    }
}
