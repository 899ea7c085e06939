/*
 * Maps a TicketResp to and from a JSON object of six string members. Three of them, "case_id",
 * "created_at" and "status", are required: a JSON null throws at once, and an absent one throws
 * after the object closes. The other three go through a nullable adapter, so null or absent both
 * leave the property null. Unknown members are skipped. toJson always writes all six keys, writing
 * JSON null for the nullable properties when they are null.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperResp.TicketResp

class TicketWrapperResp_TicketRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TicketResp>() {
  /**
   * Indices 0 to 5 follow this order, and the when branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("case_id", "case_number",
      "subject", "created_at", "status", "rating")

  /**
   * Used only for the three required properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Same String type, but typed to admit null, so its result is stored without a check.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "number")

  public override fun fromJson(reader: JsonReader): TicketResp {
    var id: String? = null
    var number: String? = null
    var subject: String? = null
    var createdAt: String? = null
    var status: String? = null
    var rating: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "case_id",
            reader)
        // Absent and explicit null give the same result: {"case_number":null} and no key both
        // leave number null.
        1 -> number = nullableStringAdapter.fromJson(reader)
        2 -> subject = nullableStringAdapter.fromJson(reader)
        3 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        4 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        // rating is optional like number and subject, so no check follows.
        5 -> rating = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only id, createdAt and status are checked here; for example
    // {"case_id":"1","created_at":"t","status":"s"} yields number, subject and rating all null.
    return TicketResp(
        id = id ?: throw Util.missingProperty("id", "case_id", reader),
        number = number,
        subject = subject,
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        rating = rating
    )
  }

  public override fun toJson(writer: JsonWriter, value: TicketResp?) {
    // Writing a null TicketResp throws rather than emitting JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("case_id")
    stringAdapter.toJson(writer, value.id)
    writer.name("case_number")
    // Null properties still emit their key, so a null number is written as "case_number":null
    // rather than dropped.
    nullableStringAdapter.toJson(writer, value.number)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value.subject)
    writer.name("created_at")
    stringAdapter.toJson(writer, value.createdAt)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("rating")
    nullableStringAdapter.toJson(writer, value.rating)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TicketWrapperResp.TicketResp)"
}
