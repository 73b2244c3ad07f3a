package unnamed

import com.evberio.shared.library.origin.models.DockTool
import kotlinx.serialization.Serializable

/**
 * A tool of a project that shared content can be sent to, with the name of its project; the recent
 * picks are kept as a JSON list of these under "recent_tools".
 */
@Serializable
data class ShareSelection(val tool: DockTool, val projectName: String)
