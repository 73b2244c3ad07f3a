/*
 * Routes each value emitted by a flow to one of many UI or bridge targets. The byte kind, fixed at
 * construction, decides how the value and target are cast and what is done with the value. emit
 * switches on kind, casts value and target to the types that branch expects, and then forwards,
 * encodes or applies the value; any kind without its own branch falls to the checklist dispatch.
 * Bridge replies encode a data object with the JSON converter Hotwire is configured with and send
 * it back against a previously received message. Editor bridge events take a second switch in
 * handleBridgeMessage, which emit calls for kind 16.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException
import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator
import android.view.inputmethod.CursorAnchorInfo
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.evberio.bc4.feature.login.R
import com.evberio.bc4.feature.login.ui.LoginTwoFactorFragment
import com.evberio.bc4.feature.web.ui.WebFragment
import com.evberio.shared.feature.devtools.ui.DevToolsHotwireWebView
import com.evberio.shared.library.screentabs.ui.BaseTabFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dev.hotwire.core.bridge.BridgeComponentJsonTypeConverter
import dev.hotwire.core.bridge.KotlinXJsonConverter
import dev.hotwire.core.config.Hotwire
import dev.hotwire.core.turbo.visit.VisitAction
import dev.hotwire.core.turbo.visit.VisitOptions
import dev.hotwire.navigation.destinations.HotwireDestination
import dev.hotwire.navigation.navigator.NavigatorHost
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.encodeToString

/**
 * Shared [FlowCollector]: [kind] selects how each emitted value is handled,
 * [target] is the object the value is forwarded to.
 */
