/*
 * Connects a Hotwire chat page to a native chat bar and keeps a shared view model in step with the
 * page's bridge messages. A Connect message stores the upload URL, marks the view model connected,
 * binds the bar's input, send and upload controls, and consumes any starting text or files passed
 * in the fragment's arguments. A Disconnect message clears that upload state. On submit, pending
 * attachments are uploaded and the styled draft is turned into HTML and sent as a reply to the
 * stored Connect message. Every reply, including typing and scroll events, depends on that Connect
 * message, so nothing is sent before it arrives.
 */
package unnamed

import java.lang.Math
import kotlin.LazyThreadSafetyMode
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.evberio.bc4.feature.web.R
import dev.hotwire.core.bridge.BridgeComponent
import dev.hotwire.core.bridge.BridgeComponentFragmentLifecycle
import dev.hotwire.core.bridge.BridgeComponentJsonTypeConverter
import dev.hotwire.core.bridge.BridgeDelegate
import dev.hotwire.core.bridge.KotlinXJsonConverter
import dev.hotwire.core.bridge.Message
import dev.hotwire.core.config.Hotwire
import dev.hotwire.navigation.destinations.HotwireDestination
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.component.KoinComponent

class ChatComposerComponent(
    name: String,
    val bridgeDelegate: BridgeDelegate<HotwireDestination>
) : BridgeComponent<HotwireDestination>(name, bridgeDelegate),
    BridgeComponentFragmentLifecycle,
    KoinComponent,
    FragmentFilesHelper {

    /** View model shared with the Compose UI, scoped to the destination's fragment. */
    val composerViewModel: ChatComposerViewModel by run {
        // The fragment is read once, when the component is built, while getViewModel is deferred
        // until the view model is first used.
        val owner = fragment
        lazy(LazyThreadSafetyMode.NONE) {
            owner.getViewModel<ChatComposerViewModel>()
        }
    }

    /** The destination's fragment so we can access arguments and views. */
    override val fragment get() = bridgeDelegate.destination.fragment

    /**
     * Each read makes a new binding. It returns null when the fragment has no view yet or the
     * layout has no chat bar include.
     */
    val chatBarBinding: AttachmentPickerBinding?
        get() = fragment.view?.findViewById<View>(R.id.chat_bar_include)?.let { AttachmentPickerBinding.bind(it) }

    /**
     * Holds the watcher that is currently attached, so a later bindChatBar can remove it before
     * adding a new one and each keystroke is reported only once.
     */
    var textListener: TextWatcher? = null

    override fun onReceive(message: Message) {
        // The message's event string is matched against the enum. An unknown string gives null and
        // reaches the logging branch.
        when (ReceivedEvent.values().firstOrNull { it.event == message.event }) {
            ReceivedEvent.Connect -> {
                val jsonData = message.jsonData
                val jsonConverter = requireNotNull(Hotwire.config.jsonConverter) {
                    "A Hotwire.config.jsonConverter must be set to encode or decode json"
                }
                // A KotlinX decode failure is logged and becomes null, so a bad payload leaves the
                // state unchanged and the chat bar unbound.
                val data: ReceivedMessageData? = when (jsonConverter) {
                    is KotlinXJsonConverter -> try {
                        jsonConverter.json.decodeFromString(ConnectDataSerializer.INSTANCE.nullable, jsonData)
                    } catch (e: Exception) {
                        jsonConverter.logException(e)
                        null
                    }
                    is BridgeComponentJsonTypeConverter ->
                        jsonConverter.toObject(jsonData, ReceivedMessageData::class.java)
                    else -> throw IllegalStateException(
                        "The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter."
                    )
                }
                // The state is updated before binding, so bindChatBar reads the new state when it
                // sets the upload button's enabled flag.
                data?.let {
                    composerViewModel.mutableState.update { state ->
                        state.copy(isConnected = true, uploadUrl = it.payload)
                    }
                    bindChatBar()
                    // The starting text is removed from the arguments once it is placed in the
                    // input, so a later Connect does not overwrite what the user has typed.
                    if (!fragment.arguments?.getString("data_plain_text").isNullOrBlank()) {
                        val msg = fragment.arguments?.getString("data_plain_text")
                        chatBarBinding?.chatInput?.setText(msg)
                        fragment.arguments?.remove("data_plain_text")
                    }
                    // The starting files are consumed in the same way: they are removed from the
                    // arguments before being handed to the view model, so they are added only
                    // once.
                    if (FragmentFilesHelper.genericFiles(fragment).isNotEmpty()) {
                        val genericFiles = FragmentFilesHelper.genericFiles(fragment)
                        fragment.arguments?.remove("data_generic_files")
                        composerViewModel.addGenericFiles(genericFiles)
                    }
                }
            }

            // The draft text in the input is kept. Only the connection, the upload URL and the
            // attachment state are reset.
            ReceivedEvent.Disconnect -> {
                composerViewModel.mutableState.update { state ->
                    state.copy(
                        isConnected = false,
                        uploadUrl = null,
                        attachmentPreviews = emptyList(),
                        uploadedFiles = emptyList(),
                        isUploading = false
                    )
                }
            }

            null -> {
                val logger = LogHolder.logger
                if (logger.isLoggable()) {
                    logger.log(LogLevel2.W, logTag(this), "Unknown event for message: $message", null)
                }
            }
        }
    }

    /**
     * Can run more than once, from Connect and from onViewCreated. Each click and key listener
     * replaces the one set before, and the text watcher is swapped explicitly. Nothing happens
     * when the chat bar is absent.
     */
    fun bindChatBar() {
        val chatBar = chatBarBinding ?: return
        val uploadButton = chatBar.chatUpload
        val input = chatBar.chatInput
        val sendButton = chatBar.chatSubmit

        sendButton.setOnClickListener {
            submitMessage()
        }
        textListener?.let { input.removeTextChangedListener(it) }
        DraftTextWatcher().also {
            input.addTextChangedListener(it)
            textListener = it
        }
        // The watcher only reacts to later edits, so the draft flag is seeded here from any text
        // already in the input.
        composerViewModel.updateHasDraft(hasDraftText())

        input.setOnEditorActionListener(DoneActionListener(this))
        input.setOnKeyListener(EnterKeyListener(this))

        uploadButton.isEnabled = composerViewModel.state.value.attachmentsEnabled
        uploadButton.setOnClickListener {
            FragmentFilesHelper.pickFiles(fragment) { uris -> composerViewModel.addGenericFiles(uris) }
        }

        chatBar.composeView.setContent {
            ChatInputBox(
                viewModel = composerViewModel
            )
        }
    }

    fun hasDraftText(): Boolean {
        // Input that holds only whitespace does not count as a draft.
        return chatBarBinding?.chatInput?.text?.isNotBlank() == true
    }

    /**
     * The outgoing message reuses the stored Connect message with only its event name changed.
     * When no Connect message is stored, the event is dropped silently.
     */
    fun replyWithEvent(event: OutgoingEvent) {
        val message = receivedMessageFor(ReceivedEvent.Connect.event) ?: return
        val outgoingMessage = message.replacing(event = event.event)
        replyWith(outgoingMessage)
    }

    fun submitMessage() {
        val chatBar = chatBarBinding ?: return
        val input = chatBar.chatInput

        // Upload first if there are local attachments pending.
        val pendingAttachments = composerViewModel.state.value.attachmentPreviews
        // The previews are cleared before the uploads start, so a quick second submit does not
        // upload them again. Each upload runs in its own coroutine, and the text below is sent
        // without waiting for them.
        if (pendingAttachments.isNotEmpty()) {
            composerViewModel.mutableState.update { it.copy(attachmentPreviews = emptyList()) }
            pendingAttachments.forEach { preview ->
                composerViewModel.viewModelScope.launch {
                    composerViewModel.upload(preview)
                }
            }
        }

        if (hasDraftText()) {
            val editable: Editable = input.text!!
            val messageBuilder = StringBuilder()
            var i = 0
            val textLength = editable.length
            var previousWasBullet = false
            // Each pass covers one line together with all the newlines that follow it. For
            // "a\n\nb", the first pass covers 0..3 with blankLines 2 and writes only "a". The
            // second pass finds no newline, so it covers 3..4 with blankLines 0.
            while (i < textLength) {
                var lineBreak = TextUtils.indexOf(editable, '\n', i, textLength)
                if (lineBreak < 0) lineBreak = textLength
                var blankLines = 0
                while (lineBreak < textLength && editable[lineBreak] == '\n') {
                    lineBreak++
                    blankLines++
                }
                val startLine = i
                val currentIsBullet =
                    editable.getSpans(startLine, lineBreak, TextSpanMarker::class.java).isNotEmpty()
                // Looks ahead at the next line's span range, so the list can be closed on the last
                // bullet of a run.
                val nextIsBullet =
                    lineBreak < textLength && editable.getSpans(
                        lineBreak,
                        kotlin.run {
                            var nextBreak = TextUtils.indexOf(editable, '\n', lineBreak, textLength)
                            if (nextBreak < 0) nextBreak = textLength
                            nextBreak
                        },
                        TextSpanMarker::class.java
                    ).isNotEmpty()
                // Opens a list only on the first bullet line of a run of bullet lines.
                if (currentIsBullet && !previousWasBullet) messageBuilder.append("<ul>")
                if (currentIsBullet) {
                    val markerSpans = editable.getSpans(
                        startLine,
                        lineBreak - blankLines,
                        TextSpanMarker::class.java
                    )
                    if (markerSpans.firstOrNull() != null) {
                        messageBuilder.append("<li>")
                        // Zero is passed as the blank line count, so the newlines between bullets
                        // become item boundaries rather than being handed to the writer.
                        HtmlSpanWriter.write(
                            messageBuilder,
                            editable,
                            startLine,
                            lineBreak - blankLines,
                            0
                        )
                        messageBuilder.append("</li>")
                    } else {
                        throw ClassCastException()
                    }
                } else {
                    // For plain lines, the count of trailing newlines is handed to the writer
                    // along with the text range.
                    HtmlSpanWriter.write(
                        messageBuilder,
                        editable,
                        startLine,
                        lineBreak - blankLines,
                        blankLines
                    )
                }
                // Closing the list uses up one newline, and each remaining newline becomes a <br>.
                // A bullet followed by three newlines gives "</ul><br><br>". One newline or none
                // gives no <br>.
                if (currentIsBullet && !nextIsBullet) {
                    messageBuilder.append("</ul>")
                    blankLines -= 1
                    val br = "<br>"
                    messageBuilder.append(br.repeat(Math.max(0, blankLines)))
                }
                previousWasBullet = currentIsBullet
                i = lineBreak
            }

            val rawHtml = messageBuilder.toString()
            // &#10; is the HTML character reference for a line feed; when present, the whole
            // message is sent as a blockquote.
            val wrapped = if (rawHtml.contains("&#10;")) {
                rawHtml.replace("&#10;", "<br>").let { "<p><blockquote>$it</blockquote></p>" }
            } else {
                "<p>$rawHtml</p>"
            }

            // With no stored Connect message the page is treated as offline. The text stays in the
            // input so the user can send it again.
            val data = receivedMessageFor(ReceivedEvent.Connect.event)
            if (data == null) {
                ToastHelper.show(fragment.requireContext(), R.string.chat_offline)
                return
            }

            // Pre-emptively snap to the bottom.
            replyWithEvent(OutgoingEvent.ScrollToBottom)
            val event = OutgoingEvent.SubmitMessage.event
            val submitData = SubmitMessageData(wrapped)
            val jsonConverter = requireNotNull(Hotwire.config.jsonConverter) {
                "A Hotwire.config.jsonConverter must be set to encode or decode json"
            }
            // The encoding uses the same two converter types that are accepted when the Connect
            // payload is decoded.
            val submitMessageData = when (jsonConverter) {
                is KotlinXJsonConverter ->
                    @Suppress("UNCHECKED_CAST")
                    jsonConverter.json.encodeToString(SubmitMessageSerializer.INSTANCE as kotlinx.serialization.KSerializer<SubmitMessageData>, submitData)
                is BridgeComponentJsonTypeConverter ->
                    jsonConverter.toJson(submitData, SubmitMessageData::class.java)
                else -> throw IllegalStateException(
                    "The configured json converter must implement a BridgeComponentJsonTypeConverter or use the provided KotlinXJsonConverter."
                )
            }
            // When the reply fails, the text is kept, although the pending attachments above were
            // already cleared and their uploads started.
            if (!replyWith(data.replacing(event, submitMessageData))) {
                ToastHelper.show(fragment.requireContext(), R.string.chat_offline)
                return
            }
            // Clearing the input fires the draft watcher, which sends StopTyping and resets the
            // draft flag.
            input.text?.clear()
        }
    }

    override fun onViewCreated() {
        // Both collectors run in the view's lifecycle scope, so they stop when the view is
        // destroyed and start again with the next view.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            composerViewModel.state.collect { state ->
                chatBarBinding?.chatUpload?.isEnabled = state.attachmentsEnabled
            }
        }
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            composerViewModel.outgoingEvents.collect { event ->
                replyWithEvent(event)
            }
        }
        // Binds only when a Connect message is already stored, for example when the view is
        // rebuilt after connecting. Otherwise binding waits for Connect.
        if (receivedMessageFor(ReceivedEvent.Connect.event) == null) return
        bindChatBar()
    }

    override fun onDestroyView() {}

    /** Tells the page when the user starts and stops typing, and keeps the draft flag. */
    private inner class DraftTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        /**
         * Each text change sends StartTyping or StopTyping, even when the typing state has not
         * changed.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val hasDraftText = hasDraftText()
            composerViewModel.setTyping(hasDraftText)
            composerViewModel.updateHasDraft(hasDraftText)
            replyWithEvent(if (hasDraftText) OutgoingEvent.StartTyping else OutgoingEvent.StopTyping)
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
