package unnamed

import dev.hotwire.core.config.Hotwire
import java.util.concurrent.ConcurrentHashMap
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The app's [AssetResolver], driven by the stage the app talks to ([AccountSessionManager.getBaseUrl]):
 * - Current: the stage's app URL;
 * - Assets: the stage's aliases (its asset hosts) and the HTTPS hosts of the path configuration's
 *   "asset_hosts" setting;
 * - Launchpad: the stage's Launchpad (sign-in) URL;
 * - Owned: the stage's app URL and the URL, Launchpad URL and aliases of every known stage.
 * A URL belongs to a scope when its scheme, host and port equal those of one of the scope's entries.
 */
class StageAssetResolver(private val session: AccountSessionManager) : AssetResolver {

    /** The origins of each scope, built once per (stage, asset hosts) pair. */
    class ResolvedSettings(
        val current: Set<HttpUrl>,
        val assets: Set<HttpUrl>,
        val owned: Set<HttpUrl>,
        val launchpad: Set<HttpUrl>,
    ) {
        fun origins(scope: ResourceScope): Set<HttpUrl> = when (scope) {
            ResourceScope.Current -> current
            ResourceScope.Assets -> assets
            ResourceScope.Launchpad -> launchpad
            ResourceScope.Owned -> owned
        }
    }

    private data class SettingsKey(val stage: EnvironmentConfig, val assetHosts: List<String>)

    override fun resolve(url: String, scope: ResourceScope, vararg scopes: ResourceScope): ResourceResolution {
        val target = url.toHttpUrlOrNull() ?: return ResourceNotFound
        val settings = resolvedSettings()
        for (candidate in listOf(scope, *scopes)) {
            if (settings.origins(candidate).any { it.scheme == target.scheme && it.host == target.host && it.port == target.port }) {
                return ResourceFound(candidate)
            }
        }
        return ResourceNotFound
    }

    private fun resolvedSettings(): ResolvedSettings {
        val stage = session.getBaseUrl()
        // A missing or non-list asset_hosts setting gives no hosts; non-string items are dropped.
        val assetHosts = (Hotwire.config.pathConfiguration.settings["asset_hosts"] as? List<*>)
            ?.filterIsInstance<String>()
            .orEmpty()
        val key = SettingsKey(stage, assetHosts)
        cache[key]?.let { return it }
        val appOrigin = setOfNotNull(parseOrigin(stage.url))
        val knownOrigins = knownStages
            .flatMap { listOf(it.url, it.baseUrl) + it.aliases }
            .toSet()
            .mapNotNull { parseOrigin(it) }
            .toSet()
        val settings = ResolvedSettings(
            current = appOrigin,
            // Asset-host origins join only when they are HTTPS.
            assets = parseOrigins(stage.aliases) + parseOrigins(assetHosts).filter { it.isHttps },
            owned = appOrigin + knownOrigins,
            launchpad = setOfNotNull(parseOrigin(stage.baseUrl)),
        )
        // Two threads may build settings for one key at once; both return the one stored first.
        return cache.putIfAbsent(key, settings) ?: settings
    }

    private fun parseOrigins(entries: Collection<String>): Set<HttpUrl> = entries.mapNotNull { parseOrigin(it) }.toSet()

    /** An entry without a scheme is read as HTTPS; one that still doesn't parse is dropped. */
    private fun parseOrigin(entry: String): HttpUrl? {
        val parsed = entry.toHttpUrlOrNull() ?: "https://$entry".toHttpUrlOrNull()
        if (parsed == null) {
            val logger = LogHolder.logger
            if (logger.isLoggable()) {
                logger.log(LogLevel2.W, logTag(this), "Dropped invalid trusted origin entry", null)
            }
        }
        return parsed
    }

    companion object {
        private val cache = ConcurrentHashMap<SettingsKey, ResolvedSettings>()

        /** The remote stages the app knows (the Stage.Remote objects of RemoteStageSerializer). */
        private val knownStages: List<EnvironmentConfig> = listOf(
            Beta1Environment, Beta2Environment, Beta3Environment.INSTANCE, Beta4Environment.INSTANCE,
            Beta5Environment, Beta6Environment.INSTANCE, Beta7Environment, Beta8Environment, Beta9Environment,
            Beta10Environment, Beta11Environment.INSTANCE, Beta12Environment, Beta13Environment, Beta14Environment,
            Beta15Environment, Beta16Environment, ProductionEnvironment, StagingEnvironment,
        )
    }
}
