package app.statements.create

import app.context.SimpleContext

/**
 * The template's loading flag as TemplateLoader sets it, through the first commit's reducers: on, the
 * refresh spinner (CreateStatementReducer START_REFRESHING); off, both spinners (FINISH_LOADING).
 */
internal fun CreateStatementState.copy(isLoading: Boolean): CreateStatementState =
    (if (isLoading) CreateStatementReducer.START_REFRESHING else CreateStatementReducer.FINISH_LOADING).reduce(SimpleContext(this))
