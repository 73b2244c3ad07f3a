/*
 * Turns JSON objects into Page instances and back. fromJson reads keys in any order into local
 * variables, and records in a bit mask which of the four defaulted Page properties it saw. If all
 * four appeared, it calls the ordinary constructor. Otherwise it looks up Page's default-filling
 * constructor once, caches it in constructorRef and passes the mask so Kotlin supplies the missing
 * defaults. Both directions share the adapters built in the constructor, with accountNameAdapter
 * reused for every nullable String property.
 */
package com.evberio.shared.library.origin.feature.bridge

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.Types
class PageJsonAdapter(moshi: Moshi) : JsonAdapter<Page>() {
    // Cached synthetic constructor that fills in defaults for absent parameters
    @Volatile
    private var constructorRef: Constructor<Page>? = null

    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches in fromJson must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accountName", "actions", "actionsFooter", "bucketName", "chatSupportsRichText", "recordingTitle", "recordingType", "recordingIsDocked", "title", "toolTitle", "toolUrl", "excludeFromRecentHistory", "url")

    private val accountNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accountName")

    private val actionsAdapter: JsonAdapter<List<BridgeAction>> = moshi.adapter(Types.newParameterizedType(List::class.java, BridgeAction::class.java), emptySet(), "actions")

    private val actionsFooterAdapter: JsonAdapter<BridgeActionsFooter?> = moshi.adapter(BridgeActionsFooter::class.java, emptySet(), "actionsFooter")

    private val chatSupportsRichTextAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "chatSupportsRichText")

    /**
     * Shared by recordingIsDocked and excludeFromRecentHistory; an explicit JSON null for either
     * one makes fromJson fail.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "recordingIsDocked")

    /**
     * Used only for url, whose null check is made at the call site in fromJson.
     */
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(").append("Page").append(')') }

    override fun fromJson(reader: JsonReader): Page {
        var accountName: String? = null
        var actions: List<BridgeAction>? = null
        var actionsFooter: BridgeActionsFooter? = null
        var bucketName: String? = null
        var chatSupportsRichText: Boolean? = null
        var recordingTitle: String? = null
        var recordingType: String? = null
        var recordingIsDocked: Boolean = false
        var title: String? = null
        var toolTitle: String? = null
        var toolUrl: String? = null
        var excludeFromRecentHistory: Boolean = false
        var url: String? = null
        // One bit per defaulted parameter; a cleared bit means the value was read
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> accountName = accountNameAdapter.fromJson(reader)
                1 -> {
                    actions = actionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actions", "actions", reader)
                    // Each bit is 1 shl the parameter's index in Page: actions is parameter 1,
                    // giving 0x2, and chatSupportsRichText (4), recordingIsDocked (7) and
                    // excludeFromRecentHistory (11) give 0x10, 0x80 and 0x800.
                    mask = mask and 0x2.inv()
                }
                2 -> actionsFooter = actionsFooterAdapter.fromJson(reader)
                3 -> bucketName = accountNameAdapter.fromJson(reader)
                4 -> {
                    // A JSON null here still clears the bit, so Page receives null instead of its
                    // false default.
                    chatSupportsRichText = chatSupportsRichTextAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> recordingTitle = accountNameAdapter.fromJson(reader)
                6 -> recordingType = accountNameAdapter.fromJson(reader)
                7 -> {
                    recordingIsDocked =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recordingIsDocked", "recordingIsDocked", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> title = accountNameAdapter.fromJson(reader)
                9 -> toolTitle = accountNameAdapter.fromJson(reader)
                10 -> toolUrl = accountNameAdapter.fromJson(reader)
                11 -> {
                    excludeFromRecentHistory =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("excludeFromRecentHistory", "excludeFromRecentHistory", reader)
                    mask = mask and 0x800.inv()
                }
                // A null value fails here, but a missing url is only detected later, when Page is
                // built.
                12 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
            }
        }
        // Clearing 0x2, 0x10, 0x80 and 0x800 from -1 subtracts 2194, so mask reaches -2195 only
        // when all four bits were cleared.
        reader.endObject()
        // All defaulted parameters were present in the JSON
        if (mask == -2195) {
            // Every argument is known here, so the plain constructor is used without reflection;
            // the cast of actions holds because its bit is cleared only after a non-null read.
            return Page(
                accountName = accountName,
                actions = actions as List<BridgeAction>,
                actionsFooter = actionsFooter,
                bucketName = bucketName,
                chatSupportsRichText = chatSupportsRichText,
                recordingTitle = recordingTitle,
                recordingType = recordingType,
                recordingIsDocked = recordingIsDocked,
                title = title,
                toolTitle = toolTitle,
                toolUrl = toolUrl,
                excludeFromRecentHistory = excludeFromRecentHistory,
                url = url ?: throw Util.missingProperty("url", "url", reader),
            )
        }
        // The parameter types must mirror Page's declaration exactly, followed by the int mask and
        // the marker Kotlin appends to default-filling constructors. Adding, removing or
        // reordering a Page property means updating this list, options, the bit values and -2195.
        val constructor: Constructor<Page> = constructorRef ?: Page::class.java.getDeclaredConstructor(
            String::class.java,
            List::class.java,
            BridgeActionsFooter::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // For example, JSON holding only url leaves mask at -1, so all four defaulted parameters
        // get their Page defaults and the other nullable properties are passed as null; the
        // trailing null fills the marker slot.
        return constructor.newInstance(
            accountName,
            actions,
            actionsFooter,
            bucketName,
            chatSupportsRichText,
            recordingTitle,
            recordingType,
            recordingIsDocked,
            title,
            toolTitle,
            toolUrl,
            excludeFromRecentHistory,
            url ?: throw Util.missingProperty("url", "url", reader),
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Page?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as options, and each value goes through the same
        // adapter that fromJson uses for that property.
        writer.beginObject()
        writer.name("accountName")
        accountNameAdapter.toJson(writer, value_.accountName)
        writer.name("actions")
        actionsAdapter.toJson(writer, value_.actions)
        writer.name("actionsFooter")
        actionsFooterAdapter.toJson(writer, value_.actionsFooter)
        writer.name("bucketName")
        accountNameAdapter.toJson(writer, value_.bucketName)
        writer.name("chatSupportsRichText")
        chatSupportsRichTextAdapter.toJson(writer, value_.chatSupportsRichText)
        writer.name("recordingTitle")
        accountNameAdapter.toJson(writer, value_.recordingTitle)
        writer.name("recordingType")
        accountNameAdapter.toJson(writer, value_.recordingType)
        writer.name("recordingIsDocked")
        booleanAdapter.toJson(writer, value_.recordingIsDocked)
        writer.name("title")
        accountNameAdapter.toJson(writer, value_.title)
        writer.name("toolTitle")
        accountNameAdapter.toJson(writer, value_.toolTitle)
        writer.name("toolUrl")
        accountNameAdapter.toJson(writer, value_.toolUrl)
        writer.name("excludeFromRecentHistory")
        booleanAdapter.toJson(writer, value_.excludeFromRecentHistory)
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
