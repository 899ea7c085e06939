package app.profile

import app.context.ContextProvider
import kotlin.coroutines.Continuation
import profile.rowitem.ProfileInfoRowItem
import profilestate.ProfileState

/**
 * A tapped profile row (ProfileStateConsumer's row click, started as an intent of the view model):
 * RowTypeHandler decides by the row's type and the loaded profile which editor opens.
 */
class ProfileRowClickAction(
    private val viewModel: ProfileViewModel,
    private val row: ProfileInfoRowItem,
) : suspend (ContextProvider) -> Unit {
    /** The (view model, row, completion) form that ProfileStateConsumer starts it in. */
    constructor(
        viewModel: ProfileViewModel,
        row: ProfileInfoRowItem,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, row)

    override suspend fun invoke(scope: ContextProvider) {
        // The rows are made from the loaded profile, so a tap without one has nothing to open.
        val profile = scope.resolve<ProfileState>().profile ?: return
        RowTypeHandler(row, profile, viewModel).handle(scope)
    }
}
