/*
 * Searches cities for a picker screen. A non-empty query is sent through the interactor's execute
 * wrapper, the matches are stored in cities, and each match is mapped to a SearchResultItem keyed
 * by its value. The cities list is the shared state: fetchItems fills it, mapItems reads it and
 * findItem looks up entries in it by id. An empty query clears the list and reduces the screen
 * state instead of calling onResult. Failures are sorted by error type into a posted screen event,
 * a direct helper call, or nothing.
 */
package app.ordercity

import android.os.Parcelable
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.intent
import app.payment.ui.ErrorEvent as ErrorDialogModel
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import events.ClearErrorEvent
import events.ScreenEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import circuit.breaker.CacheHolder as Interactor
import timber.log.Timber
import app.result.Failure
import app.result.Success
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromIntRes
import ru.selvotec.core_utils.fromText
import ru.selvotec.feature_dadata_api.domain.model.CitySuggestionModel
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem
import app.effects3.CompanyPickerItem
import taxi.caspiy.R

/**
 * ViewModel для поиска города с предложениями из DaData.
 */
class CitySearchViewModel(
    private val cityInteractor: Interactor,
) : CompanyPickerItem() {

    var cities: List<CitySuggestionModel> = emptyList()

    override fun getHintResource(): StringResource =
        R.string.orders_city_search_hint.fromIntRes()

    /**
     * Throws NoSuchElementException when no city in the current list has this value, for example
     * after an empty query has cleared it.
     */
    override fun findItem(id: String): Parcelable =
        cities.first { it.value == id }

    override suspend fun fetchItems(
        text: String,
        onResult: (List<SearchResultItem>) -> Unit,
        onError: () -> Boolean,
    ) {
        if (text.isEmpty()) {
            // Пустой запрос: сбрасываем список городов
            intent(true) {
                cities = emptyList()
                reduce { state.copy(items = mapItems()) }
            }
            return
        }
        val result = cityInteractor.execute { cityInteractor.searchCity(text) }
        Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
        if (result is Success) {
            cities = result.data
            onResult(mapItems())
        } else if (result is Failure) {
            val error = result.error
            val event: ScreenEvent
            if (error is ApiError) {
                val body = error.error
                // A true result from onError stops ApiError handling before any event is posted,
                // while for the other error types its result is ignored.
                if (onError()) return
                val errors = body.fields
                val message = body.detail
                if (errors != null) {
                    // Текст первой ошибки, иначе общее сообщение
                    val errorText = errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: ""
                    postEvent(ShowErrorTextEvent(errors, errorText.fromText()))
                    return
                }
                val title = body.title
                // A dialog is shown when either title or detail has text, with the missing one
                // passed as an empty string; otherwise the empty state is shown.
                event = if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) {
                    ShowErrorDialogEvent(ErrorDialogModel(title ?: "", message ?: ""))
                } else {
                    ShowEmptyStateEvent
                }
            } else if (error is ConnectionError) {
                onError()
                event = ShowRetryEvent
            } else if (error is ServerError) {
                when (error.type) {
                    is NetworkError -> showConnectionError()
                    is TimeoutError -> showTimeoutError()
                    is UnknownError -> showInternalError()
                    else -> Unit
                }
                onError()
                return
            } else if (error is CircuitBreakerError) {
                return
            } else if (error !is InternalError) {
                onError()
                return
            } else {
                onError()
                event = ClearErrorEvent
            }
            postEvent(event)
        }
    }

    /**
     * Each item uses value as its id, which matches the lookup in findItem, and gets an empty
     * StringResource as its third argument.
     */
    fun mapItems(): List<SearchResultItem> =
        cities.map { SearchResultItem(it.value, it.city, StringResource.Empty) }
}
