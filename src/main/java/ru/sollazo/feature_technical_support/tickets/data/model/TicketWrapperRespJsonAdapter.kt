/*
 * Parses and writes the response wrapper whose only member, "case", holds a TicketResp. The nested
 * object goes to the TicketResp adapter from the Moshi instance, which decides which inner members
 * are optional. Unknown top-level keys are skipped. A wrapper is built only once "case" has been
 * seen with a non-null value, so {} or {"case":null} throws.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperResp.TicketResp

class TicketWrapperRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TicketWrapperResp>() {
  /**
   * Only "case" matches; selectName returns -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("case")

  /**
   * Comes from the Moshi instance passed in, so TicketResp must be resolvable by that instance.
   */
  private val ticketRespAdapter: JsonAdapter<TicketResp> = moshi.adapter(TicketResp::class.java,
      emptySet(), "case")

  public override fun fromJson(reader: JsonReader): TicketWrapperResp {
    var case: TicketResp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "case" throws here; an absent one throws after the loop.
        0 -> case = ticketRespAdapter.fromJson(reader) ?: throw Util.unexpectedNull("case",
            "case", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the stream aligned for the remaining members.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here with case still null means the key never appeared.
    return TicketWrapperResp(
        case = case ?: throw Util.missingProperty("case", "case", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TicketWrapperResp?) {
    // A null wrapper throws; callers wrap the adapter with nullSafe() for nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("case")
    ticketRespAdapter.toJson(writer, value.case)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TicketWrapperResp)"
}
