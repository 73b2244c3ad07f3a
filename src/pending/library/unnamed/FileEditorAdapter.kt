/*
 * Adapts one set of interfaces to two variants chosen by the kind byte, and adds several helpers
 * that share no state with each other. The plugin path runs provideValue, then key, then
 * applyValue. kind 1 builds a DefaultRequestConfig and installs a RequestConfigInterceptor on
 * DispatcherSet.first. Any other kind builds a DefaultHandler and installs a HandlerInterceptor on
 * DispatcherSet.second. The helpers map key events to editor actions in ordered passes, grow an
 * immutable buffer in place, run collected suspend actions while keeping every failure, and open
 * and close read-only ParcelFileDescriptors.
 */
package unnamed

import java.lang.Class
import android.os.ParcelFileDescriptor
import android.view.KeyEvent
import java.io.File

/**
 * Every kind-dependent member tests only for the value 1, so 0, 2 or any other byte all select the
 * handler variant.
 */
class FileEditorAdapter(val kind: Byte) : KeyedValueProvider, MultiMapStore, DescriptorOpener, Factory, OffsetMapper, FileStore, TypedSource, PluginInstaller, Clearable {
    override val descriptorClass: Class<ParcelFileDescriptor>
        get() = ParcelFileDescriptor::class.java

    /**
     * Returns i unchanged, and normalizeMode does the same, so flags and modes pass through
     * exactly as given.
     */
    override fun normalizeFlags(i: Int): Int = i

    override fun normalizeMode(i: Int): Int = i

    /**
     * Does nothing, because the adapter holds no state beyond kind.
     */
    override fun clear() {}

    /**
     * Each call returns a new, empty ArrayList, so callers never share a list.
     */
    override fun create() = arrayListOf<Any>()

    /**
     * For kind 1 the block is only wrapped and is not called here. Otherwise the block runs once,
     * right away, with a new FetchPolicyHandler, and a separate new DefaultHandler is returned.
     */
    override fun provideValue(block: (Any) -> Unit): Any = when (kind) {
        1.toByte() -> DefaultRequestConfig(block)
        else -> {
            block(FetchPolicyHandler())
            DefaultHandler()
        }
    }

    /**
     * plugin must be the type that provideValue returned for the same kind, or the cast throws
     * ClassCastException.
     */
    override fun applyValue(plugin: Any, session: AuthSession) {
        when (kind) {
            1.toByte() -> with(plugin as DefaultRequestConfig) { session.scope.intercept(DispatcherSet.first, RequestConfigInterceptor(this, null)) }
            else -> with(plugin as DefaultHandler) { session.scope.intercept(DispatcherSet.second, HandlerInterceptor(this, session, null)) }
        }
    }

