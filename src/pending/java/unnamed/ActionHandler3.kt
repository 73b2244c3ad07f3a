/*
 * Routes a one-argument callback to one of many screen actions, with the kind byte fixed at
 * construction choosing how the stored receiver and the argument are cast. Each branch does one or
 * more of these: swaps a new immutable state into a holder through a compareAndSet retry loop,
 * posts an event, launches a task in the receiver's view-model scope, or routes navigation. Where
 * a branch both changes state and then posts or navigates, the state write comes first, so the new
 * value is already in place when the event or route goes out. Most branches return Unit; only the
 * kind 1 and kind 13 paths that reach a failure helper return null.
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
 * Function-reference adapter whose kind selects the receiver and argument type. Kinds 7 to 10
 * match 17, 18, 19 and the else branch, pair for pair.
 */
class ActionHandler3(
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
        // Only kinds 1 and 13 assign this; every other branch returns Unit directly, so it matters
        // only on their failure paths.
        var outcome: Any? = null
        // Kinds without their own branch, 4 and 6 among them, reach the else branch and are cast
        // to DateOption and DownloadViewModel there.
        when (kind.toInt()) {
            0 -> {
                // Every branch casts before doing any work, so an argument of the wrong type
                // throws ClassCastException before state is touched or anything is launched.
                val s = o as String
                val fragment = this.receiver as SignupOrganizationFragment
                val viewModel = fragment.viewModel.value as SignupFlowViewModel
                val state = viewModel.state
                // Retry until compareAndSet wins so that a concurrent update is not lost. Each
                // copy is built from the value just read.
                do {
                    val current = state.value
                    val signupState = current as SignupViewState
                } while (!state.compareAndSet(current, SignupViewState.copy(signupState, false, false, null, s, null, null, false, 119)))
                // Navigation happens only after the state holds the new organization name.
                fragment.navigator.route(fragment.urlResolver().resolve("/native/signup/customer"))
                return Unit
            }
            1 -> {
                // The result is compared against the single Created value, so any other
                // CreationState, including a failure, takes the else path.
                val sk = o as CreationState
                val fragment = this.receiver as SignupPasswordFragment
                when (sk) {
                    // Only Created navigates. Any other result goes to
                    // StateErrors.unexpectedValue.
                    CreationState.Created -> {
                        fragment.navigator.route(fragment.urlResolver().resolve("/native/login/authorization"))
                        outcome = Unit
                    }
                    else -> StateErrors.unexpectedValue(sk, "Invalid signup result to resolve navigation for: ")
                }
                // This is Unit after navigation; if StateErrors.unexpectedValue returns normally
                // instead of throwing, it is still null and null is returned.
                return outcome
            }
            2 -> {
                // The persist action is handed straight to the presenter on the calling thread,
                // unlike kind 3, which goes through a launched task.
                val z = o as TodoPersistAction
                (this.receiver as Presenter2).setItems(z)
                return Unit
            }
            3 -> {
                val x = o as Message3
                val h = this.receiver as Presenter2
                // The message and the presenter are both captured by the PresenterTask, and the
                // scope comes from the presenter itself.
                Launchers.launch(ViewModelScopes.scopeOf(h), null, null, PresenterTask(x, h, null, 19.toByte()), 3)
                return Unit
            }
            5 -> {
                // The argument must itself be a Callback; this branch only registers it with the
                // holder and triggers nothing else.
                val am = o as Callback
                (this.receiver as ThemeBackgroundHolder).listeners.add(am)
                return Unit
            }
            7 -> {
                // Kinds 7 and 9 both build an IndexTask from an index, taken from a ButtonId here
                // and from an IndexWrapper2 there; only the last constructor byte differs.
                val a = (o as ButtonId).value
                val receiver = this.receiver as ScreenViewModel
                Launchers.launch(ViewModelScopes.scopeOf(receiver), null, null, IndexTask(receiver, a, null, 0.toByte()), 3)
                return Unit
            }
            8 -> {
                val fi = o as ToolbarAction
                val receiver = this.receiver as ScreenViewModel
                // The toolbar action object is passed through unchanged to the launched
                // ActionTask.
                Launchers.launch(ViewModelScopes.scopeOf(receiver), null, null, ActionTask(receiver, fi, null, 8.toByte()), 3)
                return Unit
            }
            9 -> {
                val a = (o as IndexWrapper2).index
                val receiver = this.receiver as ScreenViewModel
                Launchers.launch(ViewModelScopes.scopeOf(receiver), null, null, IndexTask(receiver, a, null, 1.toByte()), 3)
                return Unit
            }
            10 -> {
                val vo = o as DateOption
                val receiver = this.receiver as DownloadViewModel
                // The chosen date option is wrapped in a DownloadRequest before it reaches the
                // task.
                val mo = DownloadRequest(vo)
                Launchers.launch(ViewModelScopes.scopeOf(receiver), null, null, DownloadTask(receiver, mo, null, 17.toByte()), 3)
                // refresh is called right after the launch call returns, from this same call, not
                // from inside the task.
                receiver.refresh()
                return Unit
            }
            11 -> {
                // The incoming event supplies only the id used for lookup; the branch taken below
                // depends on the incoming event's subtype, not on the stored item's.
                val cb = o as AuthEvent
                val receiver = this.receiver as SwingUtils
                val f = receiver.events
                val d = receiver.uiState
                // Events are matched by id against the current items. Unknown and Disabled items
                // are ignored.
                val iterator = (d.value as ViewState2).items.iterator()
                var found: Any? = null
                // The loop stops at the first match, so with duplicate ids the earliest item wins;
                // with an empty list found stays null and the whole branch is a no-op.
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    // Every stored item is cast to AuthEvent, so a list holding any other type
                    // throws here rather than being skipped.
                    if (Equality.equalsNullSafe((item as AuthEvent).id, cb.id)) {
                        found = item
                        break
                    }
                }
                val cb1 = found as AuthEvent?
                if (cb1 != null && cb1.availability() != ItemStatus.Disabled) {
                    // This closed-sheet value replaces the sheet in every path below except the
                    // toggle, which uses it only when a sheet is already open.
                    val a = NoSheet.instance
                    // Example: with two entries in primarySelection and the sheet at NoSheet, a
                    // tap sets an OptionsSheet; a second tap sees that sheet and sets it back to
                    // NoSheet.
                    if (cb is OnAuthEvent) {
                        // With nothing selected this does nothing. Otherwise the options sheet
                        // toggles: it opens when no sheet is shown and closes when one is.
                        if (!receiver.primarySelection.isEmpty() || !receiver.secondarySelection.isEmpty()) {
                            do {
                                val value = d.value
                                val rb = value as ViewState2
                            } while (!d.compareAndSet(value, ViewState2.copy(rb, null, false, false, false, false, null,
                                    if (rb.sheet is NoSheet) OptionsSheet(receiver.selectionSource, receiver.primarySelection, receiver.secondarySelection) else a,
                                    null, null, null, 959)))
                        }
                    } else if (cb is DialogAuthEvent) {
                        // A dialog event swaps in a ChooserDialog built from the receiver's dialog
                        // source and closes any sheet, but posts no event.
                        do {
                            val value = d.value
                        } while (!d.compareAndSet(value, ViewState2.copy(value as ViewState2, null, false, false, false, false, ChooserDialog(receiver.dialogSource), a, null, null, null, 927)))
                    } else if (cb is LoadingAuthEvent) {
                        // The loading path passes true in the one boolean position that the other
                        // copies here leave false, closes the sheet, and posts nothing.
                        do {
                            val value = d.value
                        } while (!d.compareAndSet(value, ViewState2.copy(value as ViewState2, null, false, false, false, true, null, a, null, null, null, 943)))
                    } else if (cb is DismissAuthEvent) {
                        do {
                            val value = d.value
                        } while (!d.compareAndSet(value, ViewState2.copy(value as ViewState2, null, false, false, false, false, null, a, null, null, null, 959)))
                        // The sheet is closed before DismissEvent is posted.
                        f.post(DismissEvent.instance)
                    } else if (cb is PickerAuthEvent) {
                        // Without picker items the tap goes straight to the event stream. With
                        // items, a picker is shown instead and no event is posted.
                        if (receiver.pickerItems.isEmpty()) {
                            do {
                                val value = d.value
                            } while (!d.compareAndSet(value, ViewState2.copy(value as ViewState2, null, false, false, false, false, null, a, null, null, null, 959)))
                            f.post(OnToolTapEvent(cb))
                        } else {
                            do {
                                val value = d.value
                            } while (!d.compareAndSet(value, ViewState2.copy(value as ViewState2, null, false, false, false, false, null, a, ItemPicker(receiver.pickerItems, receiver.pickerSelection), null, null, 831)))
                        }
                    } else {
                        // Any other subtype behaves like a picker event with no picker items:
                        // close the sheet, then post the tap.
                        do {
                            val value = d.value
                        } while (!d.compareAndSet(value, ViewState2.copy(value as ViewState2, null, false, false, false, false, null, a, null, null, null, 959)))
                        f.post(OnToolTapEvent(cb))
                    }
                }
                return Unit
            }
            12 -> {
                // A null argument is accepted here because the cast is to a nullable type; it
                // still clears the dialog.
                val x = o as DialogEvent?
                val receiver = this.receiver as SwingUtils
                val d = receiver.uiState
                // The dialog is cleared even when no event follows.
                do {
                    val value = d.value
                } while (!d.compareAndSet(value, ViewState2.copy(value as ViewState2, null, false, false, false, false, NoDialog.instance, null, null, null, null, 991)))
                if (x != null) {
                    receiver.events.post(DialogEventWrapper(x))
                }
                return Unit
            }
            13 -> {
                // Null is a valid argument and becomes the clear event below.
                val i = o as IdentifiedItem?
                val receiver = this.receiver as SwingUtils
                val d = receiver.uiState
                do {
                    val value = d.value
                } while (!d.compareAndSet(value, ViewState2.copy(value as ViewState2, null, false, false, false, false, null, NoSheet.instance, null, null, null, 959)))
                // Each path that reaches the post assigns this exactly once.
                val o2: HighlightEvent
                // Null maps to the clear event, and any other subtype fails through
                // noWhenBranchMatched.
                if (i is HighlightAdded) {
                    o2 = HighlightAddedEvent(i.value)
                } else if (i is HighlightRemoved) {
                    o2 = HighlightRemovedEvent(i.value)
                } else {
                    if (i != null) {
                        // The sheet has already been closed by this point; if the helper returns,
                        // no event is posted and null is returned.
                        Failures.noWhenBranchMatched()
                        return outcome
                    }
                    o2 = HighlightClearEvent.instance
                }
                receiver.events.post(HighlightEventWrapper(o2))
                outcome = Unit
                return outcome
            }
            14 -> {
                // The picker is reset to NoPicker before the chosen string is wrapped and posted.
                val s = o as String
                val receiver = this.receiver as SwingUtils
                val d = receiver.uiState
                do {
                    val value = d.value
                } while (!d.compareAndSet(value, ViewState2.copy(value as ViewState2, null, false, false, false, false, null, null, NoPicker.instance, null, null, 895)))
                receiver.events.post(AuthEventWrapper(s))
                return Unit
            }
            15 -> {
                // A null list still clears the state fields below but yields no attachments and no
                // upload.
                val iterable = o as List<*>?
                val receiver = this.receiver as SwingUtils
                val d = receiver.uiState
                do {
                    val value = d.value
                } while (!d.compareAndSet(value, ViewState2.copy(value as ViewState2, null, false, false, false, false, null, null, null, null, null, 1007)))
                val list: ArrayList<PendingAttachment>?
                if (iterable != null) {
                    // Example: for three URIs where the second query gives no cursor and the third
                    // cursor has no rows, the list ends with one attachment and one upload is
                    // launched.
                    list = ArrayList()
                    // Each URI is queried once. URIs with no cursor, or with an empty one, are
                    // skipped.
                    for (uri in iterable as Iterable<Uri>) {
                        val a = receiver.attachmentReader
                        // The resolver is fetched again for each URI from the reader's context.
                        val contentResolver: ContentResolver = a.context.contentResolver
                        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
                        var aa: PendingAttachment?
                        if (cursor != null) {
                            try {
                                // Only the first row is read; any further rows returned for the
                                // same URI are ignored.
                                if (cursor.moveToFirst()) {
                                    // These are the standard openable-column names; getColumnIndex
                                    // returns -1 when a column is absent, which the checks below
                                    // rely on.
                                    val columnIndex = cursor.getColumnIndex("_display_name")
                                    val columnIndex1 = cursor.getColumnIndex("_size")
                                    // A missing or null display name falls back to "unknown", a
                                    // missing size to 0, and an unknown MIME type to
                                    // application/octet-stream.
                                    var s = "unknown"
                                    if (columnIndex >= 0) {
                                        val string: String? = cursor.getString(columnIndex)
                                        if (string != null) {
                                            s = string
                                        }
                                    }
                                    // A present size column is read as-is, so a row storing null
                                    // there yields whatever getLong returns for null rather than
                                    // the 0 fallback.
                                    val l = if (columnIndex1 >= 0) cursor.getLong(columnIndex1) else 0L
                                    var type: String? = contentResolver.getType(uri)
                                    if (type == null) {
                                        type = "application/octet-stream"
                                    }
                                    aa = PendingAttachment(uri, s, type, l)
                                } else {
                                    aa = null
                                }
                            } catch (e: Throwable) {
                                // On failure, closeFinally closes the cursor before the exception
                                // propagates, so the close below runs only on success.
                                try {
                                    throw e
                                } finally {
                                    // The exception rethrown here ends the whole branch, so
                                    // attachments read for earlier URIs are dropped and no upload
                                    // starts.
                                    CloseHelpers.closeFinally(cursor, e)
                                }
                            }
                            cursor.close()
                        } else {
                            aa = null
                        }
                        if (aa != null) {
                            list.add(aa)
                        }
                    }
                } else {
                    list = null
                }
                // Upload starts only when at least one attachment was read.
                if (list != null && !list.isEmpty()) {
                    // All attachments from this call go to a single UploadTask as one list.
                    Launchers.launch(ViewModelScopes.scopeOf(receiver), null, null, UploadTask(receiver, list, null, 8.toByte()), 3)
                }
                return Unit
            }
            16 -> {
                // A null URL is allowed by the nullable cast and still goes through the state
                // update.
                val s = o as String?
                val receiver = this.receiver as SwingUtils
                val d = receiver.uiState
                do {
                    val value = d.value
                } while (!d.compareAndSet(value, ViewState2.copy(value as ViewState2, null, false, false, false, false, null, null, null, null, null, 767)))
                // The state update runs even for a null URL, but only a non-null one is posted.
                if (s != null) {
                    receiver.events.post(UrlEventWrapper(s))
                }
                return Unit
            }
            17 -> {
                // Kinds 17 to 19 and the else branch repeat the work of kinds 7 to 10, using the
                // same task classes and constructor bytes.
                val a = (o as ButtonId).value
                val receiver = this.receiver as ScreenViewModel
                Launchers.launch(ViewModelScopes.scopeOf(receiver), null, null, IndexTask(receiver, a, null, 0.toByte()), 3)
                return Unit
            }
            18 -> {
                val fi = o as ToolbarAction
                val receiver = this.receiver as ScreenViewModel
                Launchers.launch(ViewModelScopes.scopeOf(receiver), null, null, ActionTask(receiver, fi, null, 8.toByte()), 3)
                return Unit
            }
            19 -> {
                val a = (o as IndexWrapper2).index
                val receiver = this.receiver as ScreenViewModel
                Launchers.launch(ViewModelScopes.scopeOf(receiver), null, null, IndexTask(receiver, a, null, 1.toByte()), 3)
                return Unit
            }
            else -> {
                val vo = o as DateOption
                val receiver = this.receiver as DownloadViewModel
                val mo = DownloadRequest(vo)
                Launchers.launch(ViewModelScopes.scopeOf(receiver), null, null, DownloadTask(receiver, mo, null, 17.toByte()), 3)
                receiver.refresh()
                return Unit
            }
        }
    }
}
