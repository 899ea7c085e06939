/*
 * Reads and writes CreateRequisiteReq as a JSON object. fromJson collects each known key into a
 * local variable. For the nine parameters that have defaults, it also clears one bit of mask0 per
 * key seen. At the end the mask decides between the ordinary constructor and Kotlin's
 * default-aware constructor, which is looked up by reflection once and cached in constructorRef.
 * toJson always writes all eleven keys and hands card to the nested CardReq adapter.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CreateRequisiteReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateRequisiteReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_default", "type_id", "name",
      "account_number", "bik", "inn", "first_name", "last_name", "middle_name",
      "sbp_bank_id", "card")

  /**
   * Caches the default-aware constructor. Two threads may both look it up before either stores it,
   * which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CreateRequisiteReq>? = null

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isDefault")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "typeId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val cardReqAdapter: JsonAdapter<CreateRequisiteReq.CardReq?> =
      moshi.adapter(CreateRequisiteReq.CardReq::class.java, emptySet(), "card")

  override fun fromJson(reader: JsonReader): CreateRequisiteReq {
    var isDefault: Boolean? = null
    var typeId: Int? = null
    var name: String? = null
    var accountNumber: String? = null
    var bik: String? = null
    var tin: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var middleName: String? = null
    var sbpBankId: String? = null
    var card: CreateRequisiteReq.CardReq? = null
    // Starts with every bit set. Bit n stands for constructor parameter n and stays set while that
    // parameter should take its default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // isDefault and typeId have no default, so they need no mask bit; an absent key and a JSON
        // null both leave them null.
        0 -> isDefault = booleanAdapter.fromJson(reader)
        1 -> typeId = intAdapter.fromJson(reader)
        2 -> {
          name = stringAdapter.fromJson(reader)
          // Clears bit 2, the position of name. Even an explicit JSON null clears it, so the value
          // is passed as given instead of defaulted.
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        3 -> {
          accountNumber = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }

        4 -> {
          bik = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }

        5 -> {
          tin = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }

        6 -> {
          firstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }

        7 -> {
          lastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }

        8 -> {
          middleName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }

        9 -> {
          sbpBankId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }

        10 -> {
          card = cardReqAdapter.fromJson(reader)
          // Clears bit 10 for card, the last defaulted parameter. The value is decoded by the
          // adapter Moshi supplies for CardReq.
          mask0 = mask0 and 0xfffffbff.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff803 has every bit set except bits 2 through 10. That happens only when all nine
    // defaulted keys appeared, so no default is needed and the plain constructor is used.
    return if (mask0 == 0xfffff803.toInt()) {
      CreateRequisiteReq(
          isDefault = isDefault,
          typeId = typeId,
          name = name,
          accountNumber = accountNumber,
          bik = bik,
          tin = tin,
          firstName = firstName,
          lastName = lastName,
          middleName = middleName,
          sbpBankId = sbpBankId,
          card = card
      )
    } else {
      // Otherwise the synthetic constructor takes the eleven values, the mask and a marker. For
      // example, JSON with only is_default, type_id and name gives mask0 0xfffffffb; bits 3 to 10
      // stay set, so Kotlin applies the defaults for accountNumber through card.
      val localConstructor: Constructor<CreateRequisiteReq> = this.constructorRef ?:
          CreateRequisiteReq::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              Int::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, CreateRequisiteReq.CardReq::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      localConstructor.newInstance(
          isDefault,
          typeId,
          name,
          accountNumber,
          bik,
          tin,
          firstName,
          lastName,
          middleName,
          sbpBankId,
          card,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key even when its value is null; whether a null key appears in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CreateRequisiteReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_default")
    booleanAdapter.toJson(writer, value_.isDefault)
    writer.name("type_id")
    intAdapter.toJson(writer, value_.typeId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("account_number")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("bik")
    stringAdapter.toJson(writer, value_.bik)
    writer.name("inn")
    stringAdapter.toJson(writer, value_.tin)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("middle_name")
    stringAdapter.toJson(writer, value_.middleName)
    writer.name("sbp_bank_id")
    stringAdapter.toJson(writer, value_.sbpBankId)
    writer.name("card")
    cardReqAdapter.toJson(writer, value_.card)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(${CreateRequisiteReq::class.java.simpleName})"
  }
}
