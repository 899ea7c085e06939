/*
 * Converts RequisiteResp to and from a JSON object, delegating each property to an adapter that
 * the given Moshi instance supplies for its type, including nested ones for RequisiteTypeResp,
 * IconResp and RequisiteDetailsResp. fromJson gathers values into nullable locals while scanning
 * keys, then checks the required ones when building the result. toJson writes all eight keys in a
 * fixed order. One boolean adapter serves both flags, and one string adapter serves both text
 * fields.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.IconResp

class RequisiteRespJsonAdapter(moshi: Moshi) : JsonAdapter<RequisiteResp>() {

  /**
   * The index of each name here is the branch number in fromJson's when; reordering one without
   * the other sends values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description",
      "display_name", "type", "is_available", "icon", "requisite", "is_default")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val requisiteTypeRespAdapter: JsonAdapter<RequisiteTypeResp> =
      moshi.adapter(RequisiteTypeResp::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "available")

  /**
   * Typed as nullable because icon is the only object-valued property allowed to be null; fromJson
   * stores whatever it returns without a check.
   */
  private val iconRespAdapter: JsonAdapter<IconResp?> = moshi.adapter<IconResp?>(IconResp::class.java, emptySet(), "icon")

  private val requisiteDetailsRespAdapter: JsonAdapter<RequisiteDetailsResp> =
      moshi.adapter(RequisiteDetailsResp::class.java, emptySet(), "requisite")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("RequisiteResp").append(')')
  }

  override fun fromJson(reader: JsonReader): RequisiteResp {
    reader.beginObject()
    // Every local starts null, so after the loop a null means the key never appeared; this is what
    // separates the missingProperty errors below from unexpectedNull.
    var id: Long? = null
    var description: String? = null
    var requisiteName: String? = null
    var type: RequisiteTypeResp? = null
    var available: Boolean? = null
    var icon: IconResp?
    var requisite: RequisiteDetailsResp? = null
    var default: Boolean? = null
    icon = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = longAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }

        // Description and display name have no null check, so a JSON null and a missing key both
        // leave them null.
        1 -> {
          description = stringAdapter.fromJson(reader)
        }

        2 -> {
          requisiteName = stringAdapter.fromJson(reader)
        }

        3 -> {
          type = requisiteTypeRespAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }

        4 -> {
          available = booleanAdapter.fromJson(reader)
          // A required field that is present but null fails at once, naming both the Kotlin
          // property and the JSON key, here "available" and "is_available".
          if (available == null) {
            throw Util.unexpectedNull("available", "is_available", reader)
          }
        }

        5 -> icon = iconRespAdapter.fromJson(reader)

        6 -> {
          requisite = requisiteDetailsRespAdapter.fromJson(reader)
          if (requisite == null) {
            throw Util.unexpectedNull("requisite", "requisite", reader)
          }
        }

        7 -> {
          default = booleanAdapter.fromJson(reader)
          if (default == null) {
            throw Util.unexpectedNull("default", "is_default", reader)
          }
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared are reported here, after the whole object is consumed; for
    // example, an object without "is_default" fails on the default line even if every other field
    // parsed.
    return RequisiteResp(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      description = description,
      requisiteName = requisiteName,
      type = type ?: throw Util.missingProperty("type", "type", reader),
      available = available ?: throw Util.missingProperty("available",
        "is_available", reader),
      icon = icon,
      requisite = requisite ?: throw Util.missingProperty("requisite",
        "requisite", reader),
      default = default ?: throw Util.missingProperty("default", "is_default",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequisiteResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table.
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.requisiteName)
    writer.name("type")
    requisiteTypeRespAdapter.toJson(writer, value_.type)
    writer.name("is_available")
    booleanAdapter.toJson(writer, value_.available)
    writer.name("icon")
    iconRespAdapter.toJson(writer, value_.icon)
    writer.name("requisite")
    requisiteDetailsRespAdapter.toJson(writer, value_.requisite)
    writer.name("is_default")
    booleanAdapter.toJson(writer, value_.default)
    writer.endObject()
  }
}
