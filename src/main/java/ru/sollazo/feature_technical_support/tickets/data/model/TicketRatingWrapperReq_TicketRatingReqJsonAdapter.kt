/*
 * Converts a TicketRatingReq to and from a JSON object with two string members, "rating" and
 * "rating_comment". fromJson reads members in any order into local holders and skips names it does
 * not know. It builds the object only after the closing brace, so an absent member and a JSON null
 * member both end in an exception. toJson writes both names in a fixed order through the one
 * shared String adapter.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.sollazo.feature_technical_support.tickets.data.model.TicketRatingWrapperReq.TicketRatingReq

class TicketRatingWrapperReq_TicketRatingReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TicketRatingReq>() {
  /**
   * selectName returns the index of the matching name, so 0 means "rating" and 1 means
   * "rating_comment"; reordering these strings would swap the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "rating_comment")

  /**
   * One adapter serves both properties, since both are plain non-null strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "rating")

  public override fun fromJson(reader: JsonReader): TicketRatingReq {
    var rating: String? = null
    var ratingComment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, while a member that never appears is caught by
        // missingProperty after the loop; if a name repeats, the last value wins.
        0 -> rating = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
            reader)
        1 -> ratingComment = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ratingComment", "rating_comment", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned, so
          // {"rating":"5","x":[1],"rating_comment":"ok"} still yields rating "5" and comment "ok".
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TicketRatingReq(
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        ratingComment = ratingComment ?: throw Util.missingProperty("ratingComment",
            "rating_comment", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TicketRatingReq?) {
    // Nulls are refused rather than written as JSON null; callers that need them must wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    stringAdapter.toJson(writer, value.rating)
    writer.name("rating_comment")
    stringAdapter.toJson(writer, value.ratingComment)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TicketRatingWrapperReq.TicketRatingReq)"
}
