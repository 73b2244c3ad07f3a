/*
 * One adapter class serves many callback interfaces. It holds a single target and a kind byte.
 * Each method casts target to the type that method needs, so the adapter must be built with a
 * target that matches the callbacks it is registered for; otherwise the cast throws
 * ClassCastException. Where one interface method covers several behaviours, the kind byte chooses
 * among them, and any unlisted kind falls to the else branch.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.StaticLayout
import android.view.Display
import android.view.MenuItem
import android.view.View
import com.evberio.shared.library.origin.R
import com.evberio.shared.library.origin.feature.videoplayer.VideoPlayerFragment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper
import com.google.android.material.internal.StaticLayoutBuilderConfigurer
import com.google.android.material.textfield.TextInputLayout
import com.google.crypto.tink.KeysetHandleInterface
import com.google.crypto.tink.internal.PrimitiveWrapper
import com.google.crypto.tink.internal.ProtoBasedConfigurationBuilder
import com.google.crypto.tink.signature.PublicKeySignWrapper
import com.google.crypto.tink.signature.PublicKeyVerifyWrapper
import java.security.GeneralSecurityException

/** Shared callback adapter; [kind] selects which behaviour is applied to [target]. */
class DispatchAdapter(val target: Any, val kind: Byte) : ProtoBasedConfigurationBuilder.WrapFunction, ListenerSet.Event<Any?>, ListenerSet.IterationFinishedEvent<Any?>, WindowInsetsListener, StaticLayoutBuilderConfigurer, SynchronizationGuard.CriticalSection<Any?>, VideoFrameReleaseHelper.DisplayHelper.Listener, ThemeAwareView, ActionBarAnimationListener, OpenHelperFactory {

    override fun invoke(o: Any?, set: FlagSet) {
        SimpleBasePlayer.j0(target as SimpleBasePlayer, o as Player.Listener, set)
    }

    /**
     * The continuation is cleared before resuming, so a later call finds null and does nothing. It
     * is resumed only while its state is still incomplete.
     */
    override fun onResult(value: Any?) {
        val waiter = target as ResultWaiter
        val result = value as Boolean
        val continuation = waiter.continuation as SuspendedContinuation?
        if (continuation != null) {
            waiter.continuation = null
            if (continuation.currentState() is IncompleteState) {
                continuation.resumeWith(Result.success(result))
            }
        }
    }

    /**
     * Removal happens under the registry lock. Kind 5 removes an apply observer and then calls
     * advance outside the lock. Every other kind removes a write observer and does not call
     * advance.
     */
    fun dispose() {
        when (kind.toInt()) {
            5 -> {
                val observer = target as ApplyObserver
                synchronized(ObserverRegistry.lock) {
                    ObserverRegistry.applyObservers = ObserverRegistry.applyObservers - observer
                }
                ObserverRegistry.advance()
            }
            else -> {
                val observer = target as WriteObserver
                synchronized(ObserverRegistry.lock) {
                    ObserverRegistry.writeObservers = ObserverRegistry.writeObservers - observer
                }
            }
        }
    }

    /**
     * Scales by the holder's density; with density 2.0, a value of 8 returns 16.
     */
    fun toPixels(value: Float): Float {
        return (target as DensityHolder).metrics.density * value
    }

    override fun configure(builder: StaticLayout.Builder) {
        TextInputLayout.b(target as TextInputLayout, builder)
    }

    /**
     * A null or empty name throws IllegalArgumentException. Otherwise the platform helper is built
     * with the context, name and callback, and the result of passing it to
     * io.sentry.android.sqlite.f.h is returned.
     */
    override fun create(configuration: OpenHelperConfiguration): OpenHelper {
        val context = target as Context
        val name = configuration.name as String?
        val callback = configuration.callback as OpenHelperCallback
        if (name != null && name.length != 0) {
            return io.sentry.android.sqlite.f.h(PlatformOpenHelper(context, name, callback, true, true))
        }
        throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
    }

    /**
     * Kind 10 loads client metrics, kind 11 cleans up the event store, kind 12 runs the uploader
     * call, and any other kind runs the work initializer call.
     */
    override fun execute(): Any? {
        return when (kind.toInt()) {
            10 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            11 -> (target as EventStore).cleanUp()
            12 -> Uploader.d(target as Uploader)
            else -> WorkInitializer.a(target as WorkInitializer)
        }
    }

