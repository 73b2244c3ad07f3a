/*
 * Supplies factory objects for the web screens' bridge components and connects bridge components
 * written in Java to view models and fragment lifecycles. Each creator matches the
 * WebComponentCreator function type and builds a new component from the name and the destination's
 * bridge delegate. WebViewModels resolves view models through Koin on a given fragment. It starts
 * coroutines in that fragment's view lifecycle scope, so the work stops when the view is
 * destroyed.
 */
@file:JvmName("WebComponentCreators")

package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.evberio.bc4.feature.web.bridge.BubbleUpComponent
import com.evberio.bc4.feature.web.bridge.ButtonsComponent
import com.evberio.bc4.feature.web.bridge.DisplayRichAvatarComponent
import com.evberio.bc4.feature.web.bridge.InsetsComponent
import com.evberio.bc4.feature.web.bridge.PageMetadataComponent
import com.evberio.bc4.feature.web.bridge.ShareComponent
import com.evberio.bc4.feature.web.bridge.ToastNotificationComponent
import dev.hotwire.core.bridge.BridgeComponent
import dev.hotwire.core.bridge.BridgeDelegate
import dev.hotwire.navigation.destinations.HotwireDestination
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Makes a bridge component for its name and the destination's bridge delegate. */
typealias WebComponentCreator = (String, BridgeDelegate<HotwireDestination>) -> BridgeComponent<HotwireDestination>

/**
 * Each creator is a stateless singleton, so one instance can be registered once and reused. It
 * still returns a new component on every call.
 */
object InsetsComponentCreator : WebComponentCreator {
    override fun invoke(name: String, delegate: BridgeDelegate<HotwireDestination>): BridgeComponent<HotwireDestination> = InsetsComponent(name, delegate)
}

object BubbleUpComponentCreator : WebComponentCreator {
    override fun invoke(name: String, delegate: BridgeDelegate<HotwireDestination>): BridgeComponent<HotwireDestination> = BubbleUpComponent(name, delegate)
}

object ButtonsComponentCreator : WebComponentCreator {
    override fun invoke(name: String, delegate: BridgeDelegate<HotwireDestination>): BridgeComponent<HotwireDestination> = ButtonsComponent(name, delegate)
}

object ChatComponentCreator : WebComponentCreator {
    override fun invoke(name: String, delegate: BridgeDelegate<HotwireDestination>): BridgeComponent<HotwireDestination> = ChatComposerComponent(name, delegate)
}

object DisplayRichAvatarComponentCreator : WebComponentCreator {
    override fun invoke(name: String, delegate: BridgeDelegate<HotwireDestination>): BridgeComponent<HotwireDestination> = DisplayRichAvatarComponent(name, delegate)
}

object FormComponentCreator : WebComponentCreator {
    /**
     * Generic type arguments are erased at run time. This cast therefore checks only the
     * component's class, not its destination type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(name: String, delegate: BridgeDelegate<HotwireDestination>): BridgeComponent<HotwireDestination> =
        HotwireBridgeComponent(name, delegate) as BridgeComponent<HotwireDestination>
}

object ImageViewerComponentCreator : WebComponentCreator {
    override fun invoke(name: String, delegate: BridgeDelegate<HotwireDestination>): BridgeComponent<HotwireDestination> = ImageViewerBridgeComponent(name, delegate)
}

object LexxyComponentCreator : WebComponentCreator {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(name: String, delegate: BridgeDelegate<HotwireDestination>): BridgeComponent<HotwireDestination> =
        EditorBridgeComponent(name, delegate) as BridgeComponent<HotwireDestination>
}

object OverflowMenuComponentCreator : WebComponentCreator {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(name: String, delegate: BridgeDelegate<HotwireDestination>): BridgeComponent<HotwireDestination> =
        MenuBridgeComponent(name, delegate) as BridgeComponent<HotwireDestination>
}

object PageMetadataComponentCreator : WebComponentCreator {
    override fun invoke(name: String, delegate: BridgeDelegate<HotwireDestination>): BridgeComponent<HotwireDestination> = PageMetadataComponent(name, delegate)
}

object ShareComponentCreator : WebComponentCreator {
    override fun invoke(name: String, delegate: BridgeDelegate<HotwireDestination>): BridgeComponent<HotwireDestination> = ShareComponent(name, delegate)
}

object ToastNotificationComponentCreator : WebComponentCreator {
    override fun invoke(name: String, delegate: BridgeDelegate<HotwireDestination>): BridgeComponent<HotwireDestination> = ToastNotificationComponent(name, delegate)
}

/** The web screens' view models, for the bridge components written in Java. */
object WebViewModels {
    /** The toolbar view model of the destination's fragment (shared with the fragment). */
    @JvmStatic
    fun toolbar(fragment: Fragment): ChecklistViewModel = fragment.getViewModel()

    /** The editor toolbar view model of the destination's fragment (shared with the fragment). */
    @JvmStatic
    fun editor(fragment: Fragment): FocusStateViewModel = fragment.getViewModel()

    /** Starts carrying out [component]'s editor toolbar actions for the life of its fragment's view. */
    @JvmStatic
    fun startEditorActions(component: EditorBridgeComponent) {
        // This cast throws ClassCastException when the delegate's destination is not a
        // HotwireDestination. viewLifecycleOwner throws IllegalStateException when the fragment
        // has no view yet, so the call must come after the view is created.
        val owner = (component.delegate.destination as HotwireDestination).fragment.viewLifecycleOwner
        // The job is tied to the view lifecycle's scope and is cancelled when this view is
        // destroyed. A recreated view needs another call.
        owner.lifecycleScope.launch { DestinationLifecycleJob(component).runOnLifecycle() }
    }

    /** Hands the toolbar's events to [handler] while the fragment's view is started. */
    @JvmStatic
    fun onToolbarEvents(fragment: Fragment, viewModel: ChecklistViewModel, handler: (ToolbarEvent) -> Unit) {
        // Like startEditorActions, this needs the fragment's view to exist, or reading
        // viewLifecycleOwner throws.
        val owner = fragment.viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below that. repeatOnLifecycle returns only once the view lifecycle is destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // lifecycleScope runs on the main dispatcher, so handler is called on the main
                // thread.
                viewModel.events.collect { handler(it) }
            }
        }
    }
}
