/*
 * Runs one of many small callbacks on a bound receiver, chosen by a byte tag. Each instance
 * carries a receiver plus descriptive metadata through BoundReference, and invoke() casts the
 * receiver to the type its branch expects before acting on it. Most branches do one of three
 * things: update a state holder with a compare-and-set retry loop, pop or route a navigator, or
 * launch a coroutine in a lifecycle or view-model scope. The exceptions are the master-key
 * branches, the connection teardown, and tags 1 and 2, which are handed to
 * CallbackInvoker2LibraryCases.
 */
package unnamed

import java.lang.Class
import android.content.Context

import androidx.compose.ui.node.LayoutNode

import com.evberio.bc4.feature.login.ui.LoginGoogleFragment
import com.evberio.bc4.feature.login.ui.LoginPasswordFragment
import com.evberio.bc4.feature.login.ui.LoginStrategyFragment
import com.evberio.bc4.feature.login.ui.ResetPasswordFragment
import com.evberio.shared.library.origin.feature.imageviewer.ImageViewerFragment
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption

import dev.hotwire.navigation.navigator.Navigator

import java.io.Closeable

class CallbackInvoker2 : BoundReference, Invokable {
    /**
     * Selects the branch in invoke(). Values 0 through 28 have their own branches, and any other
     * value falls to the ScreenModel branch.
     */
    val dispatchId: Byte

    /**
     * The first six values go to BoundReference, which invoke() later reads back as arity,
     * receiver, name and signature. b only chooses the branch.
     */
    constructor(i: Int, obj: Any?, cls: Class<*>?, str: String?, str2: String?, i2: Int, b: Byte) : super(i, obj, cls, str, str2, i2) {
        this.dispatchId = b
    }

    /**
     * Binds the receiver to MasterKeyProvider.createMasterKey with arity 0 and flags 0. It fixes
     * the tag at 8, so invoke() builds an AES256_GCM master key from the provider's context.
     */
    constructor(receiver: Any?) : super(0, receiver, MasterKeyProvider::class.java, "createMasterKey", "createMasterKey()Landroidx/security/crypto/MasterKey;", 0) {
        this.dispatchId = 8
    }

