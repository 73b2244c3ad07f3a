package com.evberio.shared.library.origin.models

import ad.c0_2
import ad.l_2
import ad.o_2
import ad.r_2

import cd.e_2

import io.sentry.q2

import java.lang.reflect.Constructor

class RecordingJsonAdapter(moshi: c0_2) : l_2<Recording>() {

    /**
     * Positions here are the indices the read loop switches on, so inserting or reordering a name
     * shifts every branch after it.
     */
    private val options = q2.t(
        "id",
        "app_url",
        "bookmark_url",
        "bucket",
        "created_at",
        "creator",
        "name",
        "parent",
        "subscription_url",
        "title",
        "type",
        "visible_to_clients",
        "updated_at"
    )

    /**
     * Five adapters cover thirteen fields, and every String field shares appUrlAdapter or
     * bookmarkUrlAdapter. Nullability is enforced by the elvis throw at each call, not by which
     * adapter is picked.
     */
    private val idAdapter: l_2<Long> = moshi.c(Long::class.java, emptySet(), "id")
    private val appUrlAdapter: l_2<String> = moshi.c(String::class.java, emptySet(), "appUrl")
    private val bookmarkUrlAdapter: l_2<String> = moshi.c(String::class.java, emptySet(), "bookmarkUrl")
    private val bucketAdapter: l_2<Bucket> = moshi.c(Bucket::class.java, emptySet(), "bucket")
    private val creatorAdapter: l_2<Person> = moshi.c(Person::class.java, emptySet(), "creator")
    private val parentAdapter: l_2<RecordingParent> = moshi.c(RecordingParent::class.java, emptySet(), "parent")
    private val visibleToClientsAdapter: l_2<Boolean> = moshi.c(Boolean::class.javaPrimitiveType!!, emptySet(), "visibleToClients")

    /**
     * The constructor is looked up once and cached. Two threads racing here may each resolve it,
     * which is harmless, and the volatile write makes the cached reference visible to other
     * threads.
     */
    @Volatile
    private var constructorRef: Constructor<Recording>? = null

    override fun a(reader: o_2): Recording {
        reader.d()

        var id: Long? = null
        var appUrl: String? = null
        var bookmarkUrl: String? = null
        var bucket: Bucket? = null
        var createdAt: String? = null
        var creator: Person? = null
        var name: String? = null
        var parent: RecordingParent? = null
        var subscriptionUrl: String? = null
        var title: String? = null
        var type: String? = null
        var visibleToClients = false
        var updatedAt: String? = null
        // All bits start set, and only bit 11 (0x800) is ever cleared, when visible_to_clients is
        // read. -1 and 0x800.inv() gives -2049.
        var mask = -1

        while (reader.j()) {
            when (reader.R(options)) {
                -1 -> {
                    reader.g0()
                    reader.n0()
                }

                // A repeated key overwrites the earlier value. An explicit JSON null on a required
                // field throws here, while an absent one throws after the loop.
                0 -> id = idAdapter.a(reader) ?: throw e_2.j("id", "id", reader)
                1 -> appUrl = appUrlAdapter.a(reader) ?: throw e_2.j("appUrl", "app_url", reader)
                // bookmark_url, bucket, name, parent, subscription_url and updated_at accept null
                // and stay null when absent.
                2 -> bookmarkUrl = bookmarkUrlAdapter.a(reader)
                3 -> bucket = bucketAdapter.a(reader)
                4 -> createdAt = appUrlAdapter.a(reader) ?: throw e_2.j("createdAt", "created_at", reader)
                5 -> creator = creatorAdapter.a(reader) ?: throw e_2.j("creator", "creator", reader)
                6 -> name = bookmarkUrlAdapter.a(reader)
                7 -> parent = parentAdapter.a(reader)
                8 -> subscriptionUrl = bookmarkUrlAdapter.a(reader)
                9 -> title = appUrlAdapter.a(reader) ?: throw e_2.j("title", "title", reader)
                10 -> type = appUrlAdapter.a(reader) ?: throw e_2.j("type", "type", reader)
                11 -> {
                    visibleToClients = visibleToClientsAdapter.a(reader) ?: throw e_2.j(
                        "visibleToClients",
                        "visible_to_clients",
                        reader
                    )
                    mask = mask and 0x800.inv()
                }

                12 -> updatedAt = bookmarkUrlAdapter.a(reader)
            }
        }
        reader.i()

        // -2049 means visible_to_clients was present, so the primary constructor gets every
        // argument. Otherwise the mask is passed on so the defaults constructor knows which
        // argument was not supplied.
        return if (mask == -2049) {
            Recording(
                id ?: throw e_2.e("id", "id", reader),
                appUrl ?: throw e_2.e("appUrl", "app_url", reader),
                bookmarkUrl,
                bucket,
                createdAt ?: throw e_2.e("createdAt", "created_at", reader),
                creator ?: throw e_2.e("creator", "creator", reader),
                name,
                parent,
                subscriptionUrl,
                title ?: throw e_2.e("title", "title", reader),
                type ?: throw e_2.e("type", "type", reader),
                visibleToClients,
                updatedAt
            )
        } else {
            // A defaulted property was absent: go through the synthetic defaults constructor.
            val localConstructor: Constructor<Recording> = constructorRef ?: Recording::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Bucket::class.java,
                String::class.java,
                Person::class.java,
                String::class.java,
                RecordingParent::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                e_2.c
            ).also {
                constructorRef = it
            }

            // Arguments must follow the parameter types listed above, with the mask and a trailing
            // null last.
            localConstructor.newInstance(
                id ?: throw e_2.e("id", "id", reader),
                appUrl ?: throw e_2.e("appUrl", "app_url", reader),
                bookmarkUrl,
                bucket,
                createdAt ?: throw e_2.e("createdAt", "created_at", reader),
                creator ?: throw e_2.e("creator", "creator", reader),
                name,
                parent,
                subscriptionUrl,
                title ?: throw e_2.e("title", "title", reader),
                type ?: throw e_2.e("type", "type", reader),
                visibleToClients,
                updatedAt,
                mask,
                null
            )
        }
    }

    override fun f(writer: r_2, value: Recording?) {
        // A null value is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()

        // Every property is written, nullable ones included, under the same names the reader
        // matches.
        writer.i("id")
        idAdapter.f(writer, value.id)

        writer.i("app_url")
        appUrlAdapter.f(writer, value.appUrl)

        writer.i("bookmark_url")
        bookmarkUrlAdapter.f(writer, value.bookmarkUrl)

        writer.i("bucket")
        bucketAdapter.f(writer, value.bucket)

        writer.i("created_at")
        appUrlAdapter.f(writer, value.createdAt)

        writer.i("creator")
        creatorAdapter.f(writer, value.creator)

        writer.i("name")
        bookmarkUrlAdapter.f(writer, value.name)

        writer.i("parent")
        parentAdapter.f(writer, value.parent)

        writer.i("subscription_url")
        bookmarkUrlAdapter.f(writer, value.subscriptionUrl)

        writer.i("title")
        appUrlAdapter.f(writer, value.title)

        writer.i("type")
        appUrlAdapter.f(writer, value.type)

        writer.i("visible_to_clients")
        visibleToClientsAdapter.f(writer, value.visibleToClients)

        writer.i("updated_at")
        bookmarkUrlAdapter.f(writer, value.updatedAt)

        writer.h()
    }

    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(")
            append("Recording")
            append(')')
        }
}
