@file:JvmName("AppModules")

package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Every Koin module of the app; MainApplication loads them at start. The modules kept in holder
 * classes are listed by their holder, the others are built here from their declaration lambdas
 * (the module cases of the merged lambda classes).
 */
@JvmField
val appModules: List<Module> = listOf(
    JsonSettings.json,
    DefaultModuleHolder.defaultModule,
    DefaultsHolder3.DEFAULTS,
    DefaultsHolder.defaults,
    RegistryHolder.registry,
    DefaultConfig.defaults,
    module { DispatchLambda5(16.toByte()).invoke(this) },
    module { DispatchLambda5(17.toByte()).invoke(this) },
    module { DispatchLambda5(27.toByte()).invoke(this) },
    module { DispatchLambda6(2.toByte()).invoke(this) },
    module { DispatchLambda6(17.toByte()).invoke(this) },
    module { DispatchLambda6(27.toByte()).invoke(this) },
    module { SwitchingCallback(10.toByte()).invoke(this) },
    module { SwitchingCallback(11.toByte()).invoke(this) },
    module { SwitchingCallback(19.toByte()).invoke(this) },
    module { SwitchLambda4(0.toByte()).invoke(this) },
    module { SwitchFunction(11.toByte()).invoke(this) },
    module { SwitchFunction(23.toByte()).invoke(this) },
    module { LambdaDispatcher4(21.toByte()).invoke(this) },
    module { LambdaDispatcher4(22.toByte()).invoke(this) },
)
