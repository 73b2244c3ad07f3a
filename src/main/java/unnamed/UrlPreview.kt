package unnamed

import kotlinx.serialization.Serializable

/** The preview of an unfurled URL: its title (blank while loading) and the URL itself. */
@Serializable
data class UrlPreview(val title: String, val url: String)
