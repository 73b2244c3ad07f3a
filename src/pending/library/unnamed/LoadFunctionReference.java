/*
 * Callable reference of arity two, held as one shared instance, that forwards a function loader
 * and a function proto to loader.loadFunction.
 */
package unnamed;

import kotlin.jvm.internal.FunctionAdapter;

public final class LoadFunctionReference extends FunctionAdapter implements BinaryFunction {
  public static final LoadFunctionReference instance;

  // Singleton instance
  static {
    // Arity 2 matches the two invoke parameters; the name and signature describe the referenced
    // method, and invoke does not read them.
    instance = new LoadFunctionReference(
            2, FunctionLoader.class, "loadFunction",
            "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;",
            0
    );
  }

  public LoadFunctionReference(int i, Class cls, String str, String str2, int i2) {
    super(i, cls, str, str2, i2);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    FunctionLoader loader = (FunctionLoader) obj;
    FunctionProto proto = (FunctionProto) obj2;

    // Both arguments must be non-null; getClass throws a NullPointerException otherwise.
    loader.getClass();
    proto.getClass();

    return loader.loadFunction(proto);
  }
}
