package app.injection

/** The save intent's loading-state reducers (UnwrapResultHandler): LOADING before the update, LOADED after it. */
object FullNameEditingReducer {
    val OnLoading = FullNameEditingBinder.LOADING_STATE_REDUCER_ALT
    val OnLoaded = FullNameEditingBinder.LOADED_STATE_REDUCER_ALT
}
