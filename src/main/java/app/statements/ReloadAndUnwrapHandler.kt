/*
 * Loads one statements page in two dependent steps: a session is fetched first, and only if that
 * succeeds is the page requested from the navigator's cache using the profile id. A successful
 * page fills the state's meta info and current page, while either failure is routed through
 * postFailure with the same three events.
 */
package app.statements

import mvi.IntentScope as ContextProvider
import app.result.Failure
import app.result.Success

/**
 * Сначала получает данные пользователя, затем загружает страницу [page]
 * выписок и кладёт результат в состояние.
 */
internal suspend fun reloadAndUnwrap(
    page: Int,
    intent: ContextProvider,
    viewModel: StatementsViewModel,
) {
    val result = BiometricSupportChecker.fetchSession(viewModel.pageLoader)
    AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $result")

    when (result) {
        is Success -> {
            val profile = result.value

            // The profile id is interpolated into a string key, and a failed session means this
            // request never runs.
            viewModel.navigator.loadCached(page, "${profile.id}")
                .let {
                    AppLogger.tag("BaseOrbitViewModel").d("unwrap: result $it")
                    if (it is Success) {
                        // currentPage changes only here, so after a failed page load it keeps the
                        // previous page and the loading flag stays as it was.
                        intent.reduceState {
                            copy(
                                loading = false,
                                statementsMetaInfo = it.value,
                                currentPage = page,
                            )
                        }
                    }

                    if (it is Failure) {
                        postFailure(
                            viewModel,
                            it.errorResult,
                            { StatementsEvent.ShowEmptyState },
                            { StatementsEvent.RetryAction },
                            { StatementsEvent.ShowEmptyState },
                        )
                    }
                }

        }

        is Failure -> postFailure(
            viewModel,
            result.errorResult,
            { StatementsEvent.ShowEmptyState },
            { StatementsEvent.RetryAction },
            { StatementsEvent.ShowEmptyState },
        )

        else -> Unit
    }
}
