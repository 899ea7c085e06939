/*
 * Reads and writes the outer request object whose only member, "case", holds a TicketReq. The
 * nested object is handed to the TicketReq adapter obtained from the Moshi instance, so nested
 * members are parsed there. Other top-level members are skipped. The result is built only after
 * the object closes, so a missing or null "case" ends in an exception.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.sollazo.feature_technical_support.tickets.data.model.TicketWrapperReq.TicketReq

class TicketWrapperReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TicketWrapperReq>() {
  /**
   * Index 0 is the only match; every other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("case")

  /**
   * The nested adapter comes from the Moshi instance passed in, so TicketReq must be resolvable by
   * that instance.
   */
  private val ticketReqAdapter: JsonAdapter<TicketReq> = moshi.adapter(TicketReq::class.java,
      emptySet(), "case")

  public override fun fromJson(reader: JsonReader): TicketWrapperReq {
    var case: TicketReq? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result from the nested adapter, as for "case": null, throws here instead of
        // producing a wrapper without a ticket.
        0 -> case = ticketReqAdapter.fromJson(reader) ?: throw Util.unexpectedNull("case",
            "case", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips unknown members, for example {"meta":{},"case":{...}} still parses.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching this point with case still null means the key never appeared, for example {} throws
    // missingProperty.
    return TicketWrapperReq(
        case = case ?: throw Util.missingProperty("case", "case", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TicketWrapperReq?) {
    // Writing a null wrapper throws; nullSafe() is the documented route for nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("case")
    ticketReqAdapter.toJson(writer, value.case)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TicketWrapperReq)"
}