    /**
     * Returns Unit for most tags. Tags 8 and 9 return the built master key, and tags 1 and 2
     * return whatever the library case returns. A receiver of the wrong type fails at the cast
     * with ClassCastException.
     */
    override fun invoke(): Any? {
        return when (this.dispatchId.toInt()) {
            0 -> {
                (this.receiver as PendingAction).perform()
                Unit
            }
            3 -> {
                val imageViewerFragment = this.receiver as ImageViewerFragment
                // Both the primary and secondary control groups are toggled, so they switch
                // together.
                ImageViewerFragment.animateVisibilityToggle(imageViewerFragment.binding.primaryControls)
                ImageViewerFragment.animateVisibilityToggle(imageViewerFragment.binding.secondaryControls)
                Unit
            }
            4 -> {
                val state = (this.receiver as BubbleScreen).state
                // Reads the state and attempts a compareAndSet with the copy. If another writer
                // changed the value in between, it rereads and retries, so that write is not
                // overwritten with a copy of stale state.
                do {
                    val v = state.value
                    val value = v as BubbleScreenState
                } while (!state.compareAndSet(v, BubbleScreenState.copyWithMask(value, null, false, null, null, null, null, null, null, 223)))
                Unit
            }
            5 -> {
                val state = (this.receiver as BubbleScreen).state
                do {
                    val v2 = state.value
                    val value2 = v2 as BubbleScreenState
                } while (!state.compareAndSet(v2, BubbleScreenState.copyWithMask(value2, null, false, null, null, null, null, null, null, 191)))
                Unit
            }
            6 -> {
                val state = (this.receiver as BubbleScreen).state
                do {
                    val v3 = state.value
                    val value3 = v3 as BubbleScreenState
                } while (!state.compareAndSet(v3, BubbleScreenState.copyWithMask(value3, null, false, null, null, null, null, null, null, 239)))
                Unit
            }
            7 -> {
                val bubbleScreen = this.receiver as BubbleScreen
                bubbleScreen.close()
                Unit
            }
            // Tags 8 and 9 run identical code. Each creates a fresh builder from the provider's
            // context and returns the key.
            8 -> {
                val context: Context = (this.receiver as MasterKeyProvider).context
                val builder = KeyBuilder(context)
                builder.setScheme(KeySchemeType.AES256_GCM)
                AppUtils.buildMasterKey(builder)
            }
            9 -> {
                val context: Context = (this.receiver as MasterKeyProvider).context
                val builder2 = KeyBuilder(context)
                builder2.setScheme(KeySchemeType.AES256_GCM)
                AppUtils.buildMasterKey(builder2)
            }
            10 -> {
                val loginGoogleFragment = this.receiver as LoginGoogleFragment
                val config = loginGoogleFragment.viewModel().repository.config
                config.resolver.value as ClientIdResolver
                val clientId = ClientIdResolver.resolve(config.clientKey, "")
                // The resolved client id builds one Google sign-in option. It is wrapped as the
                // only entry of the SignInRequest list, and the request runs in a coroutine tied
                // to the fragment's lifecycle scope.
                val option = GetSignInWithGoogleOption.Builder(clientId).build()
                val arrayList = ArrayList<Any>()
                arrayList.add(option)
                val request = SignInRequest(ListUtils.toList(arrayList))
                CoroutineHelpers.launchDefault(AppUtils.lifecycleScopeOf(loginGoogleFragment), null, null, SuspendBlock(loginGoogleFragment, request, null, 6.toByte()), 3)
                Unit
            }
            11 -> {
                (this.receiver as Navigator).pop()
                Unit
            }
            12 -> {
                val state = (this.receiver as LoginEntryViewModel).state
                do {
                    val v4 = state.value
                    val value4 = v4 as LoginEntryState
                } while (!state.compareAndSet(v4, LoginEntryState.copyWithMask(value4, false, null, false, null, 13)))
                Unit
            }
            13 -> {
                val state = (this.receiver as LoginCodeViewModel).state
                do {
                    val v5 = state.value
                    val value5 = v5 as LoginCodeState
                } while (!state.compareAndSet(v5, LoginCodeState.copyWithMask(value5, false, null, 15)))
                Unit
            }
            14 -> {
                (this.receiver as Navigator).pop()
                Unit
            }
            15 -> {
                val state = (this.receiver as LoginCodeViewModel).state
                do {
                    val v6 = state.value
                    val value6 = v6 as LoginCodeState
                } while (!state.compareAndSet(v6, LoginCodeState.copyWithMask(value6, false, null, 29)))
                Unit
            }
            16 -> {
                val loginPasswordFragment = this.receiver as LoginPasswordFragment
                // Routes to the password-reset path resolved through the fragment's own routes,
                // rather than popping back.
                loginPasswordFragment.navigator.route(loginPasswordFragment.routes().url("/native/login/password/reset"))
                Unit
            }
            17 -> {
                (this.receiver as Navigator).pop()
                Unit
            }
            18 -> {
                val state = (this.receiver as LoginPasswordViewModel).state
                do {
                    val v7 = state.value
                    val value7 = v7 as LoginPasswordState
                } while (!state.compareAndSet(v7, LoginPasswordState.copyWithMask(value7, false, null, false, null, 13)))
                Unit
            }
            19 -> {
                val loginStrategyFragment = this.receiver as LoginStrategyFragment
                loginStrategyFragment.navigateNext()
                Unit
            }
            20 -> {
                val state = (this.receiver as LoginStrategyViewModel).state
                do {
                    val v8 = state.value
                    val value8 = v8 as LoginStrategyState
                } while (!state.compareAndSet(v8, LoginStrategyState.copyWithMask(value8, false, null, null, false, 13)))
                Unit
            }
            21 -> {
                val strategyViewModel = this.receiver as LoginStrategyViewModel
                // Starts the job in the view model's own scope, so its lifetime follows that view
                // model.
                CoroutineHelpers.launchDefault(ViewModelScopes.scopeOf(strategyViewModel), null, null, LoginStrategyJob(strategyViewModel, null, 1.toByte()), 3)
                Unit
            }
            22 -> {
                val logsViewModel = this.receiver as LogsViewModel
                CoroutineHelpers.launchDefault(ViewModelScopes.scopeOf(logsViewModel), null, null, LogsJob(logsViewModel, null, 1.toByte()), 3)
                Unit
            }
            23 -> {
                val controller = (this.receiver as ControllerRef).controller as ScopedController
                // Uses the scope held by the controller itself, not a fragment or view-model
                // scope.
                CoroutineHelpers.launchDefault(controller.scope, null, null, SuspendBlock(8.toByte(), null, controller), 3)
                Unit
            }
            24 -> {
                (this.receiver as Navigator).pop()
                Unit
            }
            25 -> {
                val resetPasswordFragment = this.receiver as ResetPasswordFragment
                resetPasswordFragment.viewModelLazy.value as ResetPasswordViewModel
                resetPasswordFragment.navigator.pop()
                Unit
            }
            26 -> {
                val state = (this.receiver as ResetPasswordViewModel).state
                do {
                    val v9 = state.value
                    val value9 = v9 as ResetPasswordState
                } while (!state.compareAndSet(v9, ResetPasswordState.copyWithMask(value9, false, null, null, false, 13)))
                Unit
            }
            27 -> {
                val connectionHost = this.receiver as ConnectionHost
                // Cancelling this scope first means no coroutine in it keeps running while the
                // connections below are released and closed.
                val coroutineScope = connectionHost.coroutineScope
                ScopeUtils.cancel(coroutineScope, null)
                connectionHost.release()
                val connectionManager = connectionHost.connectionManager
                (connectionManager.primary as PooledConnection).close()
                val secondary: Closeable? = connectionManager.secondary as AuxConnection?
                if (secondary != null) {
                    secondary.close()
                }
                Unit
            }
            28 -> {
                val state = (this.receiver as DetailsViewModel).state
                do {
                    val v10 = state.value
                    val value10 = v10 as DetailsState
                } while (!state.compareAndSet(v10, DetailsState.copyWithMask(value10, null, null, null, null, false, null, 55)))
                Unit
            }
            // Library kinds run in CallbackInvoker2LibraryCases; they never read the owner, and every caller passes flags 0.
            1, 2 -> CallbackInvoker2LibraryCases(arity, this.receiver, null, name, signature, 0, this.dispatchId).invoke()
            else -> {
                // Fallback for every unlisted tag. It reads the current screen state, asks the
                // model for the matching action and executes it.
                val screenModel: BaseScreenModel = this.receiver as ScreenModel
                screenModel.actionFor(screenModel.currentState.value as ScreenState).execute()
                Unit
            }
        }
    }
}
