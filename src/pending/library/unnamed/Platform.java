/*
 * PLATFORM is an AndroidPlatform when the VM name is Dalvik and a plain Platform otherwise. Each
 * instance looks up the private Lookup constructor taking a Class and an int and makes it
 * accessible, storing null when the class or constructor is missing. The base class returns a null
 * callback executor.
 */
package unnamed;

import java.lang.NoClassDefFoundError;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.util.concurrent.Executor;

public class Platform {
    public static final Platform PLATFORM = "Dalvik".equals(System.getProperty("java.vm.name"))
            ? new AndroidPlatform()
            : new Platform();
    public final Constructor<MethodHandles.Lookup> lookupConstructor;

    public Platform() {
        lookupConstructor = getLookupConstructorIfSupported();
    }

    private static Constructor<MethodHandles.Lookup> getLookupConstructorIfSupported() {
        Constructor<MethodHandles.Lookup> constructor = null;
        try {
            Class<?>[] type = new Class<?>[]{Class.class, int.class};
            constructor = MethodHandles.Lookup.class
                    .getDeclaredConstructor(type);
            constructor.setAccessible(true);
        } catch (NoClassDefFoundError ignored) {
        } catch (NoSuchMethodException ignored) {
        }
        return constructor;
    }

    public Executor getCallbackExecutor() {
        return null;
    }
}
