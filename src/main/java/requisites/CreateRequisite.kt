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
     * The text in details is sent as bankName, and holderName and note are passed through
     * untrimmed.
     */
    suspend operator fun invoke() = with(repository) {
        requisiteApi.createRequisite(
            CreateRequisiteReq(
                // only sent when set, otherwise omitted
                isDefault = if (isDefault) true else null,
                type = typeId,
                holderName = holderName,
                accountNumber = accountNumber.asNullable(),
                bankName = details,
                bik = bik?.trim().asNullable(),
                corrAccount = corrAccount?.trim().asNullable(),
                swift = swift?.trim().asNullable(),
                note = note,
            )
        ).item.let(requisiteMapper::map)
    }
}
