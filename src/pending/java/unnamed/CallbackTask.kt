/*
 * Defers one of many small UI actions behind a single ThunkSupplier: the byte kind picks a branch,
 * and that branch casts the two captured operands to the types it expects and acts on them. The
 * two constructors differ only in argument order, and the second one requires first to be a
 * Mapper. invoke returns Unit for every kind except 17, which returns a loaded resource. Kinds
 * without a branch do nothing.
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

class CallbackTask : ThunkSupplier {
    /**
     * Selects the branch in invoke and must match what first and second hold, or the casts there
     * throw ClassCastException.
     */
    val kind: Byte
    val second: Any?
    val first: Any?

    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(kind: Byte, first: Mapper, second: Any?) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    override fun invoke(): Any? {
        when (kind.toInt()) {
            1 -> {
                val link = first as RouteLink
                val activity: HotwireActivity = second as MainActivity

                // A link without a location is ignored, and a missing current navigator also makes
                // routing a no-op through the safe call below.
                val location = link.location
                if (location == null) {
                    return Unit
                }

                val currentNavigator: Navigator? = activity.delegate.currentNavigator

                currentNavigator?.route(location)

                return Unit
            }

            0 -> {
                val callback = first as Mapper
                val item = second as ChoiceItem
                callback.invoke(item.value)
                return Unit
            }

            2 -> {
                val callback = first as BinaryFunction
                val row = second as ToggleRow
                // Passes the row key with the flag inverted, so a row with enabled true produces
                // callback(key, false).
                callback.invoke(row.key, row.enabled.not())
                return Unit
            }

            3 -> {
                val callback = first as BinaryFunction
                val row = second as SwitchRow
                callback.invoke(row.key, row.enabled.not())
                return Unit
            }

            4 -> {
                val fragment = first as MainMenuFragment
                val query: State<*> = second as MutableState<*>
                // The query text is trimmed before it is joined to the base URL, so " help "
                // routes to the base URL joined with "help".
                fragment.navigator.route(
                    UrlPaths.join(fragment.baseUrl(), (query.value as String).trim())
                )
                return Unit
            }

            5 -> {
                val editor = first as SpanEditor
                val span = second as EditorSpan
                val text: Editable? = editor.editText.text
                if (text != null) {
                    val spanStart = text.getSpanStart(span)
                    val spanEnd = text.getSpanEnd(span)
                    // getSpanStart and getSpanEnd return -1 when the span is not attached to this
                    // text, so a detached span is left alone.
                    if (spanStart >= 0 && spanEnd >= 0) {
                        // Re-attach the span over the same range
                        text.removeSpan(span)
                        // Setting it again with SPAN_EXCLUSIVE_EXCLUSIVE means text typed at
                        // either edge of the range is not taken into the span.
                        text.setSpan(span, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                return Unit
            }

            6 -> {
                val callback = first as Mapper
                val menuItem = second as UiMenuItem
                callback.invoke(menuItem.id)
                return Unit
            }

            7 -> {
                val callback = first as Mapper
                val row = second as ActionRow
                callback.invoke(row.action)
                return Unit
            }

            8 -> {
                val callback = first as Mapper
                val state = second as State<*>
                callback.invoke(state.value as ChoiceValue)
                return Unit
            }

            9 -> {
                val destination = first as NavHostDestination
                val action = second as ThunkSupplier
                // The action runs only for the Home destination, and any other destination does
                // nothing.
                if (destination == NavHostDestination.Home) {
                    action.invoke()
                }
                return Unit
            }

            13 -> {
                val fragment = first as OpenableFilesFragment
                val intent = second as Intent
                try {
                    fragment.startActivity(intent)
                    // The dialog is cancelled only after startActivity returns, so when no
                    // activity can handle the intent the dialog stays open and shows the error.
                    val dialog: Dialog? = fragment.dialog
                    dialog?.cancel()
                } catch (e: ActivityNotFoundException) {
                    fragment.showError(true)
                    val level = LogLevel.ERROR
                    val logger = LogConfig.logger
                    // The tag and message are built only when the logger is enabled.
                    if (logger.isEnabled()) {
                        val tag = LogFormat.tagOf(fragment)
                        val message = LogFormat.withError("Error opening file", e)
                        logger.log(level, tag, message.text, message.error)
                    }
                }
                return Unit
            }

            10 -> {
                val builder = first as ShareIntentBuilder
                val action = second as PendingAction
                // The action runs only while the pending counter reads zero.
                if ((builder.pendingCount as Counter).get() == 0) {
                    action.invoke()
                }
                return Unit
            }

            14 -> {
                val item = first as PingItem
                val items = second as MutableState<List<PingItem>>
                // minus builds a new list without the first occurrence of the item, and assigning
                // it replaces the state value rather than mutating the old list.
                items.value = items.value.minus(item)
                return Unit
            }

            15 -> {
                val state = first as PingState
                val fragment: HotwireFragment = second as PingFragment
                val action = state.action
                if (action != null) {
                    // A null action does nothing. RouteAction routes through the fragment's
                    // navigator, OpenAction opens its target through a LinkOpener built with
                    // false, and any other type throws NoWhenBranchMatchedException.
                    when (action) {
                        is RouteAction -> fragment.navigator.route(action.location)
                        is OpenAction -> LinkOpener(fragment, false).open(action.target)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return Unit
            }

            16 -> {
                val holder = first as ListenerHolder
                val listener = second as BinaryFunction
                // Replaces any listener the holder already had.
                holder.listener = listener
                return Unit
            }

            17 -> {
                val context = first as Context
                val ref = second as ResourceRef
                // This is the only branch whose result is not Unit.
                return ResourceLoader.load(context, ref.id)
            }

            18 -> {
                val callback = first as Mapper
                val item = second as ItemState
                val link = item.link
                // No event is sent when the item has no link. Otherwise the event carries the
                // inverted active flag.
                if (link != null) {
                    callback.invoke(
                        ItemEvent(link, item.title, !item.active)
                    )
                }
                return Unit
            }

            21 -> {
                val holder = first as ValueHolder
                val source = second as ValueSource
                // The provider is called again on each invoke, and its result overwrites the
                // holder's value.
                holder.value = source.provider.invoke()
                return Unit
            }

            25 -> {
                val callback = first as Mapper
                val row = second as FieldRow
                // Sends the field's current value as read at invoke time, not when this task was
                // built.
                callback.invoke(row.field.current())
                return Unit
            }

            23 -> {
                val callback = first as Mapper
                val tab = second as TabItem
                callback.invoke(tab.id)
                return Unit
            }

            26 -> {
                val callback = first as Mapper
                val model = second as CheckboxModel
                // Sends the opposite of the current checked value, so false becomes true.
                callback.invoke(model.checked.value.not())
                return Unit
            }

            28 -> {
                val route = first as RouteKey
                val host = second as RouteHost
                // Nothing happens when the route is already the host's current one. Otherwise
                // matching listeners are removed, and the registration is released if it and its
                // coordinator are present.
                if (route != host.current) {
                    val listeners = host.listeners
                    listeners.removeAll(RouteFilter(route, 23.toByte()))
                    val registration = host.registration
                    if (registration != null) {
                        registration.coordinator?.release(registration, null)
                    }
                }
                return Unit
            }

        }
        // Kinds without a branch above end here and have no effect.
        return Unit
    }
}
