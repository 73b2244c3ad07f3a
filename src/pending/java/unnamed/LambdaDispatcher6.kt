/*
 * Dispatches one no-argument invoke across many unrelated actions, with kind as the switch and
 * target as the only input. Each branch casts target to the single type it needs, so kind and
 * target must be chosen together; a mismatched pair fails with ClassCastException only when invoke
 * runs. Kinds 8, 13, 18, 20 and 21 are forwarded to LambdaDispatcher6LibraryCases with the same
 * pair, and any kind outside 0 to 28 falls through to the Reloadable branch. Branches run for
 * their effect return Unit and the others return what they compute, so callers must know what
 * their kind yields.
 */
package unnamed

import androidx.compose.runtime.LazyValueHolder
import androidx.compose.runtime.ProvidedValue
import java.lang.Integer
import java.lang.Math
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.inputmethodservice.InputMethodService
import android.os.Build
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.tooling.ComposeViewAdapter
import coil.compose.AsyncImagePainter
import com.evberio.bc4.feature.projects.ui.DirectoryProjectsFragment
import com.evberio.bc4.feature.todos.ui.BaseTodoContainerFragment
import com.evberio.shared.library.origin.feature.account.enforced2fa.Enforced2faFragment
import com.google.crypto.tink.StreamingAead
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.google.crypto.tink.streamingaead.StreamingAeadConfig
import dev.hotwire.core.bridge.BridgeDestination
import java.io.File
import java.security.cert.Certificate
import java.security.cert.X509Certificate

/**
 * Runs one of several no-argument actions on [target], selected by [kind].
 */
