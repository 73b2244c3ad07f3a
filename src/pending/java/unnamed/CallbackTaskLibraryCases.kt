/*
 * Holds a byte kind and two captured values, and when invoked runs the body that kind selects on
 * them. The two constructors differ only in argument order; the second requires a Mapper as first.
 * Kinds 11 and 22 build serial descriptors from a name and a serializer, and 12 starts a coroutine
 * and returns its value. Kind 19 walks a packed slot table, 20 runs a regex search, 24 hands a
 * callback to a Session, and 27 drops a network-constraint listener under a shared lock. Any other
 * kind runs first as a DatabaseTask on second.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.NoWhenBranchMatchedException
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.Editable
import android.text.Spanned
import androidx.work.impl.WorkDatabase
import com.evberio.bc4.app.main.MainActivity
import com.evberio.bc4.feature.navigation.ui.MainMenuFragment
import com.evberio.bc4.feature.web.ui.chat.PingFragment
import com.evberio.shared.library.origin.feature.openablefiles.OpenableFilesFragment
import dev.hotwire.core.turbo.session.Session
import dev.hotwire.navigation.activities.HotwireActivity
import dev.hotwire.navigation.fragments.HotwireFragment
import dev.hotwire.navigation.navigator.Navigator

/**
 * Library cases of CallbackTask, kept out of the build: kotlinx.serialization descriptor builders,
 * a coroutine start, Compose slot bookkeeping, regex matching, Hotwire's session callback and
 * WorkManager's network-callback and database tasks, which the served libraries (and the Hotwire
 * stand-in) run themselves.
 */
internal class CallbackTaskLibraryCases : ThunkSupplier {
    /**
     * Chooses the branch in invoke; every value not listed there falls through to the DatabaseTask
     * branch.
     */
    val kind: Byte
    val second: Any?
    val first: Any?

    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Sets the same three fields as the other constructor, with kind first. Here first is typed
     * Mapper, which is what kind 24 expects.
     */
    constructor(kind: Byte, first: Mapper, second: Any?) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    override fun invoke(): Any? {
        when (kind.toInt()) {
            11 -> {
                val serialName = first as String
                val serializer = second as TypeSerializer
                // The descriptor has no type parameters; its contents come from the
                // TypeDescriptorBuilder that holds the serializer.
                return SerialDescriptors.build(
                    serialName,
                    StructureKinds.defaultKind,
                    emptyArray<Descriptor>(),
                    TypeDescriptorBuilder(serializer, 23.toByte())
                )
            }

            12 -> {
                val context = first as ScopeContext
                val request = second as LoadRequest
                // The started coroutine's value is cast to LoadResult, so it must be one or the
                // cast throws.
                return Coroutines.start(
                    EmptyContext.instance,
                    context,
                    false,
                    LoadBlock(request, null, 1.toByte())
                ).value as LoadResult
            }

            19 -> {
                val set = first as SlotSet
                val coordinator = second as Coordinator
                val elements = set.elements
                val metadata = set.metadata
                // The last long of metadata is never visited. With 3 longs, lastIndex is 1, so
                // only groups 0 and 1 are scanned; with fewer than 2 longs, none are.
                val lastIndex = metadata.size - 2
                if (0 <= lastIndex) {
                    var group = 0
                    while (true) {
                        // Each metadata long packs eight slot bytes; a byte below 0x80 marks a full slot
                        var slots = metadata[group]
                        // The masked value equals the all-0x80 pattern only when every byte has
                        // its top bit set and its lowest bit clear. Such groups are skipped
                        // without checking each byte.
                        if (((slots.inv() shl 7) and slots and -0x7F7F7F7F7F7F7F80L) != -0x7F7F7F7F7F7F7F80L) {
                            // For group < lastIndex the shifted value is 0 and count is 8. At
                            // group == lastIndex it is 1 and count is 7, so the final group scans
                            // one slot fewer.
                            val count = 8 - (group - lastIndex).inv().ushr(31)
                            var slot = 0
                            while (slot < count) {
                                if ((0xFFL and slots) < 128L) {
                                    // The slot index is group times 8 plus the byte position,
                                    // matching the byte shifted out of slots on each pass.
                                    coordinator.invalidate(elements[(group shl 3) + slot])
                                }
                                slots = slots shr 8
                                slot++
                            }
                            // Only the final group has fewer than 8 slots, so this ends the walk
                            // after it. A final group that was skipped ends at the group check
                            // below instead.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        } else {
                            group++
                        }
                    }
                }
                return Unit
            }

            20 -> {
                val holder = first as RegexHolder
                val input = second as CharSequence
                // The search starts at index 0, so every call reports the first match in the whole
                // input.
                return MatchResults.findNext(
                    holder.pattern.matcher(input),
                    0,
                    input
                )
            }

            22 -> {
                val serialName = first as String
                val serializer = second as SubclassSerializer
                val typeParameters = emptyArray<Descriptor>()
                return SerialDescriptors.build(
                    serialName,
                    PolymorphicKinds.defaultKind,
                    typeParameters,
                    SubclassDescriptorBuilder(serializer, 0.toByte())
                )
            }

            24 -> {
                val callback = first as Mapper
                val session = second as Session
                return Session.o(session, callback)
            }

            27 -> {
                val listener = first as ConstraintListener
                val connectivityManager = second as ConnectivityManager
                val lock = NetworkCallbackRegistry.lock
                // Removal and the empty check both happen under NetworkCallbackRegistry.lock, so
                // two listeners leaving at the same time are handled one after the other.
                synchronized(lock) {
                    val listeners = NetworkCallbackRegistry.listeners
                    listeners.remove(listener)
                    // The shared callback is unregistered and the registry state cleared only once
                    // the last listener is gone; earlier removals leave it registered.
                    if (listeners.isEmpty()) {
                        val logger = WorkLog.get()
                        val tag = NetworkConstraintLog.tag
                        logger.debug(tag, "NetworkRequestConstraintController unregister shared callback")
                        connectivityManager.unregisterNetworkCallback(NetworkCallbackRegistry.callback)
                        NetworkCallbackRegistry.pendingState = null
                        NetworkCallbackRegistry.activeRequest = null
                        NetworkCallbackRegistry.isRegistered = false
                    }
                }
                return Unit
            }

            else -> {
                // Every kind not matched above lands here, so first must be a DatabaseTask and
                // second a WorkDatabase.
                return (first as DatabaseTask).invoke(second as WorkDatabase)
            }
        }
    }
}
