package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Loads the path configuration in the configurator's scope (called from Java). */
fun launchPathConfigLoad(configurator: HotwireConfigurator): Job =
    configurator.scope.launch { PathConfigLoader(configurator).load() }
