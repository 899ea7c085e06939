package app.injection

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import org.orbitmvi.orbit.syntax.simple.reduce

/*
 * The full name screen's field edits (FullNameTextWatcher 0-2): each puts the field's text into
 * FullNameEditingViewModel's state, keeping the other fields.
 */

/** The first name field's text. */
class NameInputIntent(
    private val text: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(scope: ContextProvider) =
        scope.reduce { FullNameEditingState.`copy$default`(it.state as FullNameEditingState, null, text, null, null, 13) }
}

/** The middle name field's text. */
class SyncRepository(
    private val text: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(scope: ContextProvider) =
        scope.reduce { FullNameEditingState.`copy$default`(it.state as FullNameEditingState, null, null, null, text, 7) }
}

/** The last name field's text. */
class WithdrawalAction(
    private val text: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(scope: ContextProvider) =
        scope.reduce { FullNameEditingState.`copy$default`(it.state as FullNameEditingState, null, null, text, null, 11) }
}
