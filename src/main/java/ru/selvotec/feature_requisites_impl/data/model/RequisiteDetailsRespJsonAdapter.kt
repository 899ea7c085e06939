/*
 * Converts RequisiteDetailsResp to and from a JSON object, using one String adapter for all eight
 * keys. fromJson walks the object key by key, matches each name against the options table, and
 * stores the value in a local. It builds the data class only after the object ends. toJson writes
 * the eight keys in a fixed order.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequisiteDetailsRespJsonAdapter(moshi: Moshi) : JsonAdapter<RequisiteDetailsResp>() {

  /**
   * The order here fixes the index selectName returns, so it must stay aligned with the when
   * branches in fromJson; for example, "inn" is index 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "account_number", "bik", "inn", "first_name", "last_name", "middle_name",
      "bank_name", "sbp_bank_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accountNumber")

  override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("RequisiteDetailsResp").append(')')
  }

  override fun fromJson(reader: JsonReader): RequisiteDetailsResp {
    reader.beginObject()
    var accountNumber: String? = null
    var bik: String? = null
    var inn: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var middleName: String? = null
    var bankName: String? = null
    var sbpBankId: String? = null
    // No key is required: a missing key leaves its local null, and a repeated key overwrites the
    // earlier value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountNumber = stringAdapter.fromJson(reader)
        1 -> bik = stringAdapter.fromJson(reader)
        2 -> inn = stringAdapter.fromJson(reader)
        3 -> firstName = stringAdapter.fromJson(reader)
        4 -> lastName = stringAdapter.fromJson(reader)
        5 -> middleName = stringAdapter.fromJson(reader)
        6 -> bankName = stringAdapter.fromJson(reader)
        7 -> sbpBankId = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequisiteDetailsResp(accountNumber, bik, inn, firstName, lastName, middleName, bankName,
        sbpBankId)
  }

  /**
   * Null input is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: RequisiteDetailsResp?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("account_number")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("bik")
    stringAdapter.toJson(writer, value_.bik)
    writer.name("inn")
    stringAdapter.toJson(writer, value_.inn)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("middle_name")
    stringAdapter.toJson(writer, value_.middleName)
    writer.name("bank_name")
    stringAdapter.toJson(writer, value_.bankName)
    writer.name("sbp_bank_id")
    stringAdapter.toJson(writer, value_.sbpBankId)
    writer.endObject()
  }
}