    /**
     * Kind 2 reports tracks to the listener; any other kind reports media metadata.
     */
    override fun invoke(o: Any?) {
        when (kind.toInt()) {
            2 -> SimpleBasePlayer.b0(target as Tracks, o as Player.Listener)
            else -> SimpleBasePlayer.W(target as MediaMetadata, o as Player.Listener)
        }
    }

    /**
     * Kind 8 records insets and returns the input unchanged. Any other kind returns a rebuilt
     * insets object.
     */
    override fun onApplyWindowInsets(view: View, insets: xha): xha {
        when (kind.toInt()) {
            8 -> {
                val tracker = target as InsetsTracker
                val listeners = tracker.listeners
                val impl = insets.a
                // The visible and the ignoring-visibility insets are each combined from the two
                // type masks with EdgeInsets.max.
                val visible = EdgeInsets.max(impl.insets(519), impl.insets(64))
                val ignoringVisibility = EdgeInsets.max(impl.insetsIgnoringVisibility(519), impl.insetsIgnoringVisibility(64))
                // The tracker is updated and observers are notified only when either combined
                // value differs from the stored one.
                if (visible != tracker.insets || ignoringVisibility != tracker.insetsIgnoringVisibility) {
                    tracker.insets = visible
                    tracker.insetsIgnoringVisibility = ignoringVisibility
                    // Observers are walked from last to first, and each one gets both values
                    // before its update call.
                    for (i in listeners.size - 1 downTo 0) {
                        val observer = listeners[i] as InsetsObserver
                        observer.insets = visible
                        observer.insetsIgnoringVisibility = ignoringVisibility
                        observer.update()
                    }
                }
                return insets
            }
            else -> {
                val view1 = target as View
                // Takes the insets for type 8 from the incoming insets.
                val pd = insets.a.insets(8)
                val sdk = Build.VERSION.SDK_INT
                // Builder implementation chosen by platform level
                val kha1 = when {
                  // The SDK thresholds are checked from newest to oldest, so the first match picks
                  // the builder; anything below 29 uses the legacy builder.
                  sdk >= 36 -> ContentWrapper(insets)
                  sdk >= 35 -> DelegatingStateHolder(insets)
                  sdk >= 34 -> NamedAttributeWriter(insets)
                  sdk >= 31 -> ResizeModeSwitchMap(insets)
                  sdk >= 30 -> IndexedSetter(insets)
                  sdk >= 29 -> SuspendingTransformer(insets)
                  else -> LegacyInsetsBuilder(insets)
                }
                // Only the bottom grows, by the view's height; a bottom inset of 40 on a view 120
                // tall becomes 160.
                kha1.setInset(8, EdgeInsets.of(pd.left, pd.top, pd.right, view1.height + pd.bottom))
                return kha1.build()
            }
        }
    }

    override fun onDefaultDisplayChanged(display: Display?) {
        VideoFrameReleaseHelper.a(target as VideoFrameReleaseHelper, display)
    }

    /**
     * Only the downloads item is handled. It navigates to the resolved downloads path, passing the
     * fragment's current location as previewedFileLocation, and returns true. Any other item
     * returns false so it can be handled elsewhere.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val fragment = target as VideoPlayerFragment
        if (item.itemId == R.id.menu_downloads) {
            val navigator = fragment.navigator
            val location = fragment.urlResolver().resolve("/native/downloads")
            val bundle = Bundle()
            bundle.putString("previewedFileLocation", fragment.location)
            navigator.route(location, bundle = bundle)
            return true
        }
        return false
    }

    @Throws(GeneralSecurityException::class)
    override fun wrap(khi: KeysetHandleInterface, factory: PrimitiveWrapper.PrimitiveFactory<*>): Any {
        // Kind 0 wraps with the signing wrapper; any other kind uses the verifying wrapper.
        return when (kind.toInt()) {
            0 -> (target as PublicKeySignWrapper).wrap(khi, factory)
            else -> (target as PublicKeyVerifyWrapper).wrap(khi, factory)
        }
    }
}
