/*
 * Maps the abilities object, which holds five snake_case boolean flags, to and from
 * StatementRes.AbilitiesRes. Every flag is optional: a missing key, a JSON null or an empty object
 * {} leaves the matching property null, and unknown keys are skipped.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StatementRes_AbilitiesResJsonAdapter(
	moshi: Moshi
) : JsonAdapter<StatementRes.AbilitiesRes>() {

	/**
	 * The order must match branches 0 to 4 in fromJson; for example, can_add_attachment is index 4
	 * and fills canAddAttachment.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"can_approve",
		"can_reject",
		"can_start_processing",
		"can_complete_processing",
		"can_add_attachment",
	)

	/**
	 * javaObjectType asks Moshi for the boxed Boolean adapter, which can carry null. This one
	 * instance serves all five flags, despite the canApprove field name.
	 */
	private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
		Boolean::class.javaObjectType, emptySet(), "canApprove"
	)

	override fun toString(): String {
		return "GeneratedJsonAdapter(" + "StatementRes.AbilitiesRes" + ")"
	}

	override fun fromJson(reader: JsonReader): StatementRes.AbilitiesRes {
		var canApprove: Boolean? = null
		var canReject: Boolean? = null
		var canStartProcessing: Boolean? = null
		var canCompleteProcessing: Boolean? = null
		var canAddAttachment: Boolean? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> canApprove = booleanAdapter.fromJson(reader)
				1 -> canReject = booleanAdapter.fromJson(reader)
				2 -> canStartProcessing = booleanAdapter.fromJson(reader)
				3 -> canCompleteProcessing = booleanAdapter.fromJson(reader)
				4 -> canAddAttachment = booleanAdapter.fromJson(reader)
				-1 -> {
					// selectName leaves an unknown name unread, so it must be skipped before its
					// value.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return StatementRes.AbilitiesRes(
			canApprove = canApprove,
			canReject = canReject,
			canStartProcessing = canStartProcessing,
			canCompleteProcessing = canCompleteProcessing,
			canAddAttachment = canAddAttachment
		)
	}

	/**
	 * Writes all five keys in a fixed order and passes nulls through. A null root value throws
	 * unless the adapter is wrapped with nullSafe(), as the message says.
	 */
	override fun toJson(writer: JsonWriter, value: StatementRes.AbilitiesRes?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("can_approve")
		booleanAdapter.toJson(writer, value.canApprove)
		writer.name("can_reject")
		booleanAdapter.toJson(writer, value.canReject)
		writer.name("can_start_processing")
		booleanAdapter.toJson(writer, value.canStartProcessing)
		writer.name("can_complete_processing")
		booleanAdapter.toJson(writer, value.canCompleteProcessing)
		writer.name("can_add_attachment")
		booleanAdapter.toJson(writer, value.canAddAttachment)
		writer.endObject()
	}
}
