/*
 * Resolves one bound call by kind. Kind 4 unpacks an offset and, when NodeLookup finds a node for
 * the Presenter3 receiver, launches a PositionTask in that receiver's node scope. Kind 6 handles a
 * key event for a TextInputHandler. It either commits a typed code point or runs a mapped key
 * command against a snapshot of the current value, and it returns whether the event was used.
 */
package unnamed

import java.lang.Class
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.view.KeyEvent
import com.evberio.bc4.feature.signup.ui.SignupOrganizationFragment
import com.evberio.bc4.feature.signup.ui.SignupPasswordFragment

/**
 * Library cases of ActionHandler3, kept out of the build: Compose's node lookup at a packed offset
 * and text-input key handling, which the served library runs itself.
 */
internal class ActionHandler3LibraryCases(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val kind: Byte,
) : ReceiverReference(arity, receiver, owner, name, signature, flags), Callback {

    // The kind selects which bound function this reference stands for.
    override fun invoke(o: Any?): Any? {
        // Kinds other than 4 and 6 leave this null as the result.
        var outcome: Any? = null
        when (kind.toInt()) {
            4 -> {
                val a = (o as PackedOffset).packedValue
                val receiver = this.receiver as Presenter3
                val item = NodeLookup.find(receiver, NodeKey.instance) as LocatedNode?
                if (item != null) {
                    val c1 = PositionCallback(receiver, a)
                    Launchers.launch(receiver.nodeScope(), null, null, PositionTask(receiver, a, item, c1, null), 3)
                }
                return Unit
            }
            6 -> {
                val a: KeyEvent = (o as KeyEventWrapper).keyEvent
                val receiver = this.receiver as TextInputHandler
                val f = receiver.cursorMemory
                val d = receiver.editable
                var li: Color2? = null
                var z = false
                if (ComposeUtils.isPrintableKeyDown(a)) {
                    val integer = receiver.keyMapping.codePoint(a)
                    // A printable key with no code point leaves li null, so the key then falls to
                    // the command branch below.
                    if (integer != null) {
                        li = Color2(StringBuilder().appendCodePoint(integer).toString(), 1)
                    }
                }
                if (li != null) {
                    // On a read-only field a typed character is dropped and z stays false, so the
                    // event counts as unused.
                    if (d) {
                        receiver.applyCommands(ListBuilders.listOf(li))
                        f.value = null
                        z = true
                    }
                } else if (ComposeItemRowHelper.keyType(a) == 2) {
                    val fs = KeyCommandMap.instance.commandFor(a)
                    // Commands that edit text need an editable field; other commands run on
                    // read-only fields too.
                    if (fs != null && (!fs.editsText() || d)) {
                        // This holder starts true, and its value after v.invoke(y) becomes the
                        // result.
                        val an = BooleanHolder()
                        an.value = true
                        val v = ContextMenuActions(fs, receiver, an, 9.toByte())
                        val c = receiver.textValue
                        val y = EventWrapperWithId(c, receiver.offsetMapping, receiver.layout.layoutResult(), f)
                        v.invoke(y)
                        val c1 = Marker.equals(y.selection, c.selection)
                        val g = y.text
                        // The change callback fires only when the selection or the text differs
                        // from the value c taken before the command, so a command that changes
                        // nothing emits nothing.
                        if (!c1 || !Equality.equalsNullSafe(g, c.text)) {
                            receiver.onValueChange.invoke(ReadOnlyList.copy(c, g, y.selection, 4))
                        }
                        // The undo tracker is marked pending after every command that ran, whether
                        // or not it changed the value.
                        receiver.undoTracker.pending = true
                        z = an.value
                    }
                }
                return z
            }
        }
        return outcome
    }
}
