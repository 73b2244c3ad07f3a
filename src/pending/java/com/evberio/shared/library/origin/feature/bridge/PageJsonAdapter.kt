package com.evberio.shared.library.origin.feature.bridge

import ad.c0_2
import ad.l_2
import ad.o_2
import ad.r_2

import cd.e_2

import ed.v_2

import io.sentry.q2

import java.lang.reflect.Constructor

import rd.j_2

/**
 * Maps Page to and from JSON. Only url is mandatory, and the four properties with defaults take
 * those defaults when their keys are absent.
 */
class PageJsonAdapter(moshi: c0_2) : l_2<Page>() {
    // Cached synthetic constructor that fills in defaults for absent parameters
    @Volatile
    private var constructorRef: Constructor<Page>? = null

    private val options: q2 = q2.t("accountName", "actions", "actionsFooter", "bucketName", "chatSupportsRichText", "recordingTitle", "recordingType", "recordingIsDocked", "title", "toolTitle", "toolUrl", "excludeFromRecentHistory", "url")

    /**
     * This adapter is shared by every nullable String property: accountName, bucketName,
     * recordingTitle, recordingType, title, toolTitle and toolUrl.
     */
    private val accountNameAdapter: l_2<String?> = moshi.c(String::class.java, v_2.c, "accountName")

    private val actionsAdapter: l_2<List<BridgeAction>> = moshi.c(j_2.r0(BridgeAction::class.java), v_2.c, "actions")

    private val actionsFooterAdapter: l_2<BridgeActionsFooter?> = moshi.c(BridgeActionsFooter::class.java, v_2.c, "actionsFooter")

    private val chatSupportsRichTextAdapter: l_2<Boolean?> = moshi.c(Boolean::class.javaObjectType, v_2.c, "chatSupportsRichText")

    /**
     * One primitive Boolean adapter serves both recordingIsDocked and excludeFromRecentHistory.
     */
    private val booleanAdapter: l_2<Boolean> = moshi.c(Boolean::class.javaPrimitiveType, v_2.c, "recordingIsDocked")

    private val urlAdapter: l_2<String> = moshi.c(String::class.java, v_2.c, "url")

    override fun toString(): String = com.google.common.base.a_2.x(26, "GeneratedJsonAdapter(Page)", "StringBuilder(capacity).\u2026builderAction).toString()")

    override fun a(reader: o_2): Page {
        var accountName: String? = null
        var actions: List<BridgeAction>? = null
        var actionsFooter: BridgeActionsFooter? = null
        var bucketName: String? = null
        var chatSupportsRichText: Boolean? = null
        var recordingTitle: String? = null
        var recordingType: String? = null
        // These false values are only placeholders. If the key is absent, its mask bit stays set
        // and the constructor default applies instead.
        var recordingIsDocked: Boolean = false
        var title: String? = null
        var toolTitle: String? = null
        var toolUrl: String? = null
        var excludeFromRecentHistory: Boolean = false
        var url: String? = null
        // One bit per defaulted parameter; a cleared bit means the value was read
        var mask = -1

        reader.d()
        while (reader.j()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.g0()
                    reader.n0()
                }
                0 -> accountName = accountNameAdapter.a(reader)
                1 -> {
                    // A JSON null for actions throws rather than falling back to the empty-list
                    // default.
                    actions = actionsAdapter.a(reader) ?: throw e_2.j("actions", "actions", reader)
                    // Each bit's position equals the parameter's index in Page's constructor, here
                    // 1 for actions.
                    mask = mask and 0x2.inv()
                }
                2 -> actionsFooter = actionsFooterAdapter.a(reader)
                3 -> bucketName = accountNameAdapter.a(reader)
                4 -> {
                    // Bit 4 is cleared even when the value read is null, so an explicit null is
                    // kept; only an absent key yields the false default.
                    chatSupportsRichText = chatSupportsRichTextAdapter.a(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> recordingTitle = accountNameAdapter.a(reader)
                6 -> recordingType = accountNameAdapter.a(reader)
                7 -> {
                    // These are non-null Booleans, so a JSON null throws here and for
                    // excludeFromRecentHistory.
                    recordingIsDocked =
                        booleanAdapter.a(reader) ?: throw e_2.j("recordingIsDocked", "recordingIsDocked", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> title = accountNameAdapter.a(reader)
                9 -> toolTitle = accountNameAdapter.a(reader)
                10 -> toolUrl = accountNameAdapter.a(reader)
                11 -> {
                    excludeFromRecentHistory =
                        booleanAdapter.a(reader) ?: throw e_2.j("excludeFromRecentHistory", "excludeFromRecentHistory", reader)
                    mask = mask and 0x800.inv()
                }
                // url has no default and no mask bit. A JSON null throws here, and a missing key
                // throws after the loop.
                12 -> url = urlAdapter.a(reader) ?: throw e_2.j("url", "url", reader)
            }
        }
        reader.i()
        // All defaulted parameters were present in the JSON
        if (mask == -2195) {
            // -2195 is -1 with 0x2, 0x10, 0x80 and 0x800 cleared: -1 - 2194. On this path actions
            // was read, so the cast cannot see null, and no reflection is needed.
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
                url = url ?: throw e_2.e("url", "url", reader),
            )
        }
        // The constructor is looked up once and cached. Concurrent first calls may each look it
        // up, and they get the same constructor. The parameters mirror Page's properties, followed
        // by an Int for the mask and one more parameter that is passed null.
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
            e_2.c,
        ).also { constructorRef = it }
        // Parameters whose mask bit is still set receive their declared defaults, and the
        // placeholder values passed in those slots are ignored.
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
            url ?: throw e_2.e("url", "url", reader),
            mask,
            null,
        )
    }

    override fun f(
        writer: r_2,
        value_: Page?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its JSON name, in declaration order, using the same
        // adapters that read it.
        writer.d()
        writer.i("accountName")
        accountNameAdapter.f(writer, value_.accountName)
        writer.i("actions")
        actionsAdapter.f(writer, value_.actions)
        writer.i("actionsFooter")
        actionsFooterAdapter.f(writer, value_.actionsFooter)
        writer.i("bucketName")
        accountNameAdapter.f(writer, value_.bucketName)
        writer.i("chatSupportsRichText")
        chatSupportsRichTextAdapter.f(writer, value_.chatSupportsRichText)
        writer.i("recordingTitle")
        accountNameAdapter.f(writer, value_.recordingTitle)
        writer.i("recordingType")
        accountNameAdapter.f(writer, value_.recordingType)
        writer.i("recordingIsDocked")
        booleanAdapter.f(writer, value_.recordingIsDocked)
        writer.i("title")
        accountNameAdapter.f(writer, value_.title)
        writer.i("toolTitle")
        accountNameAdapter.f(writer, value_.toolTitle)
        writer.i("toolUrl")
        accountNameAdapter.f(writer, value_.toolUrl)
        writer.i("excludeFromRecentHistory")
        booleanAdapter.f(writer, value_.excludeFromRecentHistory)
        writer.i("url")
        urlAdapter.f(writer, value_.url)
        writer.h()
    }
}
