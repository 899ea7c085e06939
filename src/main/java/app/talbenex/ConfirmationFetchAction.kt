package app.talbenex

import kotlinx.coroutines.CoroutineScope
import talbenex.TalbeNexRepository as ApplicationsEvent
import ru.selvotec.features.selfemploymentconfirmation.data.entity.TalbeNexRes

class ConfirmationFetchAction internal constructor(private val owner: ApplicationsEvent) {

    suspend fun invoke(scope: CoroutineScope): Any? {
        // The cast throws ClassCastException if fetch() returns an item that is not a
        // TalbeNexRes.
        return owner.identificationRepository.map(owner.talbeNexApi.fetch().item as TalbeNexRes)
    }
}
