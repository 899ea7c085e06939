/*
 * Converts AgreementSigningReq to and from a JSON object keyed agreement_id, email,
 * passport_issue_date and passport_number. fromJson fills nullable locals in a loop over the
 * object's names and skips unknown ones. It then builds the request, with agreement_id, email and
 * passport_number required and passport_issue_date allowed to be null or absent. toJson writes all
 * four keys in declaration order.
 */
package ru.selvotec.feature_agreement_impl.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

/**
 * JsonAdapter for [ru.selvotec.feature_agreement_impl.data.AgreementSigningReq].
 */
public class AgreementSigningReqJsonAdapter(moshi: Moshi) : JsonAdapter<AgreementSigningReq>() {
  /**
   * selectName returns positions in this list, which match the when branches 0 to 3.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("agreement_id", "email", "passport_issue_date", "passport_number")

  private val agreementIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "agreementId")

  private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * This adapter is typed String? so it lets a JSON null through; the passport number has no
   * adapter of its own because emailAdapter reads and writes it.
   */
  private val passportIssueDateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "passportIssueDate")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AgreementSigningReq").append(')') }

  public override fun fromJson(reader: JsonReader): AgreementSigningReq {
    var agreementId: Long? = null
    var email: String? = null
    var passportIssueDate: String? = null
    var passportNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> agreementId = agreementIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("agreementId", "agreement_id", reader)
        1 -> email = emailAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("email", "email", reader)
        // There is no null check here, so an explicit null and an absent passport_issue_date both
        // give a null field.
        2 -> passportIssueDate = passportIssueDateAdapter.fromJson(reader)
        3 -> passportNumber = emailAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("passportNumber", "passport_number", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"agreement_id":1,"email":"a","passport_number":"b"} gives a request with
    // passportIssueDate null, while dropping email throws missingProperty.
    return AgreementSigningReq(
        agreementId = agreementId ?: throw Util.missingProperty("agreementId", "agreement_id",
            reader),
        email = email ?: throw Util.missingProperty("email", "email", reader),
        passportIssueDate = passportIssueDate,
        passportNumber = passportNumber ?: throw Util.missingProperty("passportNumber",
            "passport_number", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: AgreementSigningReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("agreement_id")
    agreementIdAdapter.toJson(writer, value.agreementId)
    writer.name("email")
    emailAdapter.toJson(writer, value.email)
    writer.name("passport_issue_date")
    // A null passportIssueDate goes through the nullable adapter as a JSON null, so whether the
    // key appears in the output depends on the writer's null setting.
    passportIssueDateAdapter.toJson(writer, value.passportIssueDate)
    writer.name("passport_number")
    emailAdapter.toJson(writer, value.passportNumber)
    writer.endObject()
  }
}
