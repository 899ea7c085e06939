package requisites

import util.asNullable
import ru.selvotec.feature_requisites_impl.data.model.CreateRequisiteReq

/**
 * Adds a requisite of any type id; the optional bank fields are trimmed before sending.
 */
class CreateRequisite(
    private val repository: AppState,
    private val accountNumber: String,
    private val bik: String?,
    private val corrAccount: String?,
    private val swift: String?,
    private val isDefault: Boolean,
    private val typeId: Int,
    private val holderName: String?,
    private val details: String?,
    private val note: String?,
) {
    /**
     * The request carries no holder, bank name, correspondent account or SWIFT fields; the note is
     * sent untrimmed as the requisite's name.
     */
    suspend operator fun invoke() = with(repository) {
        requisiteApi.createRequisite(
            CreateRequisiteReq(
                // only sent when set, otherwise omitted
                isDefault = if (isDefault) true else null,
                typeId = typeId,
                accountNumber = accountNumber.asNullable(),
                bik = bik?.trim().asNullable(),
                name = note,
            )
        ).item.let(requisiteMapper::map)
    }
}
