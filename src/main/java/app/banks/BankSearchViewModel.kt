/*
 * Supplies a bank picker's search results. It queries the balance repository, turns the banks it
 * finds into search rows, and keeps the list so a later selection by id can return the full bank.
 * When fpsSearch is set, the query goes to fetchBanks and rows have no subtitle. Otherwise it goes
 * to fetchBankByCode and each row shows the bank's bik. Failures become UI events through emit,
 * and some error branches ask the caller's errorHandler first.
 */
package app.banks

import android.os.Parcelable
import app.documents.BalanceRepository
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.result.Failure
import app.result.Success
import app.payment.ui.ErrorEvent as ErrorDialogData
import events.ClearErrorEvent
import events.ShowEmptyStateEvent
import events.ShowErrorDialogEvent
import events.ShowErrorTextEvent
import events.ShowRetryEvent
import timber.log.Timber
import app.effects3.CompanyPickerItem as CompanyPickerViewModel
import ru.selvotec.core.domain.entity.BankModel
import ru.selvotec.core_utils.StringResource
import ru.selvotec.core_utils.fromNullableString
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem
import taxi.caspiy.R

internal class BankSearchViewModel(
  private val fpsSearch: Boolean,
  private val balanceRepository: BalanceRepository,
) : CompanyPickerViewModel() {
  /**
   * The hint follows the same flag that picks the repository call in fetchItems.
   */
  override fun getHintResource(): StringResource =
    StringResource.IntResource(
      if (fpsSearch) R.string.banks_search_fps_query_hint
      else R.string.banks_search_query_hint
    )

  /**
   * Holds the last successful result. findItem searches only this list, so it stays empty until
   * fetchItems succeeds.
   */
  private var banks: List<BankModel> = listOf()
  override suspend fun fetchItems(phone: String, callback: (List<SearchResultItem>) -> Unit, errorHandler: () -> Boolean) {
    // The query string is passed on unchanged in both modes. fpsSearch picks fetchBanks, with
    // byPhoneNumber false, over fetchBankByCode.
    val result = if (fpsSearch) balanceRepository.fetchBanks(phone, byPhoneNumber = false) else balanceRepository.fetchBankByCode(phone)
    Timber.tag("BaseOrbitViewModel").d("unwrap: result $result")
    when (result) {
      is Failure<*> -> when (val errorResult = result.errorResult) {
        is ApiError -> {
          val apiError = errorResult.error
          // A true answer from errorHandler means the caller has handled the error, so no event is
          // emitted.
          if (errorHandler()) return
          val errors = apiError.fields
          val title = apiError.title
          val message = apiError.detail
          // Field errors come first: the text is the first message of the first field, else the
          // detail, else empty. Without fields, a dialog is shown if the title or detail is
          // non-empty, and a null part becomes "". If both are empty, the error is cleared. For
          // example, fields null, title "" and detail "x" give a dialog with an empty title.
          emit(if (errors != null) ShowErrorTextEvent(errors, fromNullableString(errors.firstOrNull()?.messages?.firstOrNull() ?: message ?: "")) else if (!title.isNullOrEmpty() || !message.isNullOrEmpty()) ShowErrorDialogEvent(ErrorDialogData(title ?: "", message ?: "")) else ClearErrorEvent)
        }
        is app.error.ConnectionError -> {
          // Here errorHandler's answer is ignored, and the empty state is emitted either way.
          errorHandler()
          emit(ShowEmptyStateEvent)
        }
        is ServerError -> {
          // Only these three types get their own handler. Every ServerError then also reaches
          // errorHandler.
          when (errorResult.type) {
            is NetworkError -> onNetworkUnavailable()
            is TimeoutError -> onTimeout()
            is UnknownError -> onUnknownError()
            else -> Unit
          }
          errorHandler()
        }
        is InternalError -> Unit
        is CircuitBreakerError -> {
          // As with connection errors, the retry event is emitted whatever errorHandler returns.
          errorHandler()
          emit(ShowRetryEvent)
        }
        else -> {
          errorHandler()
        }
      }
      is Success<*> -> {
        // The Success value is cast unchecked to a bank list and stored before the rows are built,
        // so findItem resolves against the same banks the user sees.
        banks = result.value as List<BankModel>
        val searchResult = banks.map {
          SearchResultItem(
            it.id,
            it.name,
            if (fpsSearch) StringResource.Empty else StringResource.IntResource(listOf(it.bik), R.string.bank_bik_prefix)
          )
        }
        callback(searchResult)
      }
      else -> Unit
    }
  }

  override fun findItem(id: String): Parcelable {
    // Throws IllegalStateException when no stored bank has this id, for example when fetchItems
    // has not yet succeeded.
    return checkNotNull(banks.find { it.id == id }) { "selected bank can not be null" }
  }
}
