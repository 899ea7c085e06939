/*
 * Converts one approval stage, made of its order number, status and list of approvals, to and from
 * StatementRes.ApprovalStageRes. order and status are required. A missing or null approvals stays
 * null rather than becoming an empty list. Each element of the list is parsed by the adapter Moshi
 * returns for ApprovalRes.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util as JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StatementRes_ApprovalStageResJsonAdapter(
	moshi: Moshi
) : JsonAdapter<StatementRes.ApprovalStageRes>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
		"order", "status", "approvals"
	)

	/**
	 * Requested as Kotlin Int, so Moshi reads order with its int adapter and the value must parse
	 * as an Int.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(
		Int::class.java, emptySet(), "order"
	)

	private val statusResAdapter: JsonAdapter<StatementRes.StatusRes> = moshi.adapter(
		StatementRes.StatusRes::class.java, emptySet(), "status"
	)

	/**
	 * Types.newParameterizedType builds List<ApprovalRes> so that Moshi can resolve the element
	 * type; the list as a whole is nullable.
	 */
	private val approvalResListAdapter: JsonAdapter<List<StatementRes.ApprovalRes>?> =
		moshi.adapter(
			Types.newParameterizedType(
				List::class.java,
				StatementRes.ApprovalRes::class.java
			), emptySet(), "approvals"
		)

	override fun toString(): String {
		return "GeneratedJsonAdapter(" + "StatementRes.ApprovalStageRes" + ")"
	}

	override fun fromJson(reader: JsonReader): StatementRes.ApprovalStageRes {
		var order: Int? = null
		var statusRes: StatementRes.StatusRes? = null
		var approvalResList: List<StatementRes.ApprovalRes>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					order = intAdapter.fromJson(reader)
						?: throw JsonDataException.unexpectedNull("order", "order", reader)
				}

				1 -> {
					statusRes = statusResAdapter.fromJson(reader)
						?: throw JsonDataException.unexpectedNull("status", "status", reader)
				}

				// An empty array gives an empty list, while null leaves approvals null.
				2 -> approvalResList = approvalResListAdapter.fromJson(reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		// Required fields are checked only after the object closes; a stage without "order" throws
		// missingProperty even if status is present.
		reader.endObject()
		return StatementRes.ApprovalStageRes(
			order = order ?: throw JsonDataException.missingProperty("order", "order", reader),
			status = statusRes
				?: throw JsonDataException.missingProperty("status", "status", reader),
			approvals = approvalResList
		)
	}

	/**
	 * Writes order, status and approvals in that order. A null root value throws unless nullSafe()
	 * is used.
	 */
	override fun toJson(writer: JsonWriter, value: StatementRes.ApprovalStageRes?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("order")
		intAdapter.toJson(writer, value.order)
		writer.name("status")
		statusResAdapter.toJson(writer, value.status)
		writer.name("approvals")
		approvalResListAdapter.toJson(writer, value.approvals)
		writer.endObject()
	}
}
