/*
 * Reads and writes a Bc3Prefs.Bc3AccountLogo, whose two keys, download_url and thumbnail_url, are
 * both optional and nullable. fromJson clears one mask bit for each key it sees. It then picks the
 * plain constructor when both were seen, and the cached reflective defaulting constructor
 * otherwise. toJson writes both keys in a fixed order through the same nullable String adapter.
 */
package com.evberio.shared.library.origin.prefs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class Bc3Prefs_Bc3AccountLogoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Bc3Prefs.Bc3AccountLogo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("download_url",
      "thumbnail_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "downloadUrl")

  @Volatile
  private var constructorRef: Constructor<Bc3Prefs.Bc3AccountLogo>? = null

  override fun fromJson(reader: JsonReader): Bc3Prefs.Bc3AccountLogo {
    var downloadUrl: String? = null
    var thumbnailUrl: String? = null
    // Bit 0 tracks download_url and bit 1 tracks thumbnail_url; an explicit null still clears the
    // bit, so the null replaces the default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          downloadUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          thumbnailUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // Both keys present gives -1 with bits 0 and 1 cleared, which is 0xfffffffc. An empty object
    // {} leaves mask0 at -1, so both fields take their defaults through the reflective
    // constructor.
    if (mask0 == 0xfffffffc.toInt()) {
      return Bc3Prefs.Bc3AccountLogo(
          downloadUrl = downloadUrl,
          thumbnailUrl = thumbnailUrl,
      )
      } else {
      val localConstructor: Constructor<Bc3Prefs.Bc3AccountLogo> = this.constructorRef ?:
          Bc3Prefs.Bc3AccountLogo::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          downloadUrl,
          thumbnailUrl,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null logo; each null URL is passed to the nullable adapter rather than skipped.
   */
  override fun toJson(writer: JsonWriter, value_: Bc3Prefs.Bc3AccountLogo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("download_url")
    nullableStringAdapter.toJson(writer, value_.downloadUrl)

    writer.name("thumbnail_url")
    nullableStringAdapter.toJson(writer, value_.thumbnailUrl)

    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("Bc3Prefs.Bc3AccountLogo").append(')') }
}
