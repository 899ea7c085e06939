/*
 * Converts a statement between its JSON object, whose keys are snake_case, and StatementRes. The
 * constructor obtains one adapter per nested type from the given Moshi, so that Moshi must be able
 * to supply all of them, including ZonedDateTime, when this adapter is built. fromJson gathers the
 * keys into locals in whatever order they arrive and checks the seven required fields only after
 * the object is closed. toJson writes all sixteen keys in one fixed order.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util as JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes
import java.time.ZonedDateTime

class StatementResJsonAdapter(
	moshi: Moshi
) : JsonAdapter<StatementRes>() {

	/**
	 * Each key's position here is the index selectName returns, and the when branches in fromJson
	 * are keyed on those indices. Inserting or reordering a name therefore shifts every later
	 * branch: "created_at" is index 6 and must stay paired with branch 6, which fills createdAt.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"abilities",
		"agent",
		"approval_stages",
		"author",
		"author_comment",
		"company",
		"created_at",
		"document",
		"group",
		"id",
		"name",
		"rejector_comment",
		"status",
		"substitutions",
		"attachment_settings",
		"attachments",
	)

	/**
	 * Declared nullable, so a statement may omit abilities or send null for it. The ApprovalRes
	 * adapter treats the same type as required.
	 */
	private val abilitiesResAdapter: JsonAdapter<StatementRes.AbilitiesRes?> = moshi.adapter(
		StatementRes.AbilitiesRes::class.java, emptySet(), "abilities"
	)

	private val agentResAdapter: JsonAdapter<AgentRes> = moshi.adapter(
		AgentRes::class.java, emptySet(), "agent"
	)

	private val approvalStageResListAdapter: JsonAdapter<List<StatementRes.ApprovalStageRes>?> =
		moshi.adapter(
			Types.newParameterizedType(
				List::class.java,
				StatementRes.ApprovalStageRes::class.java
			), emptySet(), "approvalStages"
		)

	private val authorResAdapter: JsonAdapter<StatementRes.AuthorRes> = moshi.adapter(
		StatementRes.AuthorRes::class.java, emptySet(), "author"
	)

	/**
	 * Shared by author_comment, name and rejector_comment, even though it is requested under the
	 * authorComment field name.
	 */
	private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
		String::class.java, emptySet(), "authorComment"
	)

	private val companyResAdapter: JsonAdapter<TemplateRes.CompanyRes> = moshi.adapter(
		TemplateRes.CompanyRes::class.java, emptySet(), "company"
	)

	private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
		ZonedDateTime::class.java, emptySet(), "createdAt"
	)

	private val documentResAdapter: JsonAdapter<StatementRes.DocumentRes?> = moshi.adapter(
		StatementRes.DocumentRes::class.java, emptySet(), "document"
	)

	private val groupResAdapter: JsonAdapter<TemplateRes.GroupRes> = moshi.adapter(
		TemplateRes.GroupRes::class.java, emptySet(), "group"
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java, emptySet(), "id"
	)

	private val statusResAdapter: JsonAdapter<StatementRes.StatusRes> = moshi.adapter(
		StatementRes.StatusRes::class.java, emptySet(), "status"
	)

	private val substitutionResListAdapter: JsonAdapter<List<StatementRes.SubstitutionRes>?> =
		moshi.adapter(
			Types.newParameterizedType(
				List::class.java,
				StatementRes.SubstitutionRes::class.java
			), emptySet(), "substitutions"
		)

	private val attachmentSettingsResAdapter: JsonAdapter<StatementRes.AttachmentSettingsRes?> =
		moshi.adapter(
			StatementRes.AttachmentSettingsRes::class.java, emptySet(), "attachmentSettings"
		)

	private val attachmentResListAdapter: JsonAdapter<List<StatementAttachmentRes>?> =
		moshi.adapter(
			Types.newParameterizedType(
				List::class.java,
				StatementAttachmentRes::class.java
			), emptySet(), "attachments"
		)

	override fun toString(): String {
		return "GeneratedJsonAdapter(" + "StatementRes" + ")"
	}

	/**
	 * Keys may arrive in any order. If a key repeats, the later value wins, because each branch
	 * simply reassigns its local.
	 */
	override fun fromJson(reader: JsonReader): StatementRes {
		var abilitiesRes: StatementRes.AbilitiesRes? = null
		var agentRes: AgentRes? = null
		var approvalStageResList: List<StatementRes.ApprovalStageRes>? = null
		var authorRes: StatementRes.AuthorRes? = null
		var authorComment: String? = null
		var companyRes: TemplateRes.CompanyRes? = null
		var createdAt: ZonedDateTime? = null
		var documentRes: StatementRes.DocumentRes? = null
		var groupRes: TemplateRes.GroupRes? = null
		var id: String? = null
		var name: String? = null
		var rejectorComment: String? = null
		var statusRes: StatementRes.StatusRes? = null
		var substitutionResList: List<StatementRes.SubstitutionRes>? = null
		var attachmentSettingsRes: StatementRes.AttachmentSettingsRes? = null
		var attachmentResList: List<StatementAttachmentRes>? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> abilitiesRes = abilitiesResAdapter.fromJson(reader)
				// For a required field, a JSON null throws at once through unexpectedNull, which
				// is given the property name, the JSON key and the reader.
				1 -> {
					agentRes = agentResAdapter.fromJson(reader)
						?: throw JsonDataException.unexpectedNull("agent", "agent", reader)
				}

				2 -> approvalStageResList = approvalStageResListAdapter.fromJson(reader)
				3 -> {
					authorRes = authorResAdapter.fromJson(reader)
						?: throw JsonDataException.unexpectedNull("author", "author", reader)
				}

				4 -> authorComment = nullableStringAdapter.fromJson(reader)
				5 -> {
					companyRes = companyResAdapter.fromJson(reader)
						?: throw JsonDataException.unexpectedNull("company", "company", reader)
				}

				// The two names differ only here: createdAt is the property and created_at is the
				// JSON key, and both are passed for the error.
				6 -> {
					createdAt = zonedDateTimeAdapter.fromJson(reader)
						?: throw JsonDataException.unexpectedNull(
							"createdAt",
							"created_at",
							reader
						)
				}

				7 -> documentRes = documentResAdapter.fromJson(reader)
				8 -> {
					groupRes = groupResAdapter.fromJson(reader)
						?: throw JsonDataException.unexpectedNull("group", "group", reader)
				}

				9 -> {
					id = stringAdapter.fromJson(reader)
						?: throw JsonDataException.unexpectedNull("id", "id", reader)
				}

				10 -> name = nullableStringAdapter.fromJson(reader)
				11 -> rejectorComment = nullableStringAdapter.fromJson(reader)
				12 -> {
					statusRes = statusResAdapter.fromJson(reader)
						?: throw JsonDataException.unexpectedNull("status", "status", reader)
				}

				13 -> substitutionResList = substitutionResListAdapter.fromJson(reader)
				14 -> attachmentSettingsRes = attachmentSettingsResAdapter.fromJson(reader)
				15 -> attachmentResList = attachmentResListAdapter.fromJson(reader)
				-1 -> {
					// selectName returns -1 without consuming an unknown name, so the name is
					// skipped before its value. Unknown keys are ignored rather than rejected.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		// The object is closed before the required-field checks, so a missing field is reported
		// only after the whole object has been consumed.
		reader.endObject()
		// agent, author, company, createdAt, group, id and status must be present, and the other
		// nine stay null when absent. Arguments are evaluated in order, so a body lacking both
		// author and id reports author.
		return StatementRes(
			abilities = abilitiesRes,
			agent = agentRes ?: throw JsonDataException.missingProperty("agent", "agent", reader),
			approvalStages = approvalStageResList,
			author = authorRes ?: throw JsonDataException.missingProperty(
				"author",
				"author",
				reader
			),
			authorComment = authorComment,
			company = companyRes ?: throw JsonDataException.missingProperty(
				"company",
				"company",
				reader
			),
			createdAt = createdAt
				?: throw JsonDataException.missingProperty("createdAt", "created_at", reader),
			document = documentRes,
			group = groupRes ?: throw JsonDataException.missingProperty("group", "group", reader),
			id = id ?: throw JsonDataException.missingProperty("id", "id", reader),
			name = name,
			rejectorComment = rejectorComment,
			status = statusRes ?: throw JsonDataException.missingProperty("status", "status", reader),
			substitutions = substitutionResList,
			attachmentSettings = attachmentSettingsRes,
			attachments = attachmentResList
		)
	}

	/**
	 * Writes every key even when its value is null and passes optional nulls to their adapters as
	 * they are, so whether a null key appears in the output depends on the writer's null setting.
	 */
	override fun toJson(writer: JsonWriter, value: StatementRes?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("abilities")
		abilitiesResAdapter.toJson(writer, value.abilities)
		writer.name("agent")
		agentResAdapter.toJson(writer, value.agent)
		writer.name("approval_stages")
		approvalStageResListAdapter.toJson(writer, value.approvalStages)
		writer.name("author")
		authorResAdapter.toJson(writer, value.author)
		writer.name("author_comment")
		nullableStringAdapter.toJson(writer, value.authorComment)
		writer.name("company")
		companyResAdapter.toJson(writer, value.company)
		writer.name("created_at")
		zonedDateTimeAdapter.toJson(writer, value.createdAt)
		writer.name("document")
		documentResAdapter.toJson(writer, value.document)
		writer.name("group")
		groupResAdapter.toJson(writer, value.group)
		writer.name("id")
		stringAdapter.toJson(writer, value.id)
		writer.name("name")
		nullableStringAdapter.toJson(writer, value.name)
		writer.name("rejector_comment")
		nullableStringAdapter.toJson(writer, value.rejectorComment)
		writer.name("status")
		statusResAdapter.toJson(writer, value.status)
		writer.name("substitutions")
		substitutionResListAdapter.toJson(writer, value.substitutions)
		writer.name("attachment_settings")
		attachmentSettingsResAdapter.toJson(writer, value.attachmentSettings)
		writer.name("attachments")
		attachmentResListAdapter.toJson(writer, value.attachments)
		writer.endObject()
	}
}
