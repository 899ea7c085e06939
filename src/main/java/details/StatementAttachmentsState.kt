package details

import ru.selvotec.core.presentation.model.LoadingState
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.ControlState
import statement.details.state.StatementDetailsUiState
import statement.items.StatementTitleItem

/**
 * What the statement details screen shows, under the name its watchers give it: the
 * [StatementDetailsUiState] that StatementDetailsStateMapper makes of the view model's state.
 */
typealias StatementAttachmentsState = StatementDetailsUiState

/** A full load or a pull-to-refresh is running. */
val StatementDetailsUiState.isLoading: Boolean
    get() = loadingState == LoadingState.LOADING || loadingState == LoadingState.REFRESHING

/** The statement's name, from its title row. */
val StatementDetailsUiState.title: String?
    get() = items.filterIsInstance<StatementTitleItem>().firstOrNull()?.name

val StatementDetailsUiState.isCancelVisible: Boolean
    get() = cancelButtonState != ControlState.HIDDEN

val StatementDetailsUiState.isOkVisible: Boolean
    get() = okButtonState != ControlState.HIDDEN

val StatementDetailsUiState.isOkEnabled: Boolean
    get() = okButtonState == ControlState.ENABLED
