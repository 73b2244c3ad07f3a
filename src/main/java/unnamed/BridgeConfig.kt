package unnamed

import androidx.fragment.app.Fragment
import dev.hotwire.core.bridge.BridgeComponentFactory
import kotlin.reflect.KClass

/**
 * What a feature registers with Hotwire: its fragment destinations and its bridge components.
 */
class BridgeConfig(
    val fragmentDestinations: Array<KClass<out Fragment>>,
    val bridgeComponents: Array<BridgeComponentFactory<*, *>>,
)
