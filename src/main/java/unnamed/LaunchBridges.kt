package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Loads the path configuration in the configurator's scope (called from Java). */
fun launchPathConfigLoad(configurator: HotwireConfigurator): Job =
    configurator.scope.launch { PathConfigLoader(configurator).load() }

/** Unfurls each matched URL in the unfurler's scope (called from Java). */
fun launchUnfurl(unfurler: UrlUnfurler, urls: List<String>): Job =
    unfurler.scope.launch {
        for (url in urls) {
            unfurler.unfurlUrl(url)
        }
    }