class LambdaDispatcher6(
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
) : yl3 {

    /**
     * Fixes the kind at 5, so invoke returns the positive check on state described at that branch.
     */
    constructor(state: xm, density: cc2) : this(state, 5)

    override fun invoke(): Any? = when (kind.toInt()) {
        // Reads the holder's current state value at call time, so two invokes can return different
        // messages.
        0 -> (target as MessageStateHolder).messageState.value as MessageValue
        1 -> {
            ValueObservers.observeValues((target as ObservedSource).values, null)
            Unit
        }
        2 -> {
            ViewModelObservations.observe(target as ObservationHost)
            Unit
        }
        3 -> (target as ComputedSource).compute()
        4 -> Unit
        // Yields a Boolean: e.g. d = 3 gives true, while d = 0 or any negative d gives false.
        5 -> (target as xm).e().d > 0
        // Reading lazyValue forces its computation; the value itself is dropped and Unit returned.
        6 -> {
            (target as LazyValueHolder).lazyValue.value
            Unit
        }
        7 -> z0(target as Array<Any?>)
        9 -> {
            (target as PayloadHolder).payload!!
            throw ClassCastException()
        }
        10 -> {
            // Appends a fresh IndexedLambdas callback with no captured target to the owner's
            // registry on every call.
            val registry = Registries.registryOf(target as RegistryOwner) as CallbackRegistry
            registry.callbacks.add(IndexedLambdas(3, null, 1))
            Unit
        }
        11 -> {
            val fragment = target as BaseTodoContainerFragment
            val uiState = fragment.viewModel().uiState
            // Rebuilds next from a fresh read of uiState on every pass and loops until
            // uiState.l(current, next) returns true, so the copy is always based on the last value
            // read.
            while (true) {
                val current = uiState.value
                val next = (current as TodoContainerUiState).copy(enforced2faVisible = false)
                if (uiState.l(current, next)) break
            }
            // Popping only after the flag is cleared keeps the state from still showing the 2FA
            // prompt when navigation leaves.
            fragment.navigator.pop()
            Unit
        }
        // Returns target itself; the cast is the only work, and it throws if target is not a
        // ProvidedValue.
        12 -> target as ProvidedValue
        14 -> target as SuppliedValue
        15 -> {
            val component = target as DestinationComponent
            val destination: BridgeDestination = component.delegate.destination
            // The delegate's destination must also be a ComponentDestination, or this cast throws
            // before a controller is built.
            ComponentController(destination as ComponentDestination, component)
        }
        // Returns a new iterator on every call, so each caller starts from the first element.
        16 -> (target as Iterable<*>).iterator()
        17 -> {
            (target as ActionNode).onAction?.invoke()
            true
        }
        19 -> {
            val view = (target as gm1).a
            // When mf4.a(0L, 0L) is false, both lookups below are skipped and the zero-size result
            // at the end of this branch is returned.
            if (mf4.a(0L, 0L)) {
                val viewContext = view.context
                // Walk the wrapper chain to the nearest activity, input method service or application.
                var windowContext: Context? = null
                var current: Context = viewContext
                while (current is ContextWrapper) {
                    if (current is Activity || current is InputMethodService || current is Application) {
                        windowContext = current
                        break
                    }
                    // A wrapper with no base ends the walk with windowContext still null, which
                    // sends control to the configuration fallback below.
                    if (current.baseContext == null) break
                    current = current.baseContext
                }
                if (windowContext != null) {
                    val calculator = kia.b
                    val sdkInt = Build.VERSION.SDK_INT
                    // Chooses the metrics source by platform level: 34 and up uses ec2.c, 30 to 33
                    // uses lm0.c, and anything lower uses xu7.E.
                    val metrics = (if (sdkInt >= 34) ec2.c else if (sdkInt >= 30) lm0.c else xu7.E)
                        .c(windowContext, calculator.b).a
                    // Packs width into the high 32 bits and height into the low 32; e.g. 1080 by
                    // 2400 becomes (1080 shl 32) or 2400, and the mask stops a negative height
                    // from spilling into the width half.
                    val size = (metrics.c().width().toLong() shl 32) or
                        (metrics.c().height().toLong() and 0xffffffffL)
                    val dpSize = p52.b(windowContext).s(tq0.z(size))
                    return tc2(size, dpSize)
                }
                // Fallback without a window context: the configuration's dp size is converted to
                // pixels through the view's density.
                val configuration = viewContext.resources.configuration
                val density = p52.b(viewContext)
                val dpSize = wja.b(configuration.screenWidthDp, configuration.screenHeightDp)
                val pxSize = density.N0(dpSize)
                // Unpacks the two float halves of pxSize, truncates each to Int and repacks them
                // as integers; e.g. 1080.7f by 2400.2f becomes 1080 by 2400.
                val size = (java.lang.Float.intBitsToFloat((pxSize shr 32).toInt()).toInt().toLong() shl 32) or
                    (java.lang.Float.intBitsToFloat((pxSize and 0xffffffffL).toInt()).toInt().toLong() and 0xffffffffL)
                return tc2(size, dpSize)
            }
            // Returns a zero pixel size paired with the dp size derived from that zero value.
            val dpSize = p52.b(view.context).s(tq0.z(0L))
            tc2(0L, dpSize)
        }
        22 -> (target as ValueFactory).create()
        // Wraps the spec with a fixed weight of 0.0f.
        23 -> WeightedValueSpec(target as ValueSpec, 0.0f)
        24 -> (target as ValueLoader).load()
        25 -> {
            (target as ClosingResource).close()
            Unit
        }
        26 -> {
            (target as DirectoryProjectsFragment).navigator.pop()
            Unit
        }
        27 -> {
            // Builds an encrypted file handle: resolves the file by name, derives an AES256_GCM
            // master key, then loads or creates a streaming keyset protected by that key and pairs
            // its primitive with the file in ly2.
            val spec = target as EncryptedFileSpec
            val context = spec.context
            val file: File = q57.n(context, spec.fileName)
            val masterKeyBuilder = w72(spec.context)
            masterKeyBuilder.F(vr5.AES256_GCM)
            val masterKey = i68.s(masterKeyBuilder)
            val fileScheme = ky2.AES256_GCM_HKDF_4KB
            val applicationContext = context.applicationContext
            val masterKeyAlias = masterKey.a
            // Registration must come before getPrimitive(StreamingAead) below, which cannot find
            // the streaming primitive type without it.
            StreamingAeadConfig.register()
            val builder = AndroidKeysetManager.Builder()
                .withKeyTemplate(fileScheme.a())
                .withSharedPref(
                    applicationContext,
                    "__androidx_security_crypto_encrypted_file_keyset__",
                    "__androidx_security_crypto_encrypted_file_pref__",
                )
                .withMasterKeyUri("android-keystore://" + masterKeyAlias)
            // Building under the jy2.a lock keeps concurrent callers from loading or creating the
            // keyset in shared preferences at the same moment.
            val manager = synchronized(jy2.a) {
                builder.build()
            }
            val primitive = manager.keysetHandle.getPrimitive(StreamingAead::class.java)
            ly2(file, primitive)
        }
        28 -> {
            val fragment = target as Enforced2faFragment
            // Appends the fixed account switcher path to the account's base URL and routes there.
            fragment.navigator.route(fragment.account().baseUrl() + "/native/account/switcher")
            Unit
        }
        // Library kinds run in LambdaDispatcher6LibraryCases.
        8, 13, 18, 20, 21 -> LambdaDispatcher6LibraryCases(target, kind).invoke()
        else -> {
            (target as Reloadable).reload()
            Unit
        }
    }
}
