/*
 * Converts a StatementRes tree into a StatementModel tree in one call to map, which builds the
 * author, agent, substitutions, approval stages with their approvals, attachment settings and
 * attachments. The statement, each stage and each approval all take their status through status.
 * The statement and each approval take their flags through abilities, and each attachment goes to
 * the injected attachment mapper.
 */
package statements.network

import ru.selvotec.core.data.entity.PositionRes
import ru.selvotec.core_domain.model.Agent
import ru.selvotec.core_domain.model.PositionModel
import ru.selvotec.feature_statements_impl.statements.data.model.StatementRes
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalModel
import ru.selvotec.feature_statements_impl.statements.domain.model.ApprovalStageModel
import ru.selvotec.feature_statements_impl.statements.domain.model.ApproverModel
import ru.selvotec.feature_statements_impl.statements.domain.model.AuthorModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementAbilitiesModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import ru.selvotec.feature_statements_impl.statements.domain.model.StatementStatusModel
import ru.selvotec.feature_statements_impl.statements.domain.model.SubstitutionModel

/**
 * A statement, as the statements API returns it, in the domain's terms. A status value that the app
 * does not know becomes UNKNOWN; absent lists become empty and absent abilities false.
 */
internal class StatementNetMapper(private val attachmentMapper: StatementAttachmentNetMapper) {

    /**
     * Author and agent are read without null checks. Substitutions, abilities and documentId stay
     * null when the response lacks them, while approval stages, their approvals and attachments
     * become empty lists.
     */
    fun map(res: StatementRes) = StatementModel(
        id = res.id,
        name = res.name.orEmpty(),
        author = AuthorModel(id = res.author.id, position = position(res.author.position)),
        agent = Agent(id = res.agent.id, name = res.agent.name.orEmpty()),
        substitutions = res.substitutions?.map {
            // Each substitution's code comes from placeholderCode, and its type is passed through
            // unchanged.
            SubstitutionModel(
                code = it.placeholderCode.orEmpty(),
                type = it.type,
                description = it.description.orEmpty(),
                title = it.title.orEmpty(),
                value = it.value.orEmpty(),
            )
        },
        status = status(res.status),
        creationDateTime = res.createdAt,
        abilities = res.abilities?.let(::abilities),
        documentId = res.document?.id,
        approvalStages = res.approvalStages.orEmpty().map { stage ->
            ApprovalStageModel(
                order = stage.order,
                status = status(stage.status),
                approvals = stage.approvals.orEmpty().map {
                    // Approver names are copied unchanged rather than defaulted, the comment
                    // defaults to empty, and the approval's abilities are mapped without a null
                    // check.
                    ApprovalModel(
                        id = it.id,
                        status = status(it.status),
                        approver = ApproverModel(
                            id = it.approver.id,
                            firstName = it.approver.firstName,
                            lastName = it.approver.lastName,
                            middleName = it.approver.middleName,
                        ),
                        approverComment = it.approverComment.orEmpty(),
                        abilities = abilities(it.abilities),
                    )
                },
            )
        },
        attachmentSettings = res.attachmentSettings?.let {
            // The whole settings object is null when the response has none; the enabled flag and
            // the max count pass through unchanged.
            StatementModel.AttachmentSettingsModel(
                areAttachmentsEnabled = it.areAttachmentsEnabled,
                attachmentsDescription = it.attachmentsDescription.orEmpty(),
                attachmentsMaxCount = it.attachmentsMaxCount,
            )
        },
        attachments = res.attachments.orEmpty().map(attachmentMapper::map),
    )

    /**
     * Scans the enum's entries in declaration order and returns the first whose value equals the
     * response's, so a value that matches no entry ends at the fallback.
     */
    fun status(res: StatementRes.StatusRes) =
        StatementStatusModel.values().firstOrNull { it.value == res.value } ?: StatementStatusModel.UNKNOWN

    private fun abilities(res: StatementRes.AbilitiesRes) = StatementAbilitiesModel(
        canApprove = res.canApprove ?: false,
        canAddAttachment = res.canAddAttachment ?: false,
        canReject = res.canReject ?: false,
        canStartProcessing = res.canStartProcessing ?: false,
        canCompleteProcessing = res.canCompleteProcessing ?: false,
    )

    /**
     * Both position fields default to empty when absent.
     */
    private fun position(res: PositionRes) = PositionModel(id = res.id.orEmpty(), name = res.name.orEmpty())
}
