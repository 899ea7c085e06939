/*
 * Loads tax data through the owner's cache holder and reports the outcome by setting the owner's
 * command and state holders. An ACCEPTED status fires acceptedCommand, and any other status sets
 * permissionsCommand to a fixed message. A failure is sent on by error type to validation errors,
 * a dialog, loading, refresh, showError or success. After every branch, loadState is set to false.
 */
package taxi.request

import app.error.ApiError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.error.CircuitBreakerError
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.payment.ui.ErrorEvent
import app.payment.ui.setUnit
import app.payment.ui.setValue
import app.payment.ui.update
import app.orbit.unwrap.HashCombiner
import app.polling.LoggingTree
import kotlinx.coroutines.CoroutineScope as WorkScope
import identification.country.doWhenIs
import ru.selvotec.core.data.entity.RequestStatus
import ru.selvotec.core.data.entity.TaxData
import logging.AppLogger

class RequestStatusLambda(private val owner: SyncStepSpec) : suspend (WorkScope) -> Unit {

	override suspend fun invoke(scope: WorkScope) {

		val cacheHolder = owner.cacheHolder
		val loadCustomerResultList = cacheHolder.execute { cacheHolder.getTaxData() }

		val logger: LoggingTree = AppLogger.tree
		logger.d(HashCombiner.message(logger, "ViewModelExecute", "unwrap: result ", loadCustomerResultList))

		when (loadCustomerResultList) {
			is Success<*> -> {
				val taxData = loadCustomerResultList.value as TaxData
				// Only ACCEPTED counts as granted; every other status value goes to the
				// permissions message.
				when (taxData.status) {
					RequestStatus.ACCEPTED -> owner.acceptedCommand.setUnit()
					else -> owner.permissionsCommand setValue "Разрешения не предоставлены."
				}
			}

			is Idle<*> -> Unit

			is Failure<*> -> with(loadCustomerResultList.errorResult) {
				// Validation errors are stored as a pair of the field list and one message, using
				// the same fallback: first field message, then detail, then an empty string.
				doWhenIs<ApiError> { error ->
					with(error.error) {
						// ошибка валидации?
						if (null != fields) owner.validationErrors setValue (fields to (fields.firstOrNull()?.messages?.firstOrNull() ?: this.detail ?: ""))
						// ошибка из доменной логики?
						else if (!title.isNullOrEmpty() || !this.detail.isNullOrEmpty())
							owner.dialog setValue ErrorEvent(title ?: "", this.detail ?: "")

						else owner.loading.setUnit()
					}
				}

				doWhenIs<InternalError> { error ->
				}

				doWhenIs<ConnectionError> {
					owner.refresh.setUnit()
				}

				doWhenIs<ServerError> {
					// All three server error types call the same showError.
					when (type) {
						is NetworkError -> owner.showError()
						is TimeoutError -> owner.showError()
						is UnknownError -> owner.showError()
					}
				}

				doWhenIs<CircuitBreakerError> {
					owner.success.setUnit()
				}
			}
		}
		// Runs after every branch, Idle included, so the loading flag clears whatever the result.
		owner.loadState update false
	}
}
