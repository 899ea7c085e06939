package domain

import address.AddressSuggestionRepository
import app.result.DataResult
import continuation.SuspendWorker
import model.AddressSuggestionModel
import ru.selvotec.core.domain.entity.CoordinatesModel

/** The address at the given coordinates (the first suggestion of the address service); Idle when none is found. */
class GetAddressUseCase(private val repository: AddressSuggestionRepository) : SuspendWorker() {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(coordinates: CoordinatesModel) =
        safeCall { repository.findCityByCoordinates(coordinates) } as DataResult<AddressSuggestionModel>
}
