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
    val dispatchId: Byte

    constructor(i: Int, obj: Any?, cls: Class<*>?, str: String?, str2: String?, i2: Int, b: Byte) : super(i, obj, cls, str, str2, i2) {
        this.dispatchId = b
    }

    constructor(receiver: Any?) : super(0, receiver, MasterKeyProvider::class.java, "createMasterKey", "createMasterKey()Landroidx/security/crypto/MasterKey;", 0) {
        this.dispatchId = 8
    }

    override fun invoke(): Any? {
        return when (this.dispatchId.toInt()) {
            0 -> {
                (this.receiver as PendingAction).perform()
                Unit
            }
            1 -> {
                val invalidator = this.receiver as FocusInvalidator
                val targetNodes = invalidator.targetNodes
                val eventNodes = invalidator.eventNodes
                val focusController = invalidator.focusController
                val activeTarget = focusController.findActiveTarget()
                if (activeTarget == null) {
                    // Walks the packed slot metadata of the set; every occupied slot becomes inactive
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    val length = metadata.size - 2
                    if (length >= 0) {
                        var i = 0
                        while (true) {
                            var j = metadata[i]
                            if (((j.inv() shl 7) and j and -9187201950435737472L) != -9187201950435737472L) {
                                val i2 = 8 - ((i - length).inv() ushr 31)
                                for (i3 in 0 until i2) {
                                    if ((j and 0xffL) < 128L) {
                                        (elements[(i shl 3) + i3] as FocusEventReceiver).applyFocusState(FocusStatus.Inactive)
                                    }
                                    j = j shr 8
                                }
                                if (i2 != 8) {
                                    break
                                }
                            }
                            if (i == length) {
                                break
                            }
                            i++
                        }
                    }
                } else if (activeTarget.isAttached) {
                    if (targetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val xf = activeTarget.focusState()
                    if (!activeTarget.node.isAttached) {
                        InternalErrors.report("visitAncestors called on an unattached node")
                    }
                    var node: ChainNode? = activeTarget.node
                    var layoutNode: LayoutNode? = NodeLookup.layoutNodeOf(activeTarget)
                    var i4 = 0
                    // Visits the ancestors of the focused node, layout node by layout node
                    while (layoutNode != null) {
                        if (((layoutNode.W.head as ChainNode).aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        i4++
                                    }
                                    if (node is FocusEventReceiver && eventNodes.contains(node)) {
                                        if (i4 <= 1) {
                                            node.applyFocusState(xf)
                                        } else {
                                            node.applyFocusState(FocusStatus.ActiveParent)
                                        }
                                        eventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layoutNode = layoutNode.F()
                        node = layoutNode?.W?.tail as ChainEndNode?
                    }
                    // Whatever is left in the set was not reached and becomes inactive
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    val length2 = metadata.size - 2
                    if (length2 >= 0) {
                        var i5 = 0
                        while (true) {
                            var j2 = metadata[i5]
                            if (((j2.inv() shl 7) and j2 and -9187201950435737472L) != -9187201950435737472L) {
                                val i6 = 8 - ((i5 - length2).inv() ushr 31)
                                for (i7 in 0 until i6) {
                                    if ((j2 and 0xffL) < 128L) {
                                        (elements[(i5 shl 3) + i7] as FocusEventReceiver).applyFocusState(FocusStatus.Inactive)
                                    }
                                    j2 = j2 shr 8
                                }
                                if (i6 != 8) {
                                    break
                                }
                            }
                            if (i5 == length2) {
                                break
                            }
                            i5++
                        }
                    }
                }
                if (focusController.findActiveTarget() == null || focusController.rootNode.focusState() == FocusStatus.Inactive) {
                    focusController.reset()
                }
                targetNodes.clear()
                eventNodes.clear()
                invalidator.isScheduled = false
                Unit
            }
            2 -> {
                val targetSource = this.receiver as FocusTargetSource
                FocusTarget.resolve(targetSource.source)
            }
            3 -> {
                val imageViewerFragment = this.receiver as ImageViewerFragment
                ImageViewerFragment.animateVisibilityToggle(imageViewerFragment.binding.primaryControls)
                ImageViewerFragment.animateVisibilityToggle(imageViewerFragment.binding.secondaryControls)
                Unit
            }
            4 -> {
                val state = (this.receiver as BubbleScreen).state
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
            else -> {
                val screenModel: BaseScreenModel = this.receiver as ScreenModel
                screenModel.actionFor(screenModel.currentState.value as ScreenState).execute()
                Unit
            }
        }
    }
}