    /**
     * Maps a key event to its [EditorAction].
     *
     * @param event the [KeyEvent] associated with the key pressed.
     * @return the [EditorAction] associated with the key pressed or null if nothing is mapped to it.
     */
    fun mapKeyToAction(event: KeyEvent): EditorAction? {
        // Each later pass runs only while editorAction is still null, so the first match wins. An
        // earlier pass shadows any later binding for the same key and meta state. Meta states are
        // compared by exact value, so an extra modifier bit means a branch does not match.
        var editorAction: EditorAction? = null
        val metaState = KeyEventUtils.getMetaState(event)
        when (metaState) {
            9 -> {
                val sequence = event.keyCode.toMetaState()
                when {
                    sequence.matches(KeyCodes.LEFT) -> editorAction = EditorAction.SELECT_LINE_LEFT
                    sequence.matches(KeyCodes.RIGHT) -> editorAction = EditorAction.SELECT_LINE_RIGHT
                    sequence.matches(KeyCodes.UP) -> editorAction = EditorAction.SELECT_HOME
                    sequence.matches(KeyCodes.DOWN) -> editorAction = EditorAction.SELECT_END
                }
            }
            1 -> {
                val sequence = event.keyCode.toMetaState()
                when {
                    sequence.matches(KeyCodes.LEFT) -> editorAction = EditorAction.LINE_LEFT
                    sequence.matches(KeyCodes.RIGHT) -> editorAction = EditorAction.LINE_RIGHT
                    sequence.matches(KeyCodes.UP) -> editorAction = EditorAction.HOME
                    sequence.matches(KeyCodes.DOWN) -> editorAction = EditorAction.END
                    sequence.matches(KeyCodes.BACKSPACE) -> editorAction = EditorAction.DELETE_FROM_LINE_START
                }
            }
        }
        // This second pass ignores the result of the first pass's meta switch and handles only
        // Backspace and Enter. Any meta value not listed yields null and falls through to the
        // later passes.
        if (editorAction == null) {
            val currentMetaState = KeyEventUtils.getMetaState(event)
            val keyCode = event.keyCode.toMetaState()
            when {
                keyCode.matches(KeyCodes.BACKSPACE) -> {
                    editorAction = when (currentMetaState) {
                        KeyEvent.META_NONE, KeyEvent.META_FUNCTION_ON,
                        12 -> EditorAction.DELETE_PREV_CHAR
                        // The two flags are distinct bits, so their sum equals their OR. The
                        // branch therefore matches ALT plus FUNCTION with no other meta bit.
                        KeyEvent.META_ALT_ON, KeyEvent.META_ALT_ON + KeyEvent.META_FUNCTION_ON -> EditorAction.DELETE_PREV_WORD
                        else -> null
                    }
                }
                // Plain Enter and numpad Enter give NEW_LINE with no meta, FUNCTION, ALT or ALT
                // plus FUNCTION.
                keyCode.matches(KeyCodes.ENTER) || keyCode.matches(KeyCodes.NUMPAD_ENTER) -> {
                    editorAction = when (currentMetaState) {
                        KeyEvent.META_NONE, KeyEvent.META_FUNCTION_ON,
                        KeyEvent.META_ALT_ON, KeyEvent.META_ALT_ON + KeyEvent.META_FUNCTION_ON -> EditorAction.NEW_LINE
                        else -> null
                    }
                }
            }
        }
        // Worked case: ALT with Left. The first pass skips it because the meta state is neither 9
        // nor 1, and the second skips it because the key is neither Backspace nor Enter. The ALT
        // branch here then yields LEFT_WORD.
        if (editorAction == null) {
            when (KeyEventUtils.getMetaState(event)) {
                10 -> {
                    val sequence = event.keyCode.toMetaState()
                    when {
                        sequence.matches(KeyCodes.LEFT) || sequence.matches(KeyCodes.NUMPAD_LEFT) -> editorAction = EditorAction.SELECT_LEFT_WORD
                        sequence.matches(KeyCodes.RIGHT) || sequence.matches(KeyCodes.NUMPAD_RIGHT) -> editorAction = EditorAction.SELECT_RIGHT_WORD
                        sequence.matches(KeyCodes.UP) || sequence.matches(KeyCodes.NUMPAD_UP) -> editorAction = EditorAction.SELECT_PREV_PARAGRAPH
                        sequence.matches(KeyCodes.DOWN) || sequence.matches(KeyCodes.NUMPAD_DOWN) -> editorAction = EditorAction.SELECT_NEXT_PARAGRAPH
                    }
                }
                KeyEvent.META_ALT_ON -> {
                    val sequence = event.keyCode.toMetaState()
                    when {
                        sequence.matches(KeyCodes.LEFT) || sequence.matches(KeyCodes.NUMPAD_LEFT) -> editorAction = EditorAction.LEFT_WORD
                        sequence.matches(KeyCodes.RIGHT) || sequence.matches(KeyCodes.NUMPAD_RIGHT) -> editorAction = EditorAction.RIGHT_WORD
                        sequence.matches(KeyCodes.UP) || sequence.matches(KeyCodes.NUMPAD_UP) -> editorAction = EditorAction.PREV_PARAGRAPH
                        sequence.matches(KeyCodes.DOWN) || sequence.matches(KeyCodes.NUMPAD_DOWN) -> editorAction = EditorAction.NEXT_PARAGRAPH
                        // Under ALT, the H key deletes the previous character, the same result as
                        // plain Backspace.
                        sequence.matches(KeyCodes.KEY_H) -> editorAction = EditorAction.DELETE_PREV_CHAR
                        sequence.matches(KeyCodes.DELETE) -> editorAction = EditorAction.DELETE_NEXT_WORD
                        sequence.matches(KeyCodes.BACKSLASH) -> editorAction = EditorAction.DESELECT
                    }
                }
                8 -> {
                    val sequence = event.keyCode.toMetaState()
                    when {
                        sequence.matches(KeyCodes.HOME) || sequence.matches(KeyCodes.NUMPAD_HOME) -> editorAction = EditorAction.SELECT_LINE_START
                        sequence.matches(KeyCodes.END) || sequence.matches(KeyCodes.NUMPAD_END) -> editorAction = EditorAction.SELECT_LINE_END
                    }
                }
                // Meta state 1 only reaches this branch when the first pass matched none of its
                // arrow or Backspace keys.
                1 -> {
                    val sequence = event.keyCode.toMetaState()
                    when {
                        sequence.matches(KeyCodes.DELETE) -> editorAction = EditorAction.DELETE_TO_LINE_END
                    }
                }
            }
            // In this last pass the when is assigned directly, and every else yields null, so an
            // unmatched key leaves editorAction null.
            if (editorAction == null) {
                val modifiers = KeyMappingDefaults.instance.modifiers
                editorAction = when (KeyEventUtils.getMetaState(event)) {
                    10 -> {
                        val sequence = event.keyCode.toMetaState()
                        when {
                            // Under meta state 10, Z is handled only here, because the earlier
                            // meta 10 branch binds arrows alone.
                            sequence.matches(KeyCodes.KEY_Z) -> EditorAction.REDO
                            else -> null
                        }
                    }
                    KeyEvent.META_ALT_ON -> {
                        val sequence = event.keyCode.toMetaState()
                        when {
                            sequence.matches(KeyCodes.KEY_C) || sequence.matches(KeyCodes.INSERT) || sequence.matches(KeyCodes.NUMPAD_INSERT) -> EditorAction.COPY
                            sequence.matches(KeyCodes.KEY_V) -> EditorAction.PASTE
                            sequence.matches(KeyCodes.KEY_X) -> EditorAction.CUT
                            sequence.matches(KeyCodes.KEY_A) -> EditorAction.SELECT_ALL
                            // Under ALT, Y and Z give redo and undo, while C, Insert and numpad
                            // Insert all copy.
                            sequence.matches(KeyCodes.KEY_Y) -> EditorAction.REDO
                            sequence.matches(KeyCodes.KEY_Z) -> EditorAction.UNDO
                            else -> null
                        }
                    }
                    8 -> {
                        val sequence = event.keyCode.toMetaState()
                        when {
                            sequence.matches(KeyCodes.LEFT) || sequence.matches(KeyCodes.NUMPAD_LEFT) -> EditorAction.SELECT_LEFT_CHAR
                            sequence.matches(KeyCodes.RIGHT) || sequence.matches(KeyCodes.NUMPAD_RIGHT) -> EditorAction.SELECT_RIGHT_CHAR
                            sequence.matches(KeyCodes.UP) || sequence.matches(KeyCodes.NUMPAD_UP) -> EditorAction.SELECT_UP
                            sequence.matches(KeyCodes.DOWN) || sequence.matches(KeyCodes.NUMPAD_DOWN) -> EditorAction.SELECT_DOWN
                            sequence.matches(KeyCodes.PAGE_UP) || sequence.matches(KeyCodes.NUMPAD_PAGE_UP) -> EditorAction.SELECT_PAGE_UP
                            sequence.matches(KeyCodes.PAGE_DOWN) || sequence.matches(KeyCodes.NUMPAD_PAGE_DOWN) -> EditorAction.SELECT_PAGE_DOWN
                            sequence.matches(KeyCodes.HOME) || sequence.matches(KeyCodes.NUMPAD_HOME) -> EditorAction.SELECT_LINE_START
                            sequence.matches(KeyCodes.END) || sequence.matches(KeyCodes.NUMPAD_END) -> EditorAction.SELECT_LINE_END
                            // Insert pastes under meta state 8 but copies under ALT, so one key
                            // maps to different actions depending on the meta state.
                            sequence.matches(KeyCodes.INSERT) || sequence.matches(KeyCodes.NUMPAD_INSERT) -> EditorAction.PASTE
                            else -> null
                        }
                    }
                    // These are the bindings with no meta key held.
                    KeyEvent.META_NONE -> {
                        val sequence = event.keyCode.toMetaState()
                        when {
                            sequence.matches(KeyCodes.LEFT) || sequence.matches(KeyCodes.NUMPAD_LEFT) -> EditorAction.LEFT_CHAR
                            sequence.matches(KeyCodes.RIGHT) || sequence.matches(KeyCodes.NUMPAD_RIGHT) -> EditorAction.RIGHT_CHAR
                            sequence.matches(KeyCodes.UP) || sequence.matches(KeyCodes.NUMPAD_UP) -> EditorAction.UP
                            sequence.matches(KeyCodes.DOWN) || sequence.matches(KeyCodes.NUMPAD_DOWN) -> EditorAction.DOWN
                            sequence.matches(KeyCodes.CENTER) -> EditorAction.CENTER
                            sequence.matches(KeyCodes.PAGE_UP) || sequence.matches(KeyCodes.NUMPAD_PAGE_UP) -> EditorAction.PAGE_UP
                            sequence.matches(KeyCodes.PAGE_DOWN) || sequence.matches(KeyCodes.NUMPAD_PAGE_DOWN) -> EditorAction.PAGE_DOWN
                            sequence.matches(KeyCodes.HOME) || sequence.matches(KeyCodes.NUMPAD_HOME) -> EditorAction.LINE_START
                            sequence.matches(KeyCodes.END) || sequence.matches(KeyCodes.NUMPAD_END) -> EditorAction.LINE_END
                            sequence.matches(KeyCodes.ENTER) || sequence.matches(KeyCodes.NUMPAD_ENTER) -> EditorAction.NEW_LINE
                            sequence.matches(KeyCodes.BACKSPACE) -> EditorAction.DELETE_PREV_CHAR
                            sequence.matches(KeyCodes.DELETE) -> EditorAction.DELETE_NEXT_CHAR
                            sequence.matches(KeyCodes.PASTE) -> EditorAction.PASTE
                            sequence.matches(KeyCodes.CUT) -> EditorAction.CUT
                            sequence.matches(KeyCodes.COPY) -> EditorAction.COPY
                            sequence.matches(KeyCodes.TAB) -> EditorAction.TAB
                            else -> null
                        }
                    }
                    else -> null
                }
            }
        }
        // Returns null when no pass matched, for example the letter A with no meta.
        return editorAction
    }

