/*
 * Chooses a focus job by dispatchId. For 1, the invalidator's two pending sets drive the work.
 * With no active target, each event node left in eventNodes becomes Inactive. With an attached
 * target, pending event nodes among its ancestors take a state and leave the set, and the rest
 * become Inactive. Both sets are then cleared and isScheduled is set to false. For 2,
 * FocusTarget.resolve gives the result, and any other id throws IllegalStateException.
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

/**
 * Library cases of CallbackInvoker2, kept out of the build: Compose's focus invalidation and
 * focus-target resolution, which the served library runs itself.
 */
internal class CallbackInvoker2LibraryCases : BoundReference, Invokable {
    /**
     * Chooses the branch in invoke; only 1 and 2 have work.
     */
    val dispatchId: Byte

    constructor(i: Int, obj: Any?, cls: Class<*>?, str: String?, str2: String?, i2: Int, b: Byte) : super(i, obj, cls, str, str2, i2) {
        this.dispatchId = b
    }

    /**
     * Binds createMasterKey of MasterKeyProvider on the given receiver, with dispatchId set to 8.
     */
    constructor(receiver: Any?) : super(0, receiver, MasterKeyProvider::class.java, "createMasterKey", "createMasterKey()Landroidx/security/crypto/MasterKey;", 0) {
        this.dispatchId = 8
    }

    override fun invoke(): Any? {
        return when (this.dispatchId.toInt()) {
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
                                // Gives 8 for every group before length and 7 for the group at
                                // length. With length 1, group 0 gives (-1).inv() = 0, which
                                // shifts to 0, so 8. Group 1 gives 0.inv() = -1, which shifts to
                                // 1, so 7.
                                val i2 = 8 - ((i - length).inv() ushr 31)
                                for (i3 in 0 until i2) {
                                    if ((j and 0xffL) < 128L) {
                                        (elements[(i shl 3) + i3] as FocusEventReceiver).applyFocusState(FocusStatus.Inactive)
                                    }
                                    j = j shr 8
                                }
                                // A short count comes only from the last group, so the scan ends
                                // there.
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
                    // The target is invalidated only if it is itself pending in targetNodes. Its
                    // state is read afterwards.
                    if (targetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val xf = activeTarget.focusState()
                    if (!activeTarget.node.isAttached) {
                        InternalErrors.report("visitAncestors called on an unattached node")
                    }
                    var node: ChainNode? = activeTarget.node
                    var layoutNode: LayoutNode? = NodeLookup.layoutNodeOf(activeTarget)
                    // Counts the nodes with the 0x400 bit met on the way up, including the
                    // target's own node.
                    var i4 = 0
                    // Visits the ancestors of the focused node, layout node by layout node
                    while (layoutNode != null) {
                        // Chains whose head aggregate has neither bit of 0x1400 are passed over
                        // without being walked.
                        if (((layoutNode.W.head as ChainNode).aggregateChildKindSet and 0x1400) != 0) {
                            while (node != null) {
                                val kindSet = node.kindSet
                                if ((kindSet and 0x1400) != 0) {
                                    if ((kindSet and 0x400) != 0) {
                                        i4++
                                    }
                                    if (node is FocusEventReceiver && eventNodes.contains(node)) {
                                        // While the count is 0 or 1, a pending receiver takes the
                                        // target's own state xf. Past that, it takes ActiveParent.
                                        // Example: a receiver above a second 0x400 node gets
                                        // ActiveParent.
                                        if (i4 <= 1) {
                                            node.applyFocusState(xf)
                                        } else {
                                            node.applyFocusState(FocusStatus.ActiveParent)
                                        }
                                        // Removing the node here keeps it out of the Inactive
                                        // sweep that follows.
                                        eventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        // Steps to the next layout node up and resumes from the tail of its chain.
                        // The outer loop ends when F returns null.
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
                // The active target is looked up again after the states above are applied. The
                // controller is reset if none is found or the root reads Inactive.
                if (focusController.findActiveTarget() == null || focusController.rootNode.focusState() == FocusStatus.Inactive) {
                    focusController.reset()
                }
                // Both sets are emptied on every path through branch 1, even when the active
                // target is unattached and no state is applied.
                targetNodes.clear()
                eventNodes.clear()
                // Set only after all states are applied and both sets are cleared.
                invalidator.isScheduled = false
                Unit
            }
            2 -> {
                val targetSource = this.receiver as FocusTargetSource
                // The result is whatever resolve returns for the source, passed through unchanged.
                FocusTarget.resolve(targetSource.source)
            }
            else -> throw IllegalStateException("Unknown kind: $dispatchId")
        }
    }
}
