package app.profile

import app.context.ContextProvider

/**
 * The profile screen's reload that the legal form screen's result (SetFlagTrueAction) and
 * SetFlagAction start: the profile read again, anew when [forceRefresh].
 */
suspend fun ProfileViewModel.setFlag(scope: ContextProvider, forceRefresh: Boolean) = unwrapResult(scope, forceRefresh)
