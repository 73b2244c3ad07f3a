package unnamed

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import standin.KeyStoreStandIn

/**
 * Runs each test as the program starts on a device: the device key store (test stand-in) is in place, and the
 * manifest's content providers (androidx.startup: WorkManager, process lifecycle) are created before the manifest's
 * MainApplication, which Robolectric leaves out unless asked. The app's Koin container stops after the test, as the
 * process would end.
 */
class ProgramTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val keyStore = sandbox.bootstrappedClass<Any>(KeyStoreStandIn::class.java)
        keyStore.getMethod("install").invoke(keyStore.getField("INSTANCE").get(null))
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.java).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        val koin = Class.forName(GlobalContext::class.java.name, true, bootstrappedMethod.declaringClass.classLoader)
        koin.getMethod("stopKoin").invoke(koin.getField("INSTANCE").get(null))
        super.afterTest(method, bootstrappedMethod)
    }
}
