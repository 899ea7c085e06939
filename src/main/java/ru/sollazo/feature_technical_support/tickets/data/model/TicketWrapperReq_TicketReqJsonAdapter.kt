/*
 * Maps a TicketReq to and from a JSON object with seven members: six strings and one
 * "custom_fields" object of string to string. fromJson reads members in any order into nullable
 * locals, sending each to the String adapter or the map adapter by its index. After the closing
 * brace it requires every local to be set. toJson writes all seven keys in declaration order, so
 * the output always has the same shape.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperReq.TicketReq

class TicketWrapperReq_TicketReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TicketReq>() {
  /**
   * The order of these names fixes the indices 0 to 6 used in fromJson; a name added or moved here
   * must match the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_email", "subject",
      "content", "user_phone", "user_company_name", "custom_fields", "channel")

  /**
   * Shared by all six string properties; the name passed is the first of them.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userEmail")

  /**
   * Builds the Map<String, String> type at runtime so Moshi can supply a map adapter; values that
   * are not strings are left to that adapter.
   */
  private val customFieldsAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, String::class.java), emptySet(), "customFields")

  /**
   * Each property starts as null so that, after the loop, null means the key was absent or never
   * read.
   */
  public override fun fromJson(reader: JsonReader): TicketReq {
    var userEmail: String? = null
    var subject: String? = null
    var content: String? = null
    var phone: String? = null
    var companyName: String? = null
    var customFields: Map<String, String>? = null
    var channel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null on any member throws unexpectedNull at once, naming the Kotlin property and
      // the wire key, for example phone and user_phone.
      when (reader.selectName(options)) {
        0 -> userEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userEmail",
            "user_email", reader)
        1 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject",
            "subject", reader)
        2 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        3 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone",
            "user_phone", reader)
        4 -> companyName = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("companyName", "user_company_name", reader)
        // An empty object {} is accepted and gives an empty map; only a JSON null throws.
        5 -> customFields = customFieldsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customFields", "custom_fields", reader)
        6 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
            "channel", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are consumed whole, nested values included, so later members are still
          // read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis reports the first absent member in declaration order; a body missing both subject
    // and channel reports subject.
    return TicketReq(
        userEmail = userEmail ?: throw Util.missingProperty("userEmail", "user_email", reader),
        subject = subject ?: throw Util.missingProperty("subject", "subject", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader),
        phone = phone ?: throw Util.missingProperty("phone", "user_phone", reader),
        companyName = companyName ?: throw Util.missingProperty("companyName",
            "user_company_name", reader),
        customFields = customFields ?: throw Util.missingProperty("customFields",
            "custom_fields", reader),
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader)
    )
  }

  /**
   * Null input throws instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: TicketReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_email")
    stringAdapter.toJson(writer, value.userEmail)
    writer.name("subject")
    stringAdapter.toJson(writer, value.subject)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.name("user_phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("user_company_name")
    stringAdapter.toJson(writer, value.companyName)
    // The map goes through its own adapter and is written as a nested object, for example
    // "custom_fields":{"k":"v"}.
    writer.name("custom_fields")
    customFieldsAdapter.toJson(writer, value.customFields)
    writer.name("channel")
    stringAdapter.toJson(writer, value.channel)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TicketWrapperReq.TicketReq)"
}
