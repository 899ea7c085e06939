/*
 * Loads story groups through the balance repository and publishes them to the view model's story
 * state. It then preloads every story picture in a coroutine launched in viewModelScope, so
 * unwrapResult returns without waiting for images. A failure is routed by error type to a single
 * observable field of the view model, and an Idle result changes nothing.
 */
package story.sync

import androidx.lifecycle.viewModelScope
import app.companies.sync.RefreshActionRunner
import app.documents.BalanceRepository
import app.error.ApiError
import app.error.CircuitBreakerError
import app.error.ConnectionError
import app.error.InternalError
import app.error.NetworkError
import app.error.ServerError
import app.error.TimeoutError
import app.error.UnknownError
import app.payment.ui.ErrorEvent
import app.payment.ui.ObservableViewModel
import app.result.Failure
import app.result.Idle
import app.result.Success
import coil.request.CachePolicy
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import app.loader.m_2
import ru.selvotec.core.domain.entity.StoryGroup
import stories.LoadStoryGroupsBlock
import timber.log.Timber
import z3.h_2

private suspend fun unwrapResult(viewModel: BalanceStore) {
    val repository = viewModel.settingsRepository as BalanceRepository
    // The when below handles Success, Idle and Failure results from running the block through the
    // repository.
    val result = repository.execute(LoadStoryGroupsBlock(repository, null))
    Timber.tag("ViewModelExecute").d("unwrap: result $result")
    when (result) {
        is Success<*> -> {
            // This is an unchecked cast: only the List type is checked here, and a non-list value
            // throws ClassCastException.
            val stories = result.value as List<StoryGroup>
            ObservableViewModel.setStateValue(viewModel.storyGroupsState, stories)
            viewModel.viewModelScope.launch {
                // Preload every story picture in parallel
                val deferredList = ArrayList<Deferred<Any?>>()
                // Each story gets its own request, so two groups with 3 and 2 stories start five
                // loads.
                for (group in stories) {
                    for (story in group.stories) {
                        val url = story.detailPicture
                        val builder = h_2(viewModel.context)
                        builder.c = url
                        builder.y = CachePolicy.ENABLED
                        val request = builder.a()
                        // These are children of the launched coroutine, so one load that fails
                        // cancels its siblings and the launch.
                        val deferred = async {
                            (viewModel.loader as m_2).c(request)
                        }
                        deferredList.add(deferred)
                    }
                }
                // This suspends until every load ends and rethrows the first failure. With no
                // stories the list is empty and it returns at once.
                deferredList.awaitAll()
            }
        }
        is Idle -> Unit
        is Failure<*> -> {
            val errorResult = result.errorResult
            if (errorResult is ApiError) {
                val errModel = errorResult.error
                val fieldsNullable = errModel.fields
                val detailNullable = errModel.detail
                if (fieldsNullable != null) {
                    // This falls back from the first field's first message to the detail, then to
                    // "". For example, an empty fields list with detail "x" gives "x".
                    val firstMessage = fieldsNullable.firstOrNull()?.messages?.firstOrNull() ?: detailNullable ?: ""
                    ObservableViewModel.setValue(viewModel.empty, Pair(fieldsNullable, firstMessage))
                } else {
                    val title = errModel.title
                    // An ErrorEvent is sent only if the title or the detail has text, and a null
                    // part becomes "". A title of "" with a null detail reaches the loading
                    // branch.
                    if (title?.isNotEmpty() == true || detailNullable?.isNotEmpty() == true) {
                        ObservableViewModel.setValue(viewModel.dialog, ErrorEvent(title ?: "", detailNullable ?: ""))
                    } else {
                        ObservableViewModel.setUnit(viewModel.loading)
                    }
                }
            } else if (errorResult is ConnectionError) {
                ObservableViewModel.setUnit(viewModel.refresh)
            } else if (errorResult is ServerError) {
                val model = errorResult.type
                val onOffline = RefreshActionRunner(viewModel, 2)
                val onTimeout = RefreshActionRunner(viewModel, 3)
                val onServerError = RefreshActionRunner(viewModel, 4)
                // NetworkError invokes the runner built with 4, TimeoutError the one with 2, and
                // UnknownError the one with 3. Any other type invokes none.
                when (model) {
                    is NetworkError -> onServerError.invoke()
                    is TimeoutError -> onOffline.invoke()
                    is UnknownError -> onTimeout.invoke()
                }
            } else if (errorResult is InternalError) {
                // Do nothing
            } else if (errorResult is CircuitBreakerError) {
                // A CircuitBreakerError only emits Unit on the view model's success field.
                ObservableViewModel.setUnit(viewModel.success)
            }
        }
    }
}
