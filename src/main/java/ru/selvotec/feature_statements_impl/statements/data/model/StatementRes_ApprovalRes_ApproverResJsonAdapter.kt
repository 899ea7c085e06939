/*
 * Converts the person on an approval to and from StatementRes.ApprovalRes.ApproverRes. first_name,
 * id, last_name and position are required, while middle_name and phone may be missing or null.
 * Required keys are checked twice: for an explicit null as each value is read, and for absence
 * once the object is closed. Unknown keys are skipped.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util as JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import ru.selvotec.core.data.entity.PositionRes

class StatementRes_ApprovalRes_ApproverResJsonAdapter(
	moshi: Moshi
) : JsonAdapter<StatementRes.ApprovalRes.ApproverRes>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
		"first_name", "id", "last_name", "middle_name", "phone", "position"
	)

	/**
	 * Used for first_name, id and last_name alike; each branch handles a null from it separately.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java, emptySet(), "firstName"
	)

	/**
	 * Shared by middle_name and phone, which both accept null.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java, emptySet(), "middleName"
	)

	private val positionResAdapter: JsonAdapter<PositionRes> = moshi.adapter(
		PositionRes::class.java, emptySet(), "position"
	)

	override fun toString(): String {
		return "GeneratedJsonAdapter(" + "StatementRes.ApprovalRes.ApproverRes" + ")"
	}

	override fun fromJson(reader: JsonReader): StatementRes.ApprovalRes.ApproverRes {
		var firstName: String? = null
		var id: String? = null
		var lastName: String? = null
		var middleName: String? = null
		var phone: String? = null
		var positionRes: PositionRes? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// The error gets both names, firstName for the property and first_name for the
					// JSON key; last_name below follows the same pattern.
					firstName = stringAdapter.fromJson(reader)
						?: throw JsonDataException.unexpectedNull(
							"firstName",
							"first_name",
							reader
						)
				}

				1 -> {
					id = stringAdapter.fromJson(reader)
						?: throw JsonDataException.unexpectedNull("id", "id", reader)
				}

				2 -> {
					lastName = stringAdapter.fromJson(reader)
						?: throw JsonDataException.unexpectedNull(
							"lastName",
							"last_name",
							reader
						)
				}

				3 -> middleName = nullableStringAdapter.fromJson(reader)
				4 -> phone = nullableStringAdapter.fromJson(reader)
				5 -> {
					positionRes = positionResAdapter.fromJson(reader)
						?: throw JsonDataException.unexpectedNull(
							"position",
							"position",
							reader
						)
				}

				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// For example, {"id":"7","first_name":"A","last_name":"B"} gets through the loop but
		// throws missingProperty for position here, while middle_name and phone would have become
		// null.
		return StatementRes.ApprovalRes.ApproverRes(
			firstName = firstName
				?: throw JsonDataException.missingProperty("firstName", "first_name", reader),
			id = id ?: throw JsonDataException.missingProperty("id", "id", reader),
			lastName = lastName
				?: throw JsonDataException.missingProperty("lastName", "last_name", reader),
			middleName = middleName,
			phone = phone,
			position = positionRes ?: throw JsonDataException.missingProperty(
				"position",
				"position",
				reader
			)
		)
	}

	/**
	 * Writes the six keys in a fixed order. A null root value throws unless nullSafe() is used.
	 */
	override fun toJson(writer: JsonWriter, value: StatementRes.ApprovalRes.ApproverRes?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("first_name")
		stringAdapter.toJson(writer, value.firstName)
		writer.name("id")
		stringAdapter.toJson(writer, value.id)
		writer.name("last_name")
		stringAdapter.toJson(writer, value.lastName)
		writer.name("middle_name")
		nullableStringAdapter.toJson(writer, value.middleName)
		writer.name("phone")
		nullableStringAdapter.toJson(writer, value.phone)
		writer.name("position")
		positionResAdapter.toJson(writer, value.position)
		writer.endObject()
	}
}