    /**
     * Reads the buffer stored in obj at offset long and, if it is immutable, replaces it with
     * a grown copy written back to the same slot. The returned buffer is the one now stored there.
     */
    fun ensureBuffer(long: Long, obj: Any): ElementBuffer {
        // Reads the object stored at byte offset long inside obj. It must be an ElementBuffer and
        // also a BaseElementBuffer, or a cast fails.
        var buffer = objectField(obj, long) as ElementBuffer
        if ((buffer as BaseElementBuffer).immutable) {
            val capacity = buffer.capacity
            // Capacity 0 grows to 10, and any other capacity doubles, for example 16 grows to 32.
            buffer = buffer.grow(if (capacity == 0) 10 else capacity shl 1)
            // Writing the grown buffer back to the same offset means later reads of that slot see
            // it instead of the immutable one.
            putObject(obj, long, buffer)
        }
        return buffer
    }

    /**
     * Returns the identifier of whichever variant provideValue builds for this kind.
     */
    override val key: PluginKey
        get() = when (kind) {
            1.toByte() -> DefaultRequestConfig.DEFAULT_TAG
            else -> DefaultHandler.key
        }

    /**
     * Reading this property always throws IllegalStateException.
     */
    override val type: SettingsSource
        get() = error("This method should not be called")

