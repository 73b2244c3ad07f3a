package unnamed

import com.evberio.shared.library.origin.models.DockTool

/**
 * A tool of a project that shared content can be sent to, with the name of its project.
 */
data class ToolEntry(val tool: DockTool, val projectName: String)
