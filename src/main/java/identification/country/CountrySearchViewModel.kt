/*
 * Searches countries by a query and turns the outcome into search result items or error events.
 * fetchItems first handles an empty query by clearing the cached countries and the state's items.
 * Otherwise it runs searchCountries through the repository's execute wrapper, logs the result and
 * branches on Success, Idle or Failure. On success the domain list is kept in countries, which
 * findItem later reads, so a selected id must come from the latest successful search. A failure is
 * sent on by error type to a text, dialog, clear, empty-state or retry event.
 */
package identification.country

import app.error.ApiError
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.error.CircuitBreakerError
import app.orbit.unwrap.HashCombiner
import app.polling.LoggingTree
import app.result.Failure
import app.result.Idle
import app.result.Success
import app.payment.ui.ErrorEvent
import app.effects3.CompanyPickerItem
import countrysearch.CountryMapper
import circuit.breaker.CacheHolder
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromText as mes
import ru.selvotec.core_utils.fromIntRes as stringResource
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem
import ru.selvotec.feature_user_identification_api.domain.model.CountryModel
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowEmptyStateEvent
import events.ShowRetryEvent
import events.ClearErrorEvent
import timber.log.Timber
import taxi.caspiy.R
import android.os.Parcelable

class CountrySearchViewModel(
	private val repository: CacheHolder,
	private val mapper: CountryMapper,
) : CompanyPickerItem() {

	/**
	 * Holds the countries from the last successful search and is reset to empty by an empty query.
	 */
	private var countries: List<CountryModel> = emptyList()

	override fun getHintResource(): StringResource = R.string.identification_country_search_hint.stringResource()

	/**
	 * Matches the id against country codes in the cached list; first throws NoSuchElementException
	 * when no cached country has that code.
	 */
	override fun findItem(id: String): Parcelable =
		countries.first { it.code == id }

	override suspend fun fetchItems(
		query: String,
		onResult: (List<SearchResultItem>) -> Unit,
		onError: () -> Boolean,
	) {
		// пустой запрос: сбрасываем найденные страны и состояние
		if (query.isEmpty()) {
			this.intent(true) {
				countries = emptyList()
				this.reduce() { state.copy(items = emptyList()) }
			}
			return
		}

		// The wrapped call yields a Success, Idle or Failure, and the when below handles each of
		// these.
		val result = repository.execute { repository.searchCountries(query) }

		val logger: LoggingTree = LoggingTree.forest
		logger.d(HashCombiner.message(logger, "BaseOrbitViewModel", "unwrap: result ", result))

		when (result) {
			is Success -> {
				val domainCountries = result.value as List<CountryModel>
				// Stored before mapping so that findItem can turn a chosen result id back into its
				// CountryModel.
				countries = domainCountries
				onResult(domainCountries.map { mapper.toSearchResultItem(it) })
			}

			is Idle -> Unit

			is Failure -> with(result.errorResult) {
				doWhenIs<ApiError> { error ->
					with(error.error) {
						// ошибка валидации?
						if (null != fields) {
							// The message falls back in order: first message of the first field,
							// then detail, then an empty string; for example, fields with no
							// messages and detail "X" give "X".
							val errorVal = fields.firstOrNull()?.messages?.firstOrNull() ?: detail ?: ""
							emit(ShowErrorTextEvent(fields, errorVal.mes()))
						}
						// ошибка из доменной лоигки?
						else if (!title.isNullOrEmpty() || !detail.isNullOrEmpty())
							emit(ShowErrorDialogEvent(ErrorEvent(title ?: "", detail ?: "")))
						else
							emit(ClearErrorEvent)
					}
				}

				doWhenIs<InternalError> { error -> }
				doWhenIs<ConnectionError> { emit(ShowEmptyStateEvent) }

				doWhenIs<ServerError> {
					// Each server error type gets its own handler: connection, timeout or unknown.
					when (type) {
						is NetworkError -> showConnectionError()
						is TimeoutError -> showTimeoutError()
						is UnknownError -> onUnknownError()
					}
				}
				doWhenIs<CircuitBreakerError> { emit(ShowRetryEvent) }
			}
		}
	}
}
