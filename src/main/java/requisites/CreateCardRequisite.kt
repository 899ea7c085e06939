/*
 * Posts a new bank-card requisite to the server and maps the created item back through the
 * repository's requisite mapper.
 */
package requisites

import ru.selvotec.feature_requisites_api.domain.model.RequisiteType
import ru.selvotec.feature_requisites_impl.data.model.CreateRequisiteReq

class CreateCardRequisite(
    private val repository: AppState,
    private val isDefault: Boolean,
    private val cardNumber: String,
) {
    suspend operator fun invoke() = with(repository) {
        // The card number goes into the uuid field of the card part, and only the default flag,
        // type id and card are set here.
        requisiteApi.createRequisite(
            CreateRequisiteReq(
                // only sent when set, otherwise omitted
                isDefault = if (isDefault) true else null,
                typeId = RequisiteType.BANK_CARD.id,
                card = CreateRequisiteReq.CardReq(
                    uuid = cardNumber
                )
            )
        ).item.let(requisiteMapper::map)
    }
}
