/*
 * Converts one approval within a stage to and from StatementRes.ApprovalRes. Only approver_comment
 * may be absent or null; abilities, approver, id and status are required. fromJson throws as soon
 * as a required key holds JSON null, and after the object closes it throws if a required key never
 * appeared.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util as JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatementRes_ApprovalResJsonAdapter(
	moshi: Moshi
) : JsonAdapter<StatementRes.ApprovalRes>() {

	/**
	 * The indices returned by selectName follow this order; for example, "id" is index 3 and is
	 * handled by branch 3.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"abilities", "approver", "approver_comment", "id", "status"
	)

	/**
	 * Non-null type: unlike the statement-level field, an approval must carry an abilities object,
	 * which is checked in branch 0 and again after the loop.
	 */
	private val abilitiesResAdapter: JsonAdapter<StatementRes.AbilitiesRes> = moshi.adapter(
		StatementRes.AbilitiesRes::class.java, emptySet(), "abilities"
	)

	private val approverResAdapter: JsonAdapter<StatementRes.ApprovalRes.ApproverRes> =
		moshi.adapter(
			StatementRes.ApprovalRes.ApproverRes::class.java, emptySet(), "approver"
		)

	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java, emptySet(), "approverComment"
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java, emptySet(), "id"
	)

	private val statusResAdapter: JsonAdapter<StatementRes.StatusRes> = moshi.adapter(
		StatementRes.StatusRes::class.java, emptySet(), "status"
	)

	override fun toString(): String {
		return "GeneratedJsonAdapter(" + "StatementRes.ApprovalRes" + ")"
	}

	/**
	 * Keys may arrive in any order. A repeated key overwrites the earlier value, and an unknown
	 * key is skipped by name and then by value.
	 */
	override fun fromJson(reader: JsonReader): StatementRes.ApprovalRes {
		var abilitiesRes: StatementRes.AbilitiesRes? = null
		var approverRes: StatementRes.ApprovalRes.ApproverRes? = null
		var approverComment: String? = null
		var id: String? = null
		var statusRes: StatementRes.StatusRes? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					abilitiesRes = abilitiesResAdapter.fromJson(reader)
						?: throw JsonDataException.unexpectedNull(
							"abilities",
							"abilities",
							reader
						)
				}

				1 -> {
					approverRes = approverResAdapter.fromJson(reader)
						?: throw JsonDataException.unexpectedNull("approver", "approver", reader)
				}

				2 -> approverComment = nullableStringAdapter.fromJson(reader)
				3 -> {
					id = stringAdapter.fromJson(reader)
						?: throw JsonDataException.unexpectedNull("id", "id", reader)
				}

				4 -> {
					statusRes = statusResAdapter.fromJson(reader)
						?: throw JsonDataException.unexpectedNull("status", "status", reader)
				}

				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Arguments are checked in order, so an object lacking both approver and id reports
		// approver first.
		return StatementRes.ApprovalRes(
			abilities = abilitiesRes ?: throw JsonDataException.missingProperty(
				"abilities",
				"abilities",
				reader
			),
			approver = approverRes ?: throw JsonDataException.missingProperty(
				"approver",
				"approver",
				reader
			),
			approverComment = approverComment,
			id = id ?: throw JsonDataException.missingProperty("id", "id", reader),
			status = statusRes ?: throw JsonDataException.missingProperty("status", "status", reader)
		)
	}

	/**
	 * Writes the five keys in a fixed order, and only approver_comment can be null. A null root
	 * value throws, so nullable callers need nullSafe().
	 */
	override fun toJson(writer: JsonWriter, value: StatementRes.ApprovalRes?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("abilities")
		abilitiesResAdapter.toJson(writer, value.abilities)
		writer.name("approver")
		approverResAdapter.toJson(writer, value.approver)
		writer.name("approver_comment")
		nullableStringAdapter.toJson(writer, value.approverComment)
		writer.name("id")
		stringAdapter.toJson(writer, value.id)
		writer.name("status")
		statusResAdapter.toJson(writer, value.status)
		writer.endObject()
	}
}
