/*
 * Reads and writes SystemBannerFaqInfoResp as a JSON object. fromJson fills one local per key, in
 * whatever order the keys arrive, and skips unknown keys. It builds the object once the object
 * ends and fails only when title is null or absent. toJson writes all six keys in a fixed order.
 * The nested button is read and written through whatever adapter the same Moshi instance supplies
 * for SystemBannerButtonResp.
 */
package ru.selvotec.feature_system_banner.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SystemBannerFaqInfoRespJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SystemBannerFaqInfoResp>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "img_url", "modal_img_url", "analytics_event", "button")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * This one nullable string adapter serves all four optional string fields: description, imgUrl,
   * modelImgUrl and analyticsEvent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val nullableSystemBannerButtonRespAdapter: JsonAdapter<SystemBannerButtonResp?> =
      moshi.adapter(SystemBannerButtonResp::class.java, emptySet(), "button")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun fromJson(reader: JsonReader): SystemBannerFaqInfoResp? {
    var title: String? = null
    var description: String? = null
    var imgUrl: String? = null
    var modelImgUrl: String? = null
    var analyticsEvent: String? = null
    var button: SystemBannerButtonResp? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only title rejects an explicit null; the other keys accept null, and a repeated key
        // overwrites the earlier value.
        0 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)

          1 -> description = nullableStringAdapter.fromJson(reader)
          2 -> imgUrl = nullableStringAdapter.fromJson(reader)
          3 -> modelImgUrl = nullableStringAdapter.fromJson(reader)
          4 -> analyticsEvent = nullableStringAdapter.fromJson(reader)
          // A missing key leaves button null; the nested object is read entirely by the button
          // adapter before the loop moves on.
          5 -> button = nullableSystemBannerButtonRespAdapter.fromJson(reader)
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"Help","extra":1} skips extra and yields an object with only title set,
    // while {"description":"x"} reaches here and throws for the missing title.
    return SystemBannerFaqInfoResp(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        imgUrl = imgUrl,
        modelImgUrl = modelImgUrl,
        analyticsEvent = analyticsEvent,
        button = button
    )
  }

  override fun toJson(writer: JsonWriter, value: SystemBannerFaqInfoResp?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("img_url")
    nullableStringAdapter.toJson(writer, value.imgUrl)
    writer.name("modal_img_url")
    nullableStringAdapter.toJson(writer, value.modelImgUrl)
    writer.name("analytics_event")
    nullableStringAdapter.toJson(writer, value.analyticsEvent)
    writer.name("button")
    nullableSystemBannerButtonRespAdapter.toJson(writer, value.button)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("SystemBannerFaqInfoResp").append(')')
  }
}
