package unnamed

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.Sandbox
import standin.KeyStoreStandIn

/**
 * Runs each test as the program starts on a device: the device key store (test stand-in) is in place before
 * Robolectric creates the manifest's MainApplication, and the app's Koin container stops after the test, as the
 * process would end.
 */
class ProgramTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val keyStore = sandbox.bootstrappedClass<Any>(KeyStoreStandIn::class.java)
        keyStore.getMethod("install").invoke(keyStore.getField("INSTANCE").get(null))
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        val koin = Class.forName(GlobalContext::class.java.name, true, bootstrappedMethod.declaringClass.classLoader)
        koin.getMethod("stopKoin").invoke(koin.getField("INSTANCE").get(null))
        super.afterTest(method, bootstrappedMethod)
    }
}
