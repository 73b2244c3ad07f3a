/*
 * Turns a message name and its arguments into one line of script call text. Each argument is
 * rendered by ValueFormatter, and lists and maps are wrapped in brackets or braces by the same
 * formatter with a different numeric selector.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException
import android.content.Context

abstract class BridgeMessage(val name: String, val type: PlaybackTarget, vararg val args: Any?) {
        open fun toScriptCall(context: Context?): String {
            val argsString = args.toList().joinToString(", ", transform = ValueFormatter(this, 0))
            val argsStringBlank = argsString.isNullOrBlank()
            // Ordinal 0 routes through Beacon with the name quoted, ordinal 1 calls the name
            // directly, and any other ordinal throws. For example, name "x" with two arguments
            // rendered as 1 and 2 gives "Beacon('x', 1, 2);" for ordinal 0.
            return when (type.ordinal){
                0 -> {
                    if (!argsStringBlank){ "Beacon('$name', $argsString);" } else{ "Beacon('$name');" }
                }
                1 -> {
                    if (!argsStringBlank){ "$name($argsString);" } else { "$name();"}
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun formatList(list: List<*>): String = "[${list.joinToString(", ", transform = ValueFormatter(this, 2))}]"
        fun formatMap(map: Map<*, *>): String =
            "{${map.entries.joinToString(", ", transform = ValueFormatter(this, 1))}}"
    }