    /**
     * Each collected action runs in turn, even after an earlier one fails. The first Throwable is
     * kept, and later ones are attached to it as suppressed. Worked case: with three actions where
     * the second throws E2 and the third throws E3, all three run and E2 is thrown carrying E3.
     */
    suspend fun runAllCollectingErrors(list: List<Any?>, updater: UpdateScope) {
        var caughtEx: Throwable? = null
        val actions = arrayListOf<suspend () -> Unit>()
        // The actions list is filled only through the ActionCollector during update, so the
        // actions run only after update returns.
        updater.update(ActionCollector(list, actions, null))
        actions.forEach {
            try {
                it()
            } catch (e: Throwable) {
                if (caughtEx == null) {
                    caughtEx = e
                } else {
                    ThrowableUtils.addSuppressed(caughtEx!!, e)
                }
            }
        }
        // Rethrows only if at least one action failed; otherwise the method returns normally.
        caughtEx?.let { throw it }
    }

    /**
     * Always returns null for any source.
     */
    override fun resolveFile(source: SourceRef) = null

    /**
     * Opens the file read-only. ParcelFileDescriptor.open throws FileNotFoundException if the file
     * cannot be opened.
     */
    override fun openDescriptor(file: File) = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

    /**
     * Does nothing with the source or the cache.
     */
    override fun attach(source: SourceRef, cache: ResultCache) {}

    /**
     * descriptor must be a ParcelFileDescriptor, such as one from openDescriptor, or the cast
     * throws ClassCastException.
     */
    override fun closeDescriptor(descriptor: Any) {
        (descriptor as ParcelFileDescriptor)
            .close()
    }
}
