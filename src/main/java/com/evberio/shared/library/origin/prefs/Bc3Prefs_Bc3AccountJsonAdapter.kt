/*
 * Reads and writes a Bc3Prefs.Bc3Account as a JSON object with eleven keys, using one adapter per
 * value type taken from Moshi. fromJson records each key it reads by clearing that key's bit in a
 * mask. If every key appeared, it calls the plain constructor. If any key was missing, it calls
 * the defaulting constructor through reflection, passing the mask so missing fields take their
 * defaults. That constructor is looked up once and cached. toJson always writes all eleven keys in
 * option order.
 */
package com.evberio.shared.library.origin.prefs

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class Bc3Prefs_Bc3AccountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Bc3Prefs.Bc3Account>() {
  /**
   * The index of each name here is both its branch number in fromJson and its bit in mask0, so
   * reordering this list changes which bit each key clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("queenbee_id", "name",
      "trial_ends_on", "active", "trial", "frozen", "paused", "settings", "logo",
      "unread_count", "plan")

  /**
   * Shared by queenbee_id and trial_ends_on, both of which accept an explicit JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "accountId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "active")

  private val settingsAdapter: JsonAdapter<Bc3Prefs.Bc3AccountSettings> =
      moshi.adapter<Bc3Prefs.Bc3AccountSettings>(Bc3Prefs.Bc3AccountSettings::class.java,
      emptySet(), "settings")

  private val logoAdapter: JsonAdapter<Bc3Prefs.Bc3AccountLogo> =
      moshi.adapter<Bc3Prefs.Bc3AccountLogo>(Bc3Prefs.Bc3AccountLogo::class.java, emptySet(),
      "logo")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "unreadCount")

  private val planAdapter: JsonAdapter<Bc3Prefs.Bc3AccountPlan> =
      moshi.adapter<Bc3Prefs.Bc3AccountPlan>(Bc3Prefs.Bc3AccountPlan::class.java, emptySet(),
      "plan")

  @Volatile
  private var constructorRef: Constructor<Bc3Prefs.Bc3Account>? = null

  override fun fromJson(reader: JsonReader): Bc3Prefs.Bc3Account {
    var accountId: String? = null
    var name: String? = null
    var trialEndDate: String? = null
    // The false and 0 starting values are placeholders for primitive constructor slots. When a key
    // is absent, its set mask bit makes the constructor ignore the placeholder and use the
    // default.
    var active: Boolean? = false
    var trial: Boolean? = false
    var frozen: Boolean? = false
    var paused: Boolean? = false
    var settings: Bc3Prefs.Bc3AccountSettings? = null
    var logo: Bc3Prefs.Bc3AccountLogo? = null
    var unreadCount: Int? = 0
    var plan: Bc3Prefs.Bc3AccountPlan? = null
    // Bits 0 to 10 match option indices 0 to 10. A bit is cleared when its key is read; a bit left
    // set means "use the default".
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
          // A null queenbee_id is stored as null and still clears bit 0, so it replaces any
          // default.
          accountId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // Unlike the two nullable strings, name and every later key reject an explicit JSON null
          // with unexpectedNull.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          trialEndDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
              "active", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          trial = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trial", "trial",
              reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          frozen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frozen",
              "frozen", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          paused = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paused",
              "paused", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          settings =
              settingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("settings", "settings",
                  reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          logo = logoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo",
              reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          unreadCount =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unreadCount", "unread_count",
                  reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          plan = planAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plan", "plan",
              reader)
          mask0 = mask0 and 0x00000400.inv()
        }
      }
    }
    reader.endObject()
    // With all eleven keys present, -1 with bits 0 to 10 cleared is 0xfffff800, and the casts and
    // !! hold because every field was assigned. If logo is missing, mask0 is 0xfffff900 (bit 8
    // still set), so the reflective path runs and logo takes its default.
    if (mask0 == 0xfffff800.toInt()) {
      return Bc3Prefs.Bc3Account(
          accountId = accountId,
          name = name as String,
          trialEndDate = trialEndDate,
          active = active!!,
          trial = trial!!,
          frozen = frozen!!,
          paused = paused!!,
          settings = settings as Bc3Prefs.Bc3AccountSettings,
          logo = logo as Bc3Prefs.Bc3AccountLogo,
          unreadCount = unreadCount!!,
          plan = plan as Bc3Prefs.Bc3AccountPlan,
      )
      } else {
      // The parameter types must list the eleven properties in declaration order, then the Int
      // mask and the marker. If Bc3Account's properties change, this list must change too, or
      // getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<Bc3Prefs.Bc3Account> = this.constructorRef ?:
          Bc3Prefs.Bc3Account::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Bc3Prefs.Bc3AccountSettings::class.java,
          Bc3Prefs.Bc3AccountLogo::class.java, Int::class.javaPrimitiveType,
          Bc3Prefs.Bc3AccountPlan::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, which only serves to distinguish this
      // constructor's signature.
      return localConstructor.newInstance(
          accountId,
          name,
          trialEndDate,
          active,
          trial,
          frozen,
          paused,
          settings,
          logo,
          unreadCount,
          plan,
          mask0,
          null
      )
    }
  }

  /**
   * Null properties go through the nullable adapter; whether their keys then appear depends on the
   * writer's serializeNulls setting. A null account itself throws.
   */
  override fun toJson(writer: JsonWriter, value_: Bc3Prefs.Bc3Account?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("queenbee_id")
    nullableStringAdapter.toJson(writer, value_.accountId)

    writer.name("name")
    stringAdapter.toJson(writer, value_.name)

    writer.name("trial_ends_on")
    nullableStringAdapter.toJson(writer, value_.trialEndDate)

    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)

    writer.name("trial")
    booleanAdapter.toJson(writer, value_.trial)

    writer.name("frozen")
    booleanAdapter.toJson(writer, value_.frozen)

    writer.name("paused")
    booleanAdapter.toJson(writer, value_.paused)

    writer.name("settings")
    settingsAdapter.toJson(writer, value_.settings)

    writer.name("logo")
    logoAdapter.toJson(writer, value_.logo)

    writer.name("unread_count")
    intAdapter.toJson(writer, value_.unreadCount)

    writer.name("plan")
    planAdapter.toJson(writer, value_.plan)

    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("Bc3Prefs.Bc3Account").append(')') }
}