class EventCollector(
    val target: Any,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Each call handles one value. The casts at the top of a branch throw when the value or target
     * is null or of another type, so the kind must match both the flow's element type and the
     * target passed in. Kinds 0, 1, 5, 11 and 12, any value from 24 up and any negative value
     * reach the else branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            2 -> {
                value as UiEvent
                target as EventSender
                // Wraps the event with the sender itself and a fixed integer before dispatch;
                // kinds 9 and 10 follow the same shape with other targets and integers.
                target.dispatch(EventDispatchTask(value, target, 8))
            }
            3 -> {
                value as String
                target as BaseTabFragment
                // Each emitted string is routed as a REPLACE visit, so the new location replaces
                // the current entry instead of being pushed on top of it.
                target.navigator.route(value, VisitOptions(action = VisitAction.REPLACE))
            }
            4 -> {
                value as Pair<*, *>
                val first = value.first as Boolean
                val second = value.second as Boolean
                // The callback runs only when both flags are false: (false, false) invokes it,
                // while (true, false), (false, true) and (true, true) do nothing. Both elements
                // must be Boolean or the casts throw.
                if (!first && !second) {
                    @Suppress("UNCHECKED_CAST")
                    (target as () -> Unit).invoke()
                }
            }
            6 -> {
                value as DateEvent
                target as DisplayBridgeComponent
                // With no pending Display message there is nothing to reply to, so the event is
                // dropped silently.
                val receivedMessage = target.receivedMessageFor(DisplayMessageType.Display.key) ?: return
                // A PopEvent becomes schedule "pop" with no date. A ScheduleWrapper maps its
                // option to a fixed string, and only a PickedDateOption also fills pickedDate,
                // from its date's toString. Any other DateEvent or schedule subtype throws
                // NoWhenBranchMatchedException.
                val messageData = when (value) {
                    is PopEvent -> DisplayMessageData(schedule = "pop", pickedDate = null)
                    is ScheduleWrapper -> {
                        DisplayMessageData(
                            schedule = when (value.schedule) {
                                NowOption -> "now"
                                TodayOption -> "today"
                                TomorrowOption -> "tomorrow"
                                WeekendOption -> "weekend"
                                NextWeekOption -> "next_week"
                                is PickedDateOption -> "picked_date"
                                else -> throw NoWhenBranchMatchedException()
                            },
                            pickedDate = when (value.schedule) {
                                is PickedDateOption -> value.schedule.date.toString()
                                else -> null
                            },
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // The converter is read from Hotwire.config on every emit, so it must be set
                // before the first event arrives. A null converter throws
                // IllegalArgumentException, a KotlinXJsonConverter encodes with its own Json
                // instance, a BridgeComponentJsonTypeConverter is given the data class explicitly,
                // and any other converter throws IllegalStateException. KotlinXJsonConverter is
                // tested first, so it takes that path even if it also implements the other type.
                // The same four-way selection repeats in every encoding branch below.
                val replyMessage = receivedMessage.replacing(DisplayMessageType.Display.key, when (val converter = Hotwire.config.jsonConverter) {
                    null -> throw IllegalArgumentException("A Hotwire.config.jsonConverter must be set to encode or decode json")
                    is KotlinXJsonConverter -> converter.json.encodeToString(messageData)
                    is BridgeComponentJsonTypeConverter -> converter.toJson(messageData, DisplayMessageData::class.java)
                    else -> throw IllegalStateException("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.")
                })
                target.replyWith(replyMessage)
            }
            7 -> {
                value as ContentLoadedEvent
                target as UiStateHolder
                @Suppress("UNCHECKED_CAST")
                val stateFlow = target.uiState as MutableStateFlow<UiBubbleUpState>
                // A compare-and-set retry loop. If another writer changes the state between
                // reading current and compareAndSet, the set fails and the copy is rebuilt from
                // the newer value, so concurrent updates to other fields are not lost.
                while (true) {
                    val current = stateFlow.value
                    val bubble = value.data as BubbleData?
                    val uiBubbleUpState = current.copy(isActive = bubble?.let { it.isBubbled || it.payload != null } == true, isBubbled = bubble?.isBubbled == true)
                    if (stateFlow.compareAndSet(current, uiBubbleUpState)) break
                }
            }
            8 -> {
                value as ConnectMessageEvent
                target as ConnectBridgeComponent
                // The event's index is the whole payload. The JSON is sent with replyTo under the
                // Connect key rather than by replacing a stored message, so no pending message is
                // needed.
                val data = ButtonClickData(value.index)
                val rawJson = when (val converter = Hotwire.config.jsonConverter) {
                    null -> throw IllegalArgumentException("A Hotwire.config.jsonConverter must be set to encode or decode json")
                    is KotlinXJsonConverter -> converter.json.encodeToString(data)
                    is BridgeComponentJsonTypeConverter -> converter.toJson(data, ButtonClickData::class.java)
                    else -> throw IllegalStateException("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.")
                }
                target.replyTo(ConnectMessageType.Connect.key, rawJson)
            }
            9 -> {
                value as UiEvent
                target as ThemeBridgeComponent
                target.dispatch(EventDispatchTask(value, target, 19))
            }
            10 -> {
                value as UiEvent
                target as ScrollBridgeComponent
                target.dispatch(EventDispatchTask(value, target, 21))
            }
            13 -> {
                value as KeyboardVisibilityEvent
                target as NavigatorHost
                // Only a DevToolsHotwireWebView has the keyboard overlay, so any other web view
                // ignores keyboard changes.
                val webView = target.navigator.session.webView as? DevToolsHotwireWebView ?: return
                val overlay = webView.keyboardOverlay
                overlay.isKeyboardVisible = value.isVisible
                // Invalidating the host view schedules a redraw once the visibility flag has
                // changed.
                overlay.hostView.invalidate()
            }
            14 -> {
                value as lv3
                target as PaneOwner
                // With no binding the value is dropped and no layout is requested.
                target.binding?.let { binding ->
                    val slidingPane = binding.slidingPane as SlidingPaneLayout
                    slidingPane.N = value
                    val transition: Transition = s61()
                    transition.setDuration(300L)
                    // The animation lasts 300 ms and follows a cubic curve through control points
                    // (0.2, 0) and (0, 1).
                    transition.setInterpolator(PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f))
                    // beginDelayedTransition must come before requestLayout. It records the pane's
                    // current layout, and the change from the next layout pass is then animated;
                    // in the reverse order the layout change would apply without animation.
                    TransitionManager.beginDelayedTransition(slidingPane, transition)
                    slidingPane.requestLayout()
                }
            }
            15 -> {
                value as ToolbarActionEvent
                target as ToolbarBridgeComponent
                // The action is mapped before the pending message is looked up, so an unmapped
                // action throws even when no Connect message is waiting.
                val toolbarAction = when (value.action) {
                    ToolbarAction.Submit -> "submit"
                    ToolbarAction.Cancel -> "cancel"
                    else -> throw NoWhenBranchMatchedException()
                }

                // Without a pending Connect message the mapped action is discarded.
                val receivedMessage = target.receivedMessageFor(ToolbarMessageType.Connect.key) ?: return
                target.replyWith(receivedMessage.replacing(toolbarAction))
            }
            16 -> {
                value as BridgeEvent
                // Only this branch leaves the target cast to handleBridgeMessage, which requires
                // an EditorBridgeComponent.
                handleBridgeMessage(value)
            }
            17 -> {
                value as TwoFactorEvent
                val error = value.error
                target as LoginTwoFactorFragment
                // An error takes precedence over status and shows a generic login-failure dialog
                // with a close button, whose dismiss listener is given the fragment. With no
                // error, only AuthenticationValid routes on, and any other status does nothing.
                if (error != null) {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the error arrives.
                    MaterialAlertDialogBuilder(target.requireContext())
                        .setMessage(com.evberio.shared.library.auth.R.string.error_login_generic)
                        .setPositiveButton(R.string.login_button_close, DialogCancelListener(0))
                        .setOnDismissListener(TwoFactorDismissListener(target))
                        .create()
                        .show()
                } else if (value.status == AuthenticationStatus.AuthenticationValid) {
                    target.navigator.route(target.api.resolveUrl("/native/login/authorization"))
                }
            }
            18 -> {
                // Any Number is accepted and narrowed to Float: Int 50 becomes 50.0f and Double
                // 0.75 becomes 0.75f. A Long or Double beyond Float precision loses digits.
                val it = (value as Number).toFloat()
                target as ProgressBridgeComponent
                target.progress.update(it)
            }
            19 -> {
                value as UiEvent
                target as ViewEventHandler
                // NoOpEvent is ignored, failures and ids go to their handlers, and loaded content
                // is re-wrapped for the event channel. send is a suspending call, so this
                // collector waits until the channel accepts the event. Any other UiEvent throws.
                when (value) {
                    is NoOpEvent -> {}
                    is GenericFailure -> target.handleFailure(value.error)
                    is IdEvent -> target.handleId(value.id)
                    is ContentLoadedEvent -> target.eventChannel.send(ContentEvent(value.data))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            20 -> {
                value as ColorEvent
                target as ColorBridgeComponent
                // Same shape as the Connect branch: only the index is encoded, and it is sent with
                // replyTo under the Color Connect key.
                val data = ColorMessageData(value.index)
                val rawJson = when (val converter = Hotwire.config.jsonConverter) {
                    null -> throw IllegalArgumentException("A Hotwire.config.jsonConverter must be set to encode or decode json")
                    is KotlinXJsonConverter -> converter.json.encodeToString(data)
                    is BridgeComponentJsonTypeConverter -> converter.toJson(data, ColorMessageData::class.java)
                    else -> throw IllegalStateException("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.")
                }
                target.replyTo(ColorMessageType.Connect.key, rawJson)
            }
            21 -> {
                value as TitleEvent
                target as TitleBridgeComponent
                target.update(value)
            }
            22 -> {
                value as UiEvent
                target as ProjectsLoader
                target.loadProjects(value)
            }
            23 -> {
                value as String
                target as MediaViewModel
                // Every String emission clears the loading flag whatever its text.
                target.isLoading.value = false
            }
            else -> {
                value as DataEvent
                target as ChecklistViewModel
                // Fallback for every kind without its own branch; the view model is passed
                // alongside the event with a fixed integer.
                target.dispatch(DataMessageEvent(target, value, 10))
            }
        }
    }

    /**
     * Handles editor bridge events by wrapper type. It casts target to EditorBridgeComponent up
     * front, so a wrong target throws before any event is inspected. Replying branches answer the
     * stored currentMessage and return without a reply when it is null. Signed-out, dialog,
     * highlight add and remove, and id events only call actions and need no stored message.
     * Unknown wrapper or inner event types throw NoWhenBranchMatchedException.
     */
    suspend fun handleBridgeMessage(bridgeEvent: BridgeEvent) {
        target as EditorBridgeComponent
        when (bridgeEvent) {
            is AuthEventWrapper -> when (val event = bridgeEvent.event) {
                is AuthSignedInEvent -> {
                    val highlight = target.currentMessage ?: return
                    val data = HighlightMessage(event.id)
                    val rawJson = when (val converter = Hotwire.config.jsonConverter) {
                        null -> throw IllegalArgumentException("A Hotwire.config.jsonConverter must be set to encode or decode json")
                        is KotlinXJsonConverter -> converter.json.encodeToString(data)
                        is BridgeComponentJsonTypeConverter -> converter.toJson(data, HighlightMessage::class.java)
                        else -> throw IllegalStateException("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.")
                    }
                    // The signed-in event's id is encoded as a HighlightMessage and sent under the
                    // ToggleAttribute key.
                    target.replyWith(highlight.replacing(BridgeEventName.ToggleAttribute.key, rawJson))
                }
                is AuthSignedOutEvent -> target.invokeAction(event.id)
                else -> throw NoWhenBranchMatchedException()
            }
            is DialogEventWrapper -> {
                val callingEvent = bridgeEvent.event
                // Every dialog event is bracketed by the willShowDialog and didHideDialog actions;
                // if a link call throws, the closing action is not sent.
                target.invokeAction("willShowDialog")
                when (callingEvent) {
                    is DialogShownEvent -> target.sendCreateLink(callingEvent.url)
                    DialogDismissedEvent -> target.removeLink()
                    is DialogPickedEvent -> {
                        // A picked value removes the current link before a link is created from
                        // the picked value.
                        target.removeLink()
                        target.sendCreateLink(callingEvent.value)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                target.invokeAction("didHideDialog")
            }
            is HighlightEventWrapper -> {
                when (bridgeEvent.event) {
                    is HighlightAddedEvent -> target.setHighlightColor(bridgeEvent.event.id, false)
                    is HighlightRemovedEvent -> target.setHighlightColor(bridgeEvent.event.id, true)
                    HighlightClearEvent -> {
                        val highlight = target.currentMessage ?: return
                        // Clearing carries no data, so a JSON null is encoded, with Void as the
                        // class for the type converter, and sent under RemoveHighlight.
                        val rawJson = when (val converter = Hotwire.config.jsonConverter) {
                            null -> throw IllegalArgumentException("A Hotwire.config.jsonConverter must be set to encode or decode json")
                            is KotlinXJsonConverter -> converter.json.encodeToString<Nothing?>(null)
                            is BridgeComponentJsonTypeConverter -> converter.toJson(null, Void::class.java)
                            else -> throw IllegalStateException("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.")
                        }
                        target.replyWith(highlight.replacing(BridgeEventName.RemoveHighlight.key, rawJson))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is AttachmentEventWrapper -> {
                val attachmentEvent = bridgeEvent.event
                // The pending message is checked once before the inner switch, so every attachment
                // event is dropped when none is stored.
                val highlight = target.currentMessage ?: return
                when (attachmentEvent) {
                    is AttachmentProgressEvent -> {
                        // Progress sends the uuid and progress under
                        // UpdatePendingAttachmentProgress; both converter paths build the same
                        // message.
                        val rawJson = when (val converter = Hotwire.config.jsonConverter) {
                            null -> throw IllegalArgumentException("A Hotwire.config.jsonConverter must be set to encode or decode json")
                            is KotlinXJsonConverter -> converter.json.encodeToString(
                                AttachmentProgressMessage(
                                    uuid = attachmentEvent.uuid,
                                    progress = attachmentEvent.progress
                                )
                            )
                            is BridgeComponentJsonTypeConverter -> {
                                val msg = AttachmentProgressMessage(
                                    uuid = attachmentEvent.uuid,
                                    progress = attachmentEvent.progress
                                )
                                converter.toJson(msg, AttachmentProgressMessage::class.java)
                            }
                            else -> throw IllegalStateException("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.")
                        }

                        target.replyWith(
                            highlight.replacing(
                                BridgeEventName.UpdatePendingAttachmentProgress.key,
                                rawJson
                            )
                        )
                    }
                    is AttachmentMaterializeEvent -> {
                        // Materializing pairs the pending uuid with its final attachment, sent
                        // under MaterializePendingAttachment.
                        val rawJson = when (val converter = Hotwire.config.jsonConverter) {
                            null -> throw IllegalArgumentException("A Hotwire.config.jsonConverter must be set to encode or decode json")
                            is KotlinXJsonConverter -> converter.json.encodeToString(
                                MaterializeAttachmentMessage(
                                    uuid = attachmentEvent.uuid,
                                    attachment = attachmentEvent.attachment
                                )
                            )
                            is BridgeComponentJsonTypeConverter ->
                                converter.toJson(
                                    MaterializeAttachmentMessage(
                                        uuid = attachmentEvent.uuid,
                                        attachment = attachmentEvent.attachment
                                    ),
                                    MaterializeAttachmentMessage::class.java
                                )
                            else -> throw IllegalStateException("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.")
                        }

                        target.replyWith(
                            highlight.replacing(
                                BridgeEventName.MaterializePendingAttachment.key,
                                rawJson
                            )
                        )
                    }
                    is AttachmentRemoveEvent -> {
                        // Removal needs only the uuid, sent under RemovePendingAttachment.
                        val rawJson = when (val converter = Hotwire.config.jsonConverter) {
                            null -> throw IllegalArgumentException("A Hotwire.config.jsonConverter must be set to encode or decode json")
                            is KotlinXJsonConverter -> converter.json.encodeToString(
                                RemoveAttachmentMessage(uuid = attachmentEvent.uuid)
                            )
                            is BridgeComponentJsonTypeConverter -> converter.toJson(
                                RemoveAttachmentMessage(attachmentEvent.uuid),
                                RemoveAttachmentMessage::class.java
                            )
                            else -> throw IllegalStateException("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.")
                        }

                        target.replyWith(
                            highlight.replacing(
                                BridgeEventName.RemovePendingAttachment.key,
                                rawJson
                            )
                        )
                    }
                    is AttachmentsInsertedEvent -> {
                        // Each inserted attachment is copied field by field into
                        // PendingAttachmentData, keeping list order. An empty list encodes as an
                        // empty attachments array.
                        val rawJson = when (val converter = Hotwire.config.jsonConverter) {
                            null -> throw IllegalArgumentException("A Hotwire.config.jsonConverter must be set to encode or decode json")
                            is KotlinXJsonConverter -> converter.json.encodeToString(
                                InsertPendingAttachmentsData(
                                    attachments = attachmentEvent.attachments.map {
                                        PendingAttachmentData(
                                            fileSize = it.fileSize,
                                            uuid = it.uuid,
                                            fileName = it.fileName,
                                            mimeType = it.mimeType
                                        )
                                    }
                                )
                            )
                            is BridgeComponentJsonTypeConverter -> converter.toJson(
                                InsertPendingAttachmentsData(
                                    attachments = attachmentEvent.attachments.map {
                                        PendingAttachmentData(
                                            fileSize = it.fileSize,
                                            uuid = it.uuid,
                                            fileName = it.fileName,
                                            mimeType = it.mimeType
                                        )
                                    }
                                ),
                                InsertPendingAttachmentsData::class.java
                            )
                            else -> throw IllegalStateException("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.")
                        }

                        target.replyWith(
                            highlight.replacing(
                                BridgeEventName.InsertPendingAttachments.key,
                                rawJson
                            )
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            is CodeLanguageEventWrapper -> {
                // The chosen language is the only payload, sent under SetCodeLanguage.
                val localReceivedMessage = target.currentMessage ?: return
                val rawJson = when (val converter = Hotwire.config.jsonConverter) {
                    null -> throw IllegalArgumentException("A Hotwire.config.jsonConverter must be set to encode or decode json")
                    is KotlinXJsonConverter -> converter.json.encodeToString(
                        SetCodeLanguageMessage(
                            language = bridgeEvent.language
                        )
                    )
                    is BridgeComponentJsonTypeConverter -> converter.toJson(
                        SetCodeLanguageMessage(bridgeEvent.language),
                        SetCodeLanguageMessage::class.java
                    )
                    else -> throw IllegalStateException("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.")
                }

                target.replyWith(
                    localReceivedMessage.replacing(
                        BridgeEventName.SetCodeLanguage.key,
                        rawJson
                    )
                )
            }
            is EventWrapperWithId -> target.invokeAction(bridgeEvent.id)
            is VoiceNoteEventWrapper -> {
                // The destination must be a HotwireDestination or the cast throws. A host fragment
                // that is not a VoiceNoteHost ends handling with no reply.
                val host = (target.delegate.destination as HotwireDestination).fragment

                if (host !is VoiceNoteHost) {
                    return
                }

                // A VoiceNoteHost that reaches this line must also be a WebFragment, or this cast
                // throws.
                val host2 = (host as WebFragment)

                // Permission is requested before the pending message is checked, so the request
                // runs even when no reply can be sent. A false result stops here.
                val hasMicPermission = host2.voiceNotePermissionRequester.requestMicrophonePermission()

                if (!hasMicPermission) {
                    return
                }

                val highlight = target.currentMessage ?: return
                // As with highlight clearing, a JSON null is the whole payload, sent under
                // ToggleVoiceRecording.
                val rawJson = when (val converter = Hotwire.config.jsonConverter) {
                    null -> throw IllegalArgumentException("A Hotwire.config.jsonConverter must be set to encode or decode json")
                    is KotlinXJsonConverter -> converter.json.encodeToString<Nothing?>(null)
                    is BridgeComponentJsonTypeConverter -> converter.toJson(null, Void::class.java)
                    else -> throw IllegalStateException("The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter.")
                }
                target.replyWith(highlight.replacing(BridgeEventName.ToggleVoiceRecording.key, rawJson))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
