package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer

/**
 * A development server on the local network, given by its URL ("<prefix><IP address><suffix>");
 * the Launchpad URL and the asset hosts (storage, preview) follow from the IP address.
 * DeviceLocalSerializer reads and writes it: each bit of [presentMask] marks a value that was
 * read (bit 0 url … bit 5 assetHosts), the others take their defaults.
 */
class DeviceLocal(
    presentMask: Int,
    url: String?,
    prefix: String?,
    suffix: String?,
    ipAddress: String?,
    launchpadUrl: String?,
    assetHosts: Set<String>?,
) : EnvironmentConfig {
    override val url: String = if (presentMask and 1 != 0) url!! else ""

    @JvmField
    val prefix: String = if (presentMask and 2 != 0) prefix!! else "http://3.sampleapp."

    @JvmField
    val suffix: String = if (presentMask and 4 != 0) suffix!! else ".nip.io:3001"

    @JvmField
    val ipAddress: String = if (presentMask and 8 != 0) ipAddress!! else this.url.removePrefix(this.prefix).removeSuffix(this.suffix)

    @JvmField
    val launchpadUrl: String = if (presentMask and 16 != 0) launchpadUrl!! else "http://launchpad.${this.ipAddress}.nip.io:3011"

    @JvmField
    val assetHosts: Set<String> = if (presentMask and 32 != 0) {
        assetHosts!!
    } else {
        setOf(
            "http://storage.3.sampleapp.${this.ipAddress}.nip.io:3001",
            "http://preview.3.sampleapp.${this.ipAddress}.nip.io:3001",
        )
    }

    /** A server at [url]; the other values follow from it. */
    constructor(url: String) : this(1, url, null, null, null, null, null)

    override val baseUrl: String
        get() = launchpadUrl

    override val aliases: Set<String>
        get() = assetHosts

    override fun equals(other: Any?): Boolean =
        other is DeviceLocal && url == other.url && prefix == other.prefix && suffix == other.suffix &&
            ipAddress == other.ipAddress && launchpadUrl == other.launchpadUrl && assetHosts == other.assetHosts

    override fun hashCode(): Int = listOf(url, prefix, suffix, ipAddress, launchpadUrl, assetHosts).hashCode()

    override fun toString(): String =
        "DeviceLocal(url=$url, prefix=$prefix, suffix=$suffix, ipAddress=$ipAddress, launchpadUrl=$launchpadUrl, assetHosts=$assetHosts)"

    companion object {
        /** The serializers of the values that need one: only the asset hosts (index 5). */
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<*>?>> = Array(6) { index ->
            lazy(LazyThreadSafetyMode.PUBLICATION) { if (index == 5) SetSerializer(String.serializer()) else null }
        }
    }
}
