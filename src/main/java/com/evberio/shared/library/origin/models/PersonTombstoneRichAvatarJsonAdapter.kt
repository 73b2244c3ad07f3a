/*
 * Converts PersonTombstoneRichAvatar to and from JSON. fromJson matches keys against the options
 * table and passes each value to a shared string adapter or a nullable adapter. It records in a
 * bit mask which optional keys appeared. After the object ends, it checks the required fields and
 * calls either the primary constructor or a cached defaults constructor. toJson writes all five
 * keys in a fixed order.
 */
package com.evberio.shared.library.origin.models

import java.lang.Integer
import unnamed.ProfileStatus as PersonableType

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
class PersonTombstoneRichAvatarJsonAdapter(moshi: Moshi) :
    JsonAdapter<PersonTombstoneRichAvatar>() {
  /**
   * The positions here are the indices selectName returns, so they must stay in step with branches
   * 0 to 4 in fromJson.
   */
  private val options: Options = Options.of(
      "id", "name", "personable_type",
      "avatar_url", "updated_at")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullablePersonableTypeAdapter: JsonAdapter<PersonableType?> =
      moshi.adapter(PersonableType::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "avatarUrl")

  /**
   * Filled on the first read that lacks an optional key. Two threads may both do the lookup, and
   * either result is kept.
   */
  @Volatile
  private var constructorCache: Constructor<PersonTombstoneRichAvatar>? = null

  public override fun toString(): String =
      buildString(47) { append("GeneratedJsonAdapter(").append("PersonTombstoneRichAvatar").append(')') }

  public override fun fromJson(reader: JsonReader): PersonTombstoneRichAvatar {
    var id: String? = null
    var name: String? = null
    var type: PersonableType? = null
    var avatarUrl: String? = null
    var updatedAt: String? = null
    // All bits start set. Bit 2 stands for type and bit 3 for avatarUrl, and a bit is cleared when
    // its key is read, even if the value is a JSON null.
    var mask0 = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required field throws at once, while an absent required field throws
          // missingProperty only after the whole object is read.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "name", "name", reader)
        }
        2 -> {
          type = nullablePersonableTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          avatarUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          updatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "updatedAt", "updated_at", reader)
        }
      }
    }
    reader.endObject()
    // This matches only when both optional keys were read, so the plain constructor is enough.
    // Example: if only personable_type is present, -1 and 0xfffffffb gives 0xfffffffb, which
    // differs. The defaults constructor then runs, and the still-set bit 3 makes avatarUrl take
    // its default null.
    if (mask0 == 0xfffffff3.toInt()) {
      return PersonTombstoneRichAvatar(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          type = type,
          avatarUrl = avatarUrl,
          updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt",
              "updated_at", reader)
      )
    } else {
      // Some optional fields were present, so the synthetic defaults constructor fills in the rest
      val localConstructor: Constructor<PersonTombstoneRichAvatar> = this.constructorCache
          ?:
              PersonTombstoneRichAvatar::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, PersonableType::class.java,
              String::class.java, String::class.java,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorCache = it }
      // The mask argument tells the constructor which parameters to default, and the final null
      // fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          type,
          avatarUrl,
          updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at",
              reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: PersonTombstoneRichAvatar?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("personable_type")
    nullablePersonableTypeAdapter.toJson(writer, value_.type)
    writer.name("avatar_url")
    nullableStringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("updated_at")
    stringAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
