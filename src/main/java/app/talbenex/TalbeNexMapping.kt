package app.talbenex

import identification.IdentificationRepository
import ru.selvotec.features.selfemploymentconfirmation.data.entity.TalbeNexRes
import ru.selvotec.features.selfemploymentconfirmation.domain.entity.StatusType
import talbenex.model.Abilities
import talbenex.model.Changes
import talbenex.model.Messages
import talbenex.model.Status2
import talbenex.model.Sync
import talbenex.model.TalbeNex

/**
 * The self-employment confirmation's answer as the screen's model, through the mapper the DI graph
 * gives TalbeNexRepository (ConfirmationFetchAction, ConfirmationLoadAction): the status type by
 * its network name (an unknown one reads as INFO).
 */
internal fun IdentificationRepository.map(response: TalbeNexRes): TalbeNex {
    val status = response.messages.status
    val type = StatusType.values().firstOrNull { it.networkName == status.type } ?: StatusType.INFO
    return TalbeNex(
        Abilities(response.abilities.canCheck),
        Messages(Status2(type, status.shotTitle, status.detail)),
        Sync(response.sync.inProcess),
        Changes(response.changes.fioWasChanged, response.changes.innWasChanged),
    )
}
