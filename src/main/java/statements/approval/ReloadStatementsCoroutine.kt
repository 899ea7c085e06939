package statements.approval

import app.context.ContextProvider
import app.navigation.StateReducer
import com.bumptech.glide.d_2

internal suspend fun reloadStatementsCoroutine(
  contextProvider: ContextProvider,
  viewModel: ApprovingStatementsViewModel,
  forceReload: Boolean,
) {
  // Runs before the check restarts; the restarted check is always passed forceReload = false,
  // whatever this call received.
  d_2.M0(contextProvider, StateReducer(forceReload, 8))
  d_2.d0(viewModel, false) { capturedContext ->
    approvalCheckCoroutine(capturedContext, viewModel, forceReload = false)
  }
}
