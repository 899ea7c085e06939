/*
 * Converts OrderResp to and from a JSON object with twelve snake_case keys. fromJson collects each
 * recognized value into a local nullable variable and skips unknown keys. It then builds
 * OrderResp, throwing for any required field that was null or absent. toJson writes all twelve
 * keys in the same order as options. Nested objects go to the adapters Moshi supplies for
 * AddressDto, CostRes and the OrderResp nested types, so their rules live there.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import ru.selvotec.core.data.entity.CostRes

class OrderRespJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderResp>() {
  /**
   * Each key's position in this list is the value selectName returns, matched by when branches 0
   * to 11 in fromJson. A new key must be added both here and as a branch with the same index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "end_at", "start_at",
      "can_confirm_fulfillment_at", "address", "cost", "profession", "requirements", "status",
      "bid", "need_action", "is_need_approve_photo")

  /**
   * Serves id, endAt and startAt. The last argument to adapter is only a field name for Moshi's
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Built from the same String type as stringAdapter, but its nullable Kotlin type lets fromJson
   * store a JSON null instead of throwing. It serves canConfirmFulfillmentAt, profession and
   * requirements.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "canConfirmFulfillmentAt")

  private val addressDtoAdapter: JsonAdapter<AddressDto> = moshi.adapter(AddressDto::class.java,
      emptySet(), "address")

  private val costResAdapter: JsonAdapter<CostRes> = moshi.adapter(CostRes::class.java,
      emptySet(), "cost")

  private val statusResAdapter: JsonAdapter<OrderResp.StatusRes> =
      moshi.adapter(OrderResp.StatusRes::class.java, emptySet(), "status")

  /**
   * Declared nullable because bid may be null or absent. actionResAdapter below follows the same
   * pattern for need_action.
   */
  private val bidResAdapter: JsonAdapter<OrderResp.BidRes?> =
      moshi.adapter(OrderResp.BidRes::class.java, emptySet(), "bid")

  private val actionResAdapter: JsonAdapter<OrderResp.ActionRes?> =
      moshi.adapter(OrderResp.ActionRes::class.java, emptySet(), "action")

  /**
   * Looked up by the primitive boolean type for the non-null shouldApprovePhoto.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "shouldApprovePhoto")

  override fun toString(): String = "GeneratedJsonAdapter(OrderResp)"

  override fun fromJson(reader: JsonReader): OrderResp {
    var id: String? = null
    var endAt: String? = null
    var startAt: String? = null
    var canConfirmFulfillmentAt: String? = null
    var address: AddressDto? = null
    var cost: CostRes? = null
    var profession: String? = null
    var requirements: String? = null
    var status: OrderResp.StatusRes? = null
    var bid: OrderResp.BidRes? = null
    var action: OrderResp.ActionRes? = null
    // Boolean? rather than Boolean, so that a missing is_need_approve_photo can be told apart from
    // false.
    var shouldApprovePhoto: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> endAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endAt", "end_at",
            reader)
        2 -> startAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt",
            "start_at", reader)
        // Nullable fields take whatever the adapter returns, so an explicit null and an absent key
        // both end up as null. bid and need_action below behave the same way.
        3 -> canConfirmFulfillmentAt = nullableStringAdapter.fromJson(reader)
        4 -> address =
            addressDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
            reader)
        5 -> cost = costResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost", "cost",
            reader)
        6 -> profession = nullableStringAdapter.fromJson(reader)
        7 -> requirements = nullableStringAdapter.fromJson(reader)
        8 -> status =
            statusResAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        9 -> bid = bidResAdapter.fromJson(reader)
        10 -> action = actionResAdapter.fromJson(reader)
        11 -> shouldApprovePhoto =
            booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shouldApprovePhoto",
            "is_need_approve_photo", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skipName and skipValue must run so the reader moves past the whole unknown
          // member, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields throw missingProperty only here, after endObject. A response lacking several
    // of them reports just the first in this argument order, id before endAt and so on.
    return OrderResp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        endAt = endAt ?: throw Util.missingProperty("endAt", "end_at", reader),
        startAt = startAt ?: throw Util.missingProperty("startAt", "start_at", reader),
        canConfirmFulfillmentAt = canConfirmFulfillmentAt,
        address = address ?: throw Util.missingProperty("address", "address", reader),
        cost = cost ?: throw Util.missingProperty("cost", "cost", reader),
        profession = profession,
        requirements = requirements,
        status = status ?: throw Util.missingProperty("status", "status", reader),
        bid = bid,
        action = action,
        shouldApprovePhoto = shouldApprovePhoto ?: throw
            Util.missingProperty("shouldApprovePhoto", "is_need_approve_photo", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderResp?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("end_at")
    stringAdapter.toJson(writer, value_.endAt)
    writer.name("start_at")
    stringAdapter.toJson(writer, value_.startAt)
    // Null values are still passed to the writer. Whether the key then appears in the output
    // depends on the writer's serializeNulls setting.
    writer.name("can_confirm_fulfillment_at")
    nullableStringAdapter.toJson(writer, value_.canConfirmFulfillmentAt)
    writer.name("address")
    addressDtoAdapter.toJson(writer, value_.address)
    writer.name("cost")
    costResAdapter.toJson(writer, value_.cost)
    writer.name("profession")
    nullableStringAdapter.toJson(writer, value_.profession)
    writer.name("requirements")
    nullableStringAdapter.toJson(writer, value_.requirements)
    writer.name("status")
    statusResAdapter.toJson(writer, value_.status)
    writer.name("bid")
    bidResAdapter.toJson(writer, value_.bid)
    // The Kotlin field action is written back under need_action, the same key fromJson reads.
    writer.name("need_action")
    actionResAdapter.toJson(writer, value_.action)
    writer.name("is_need_approve_photo")
    booleanAdapter.toJson(writer, value_.shouldApprovePhoto)
    writer.endObject()
  }
}
