package actions

/**
 * The act's sign flow's (ActSignFlow) ends: the polling failed, or the signed act and its document
 * are in; either frees the act's sign button (ActDetailsReducer 9 and 10).
 */
object ConfirmationStep {
    @JvmField val POLLING_FAILED: ActDetailsReducer = ActDetailsReducer.stopSubmitting
    @JvmField val FINISHED: ActDetailsReducer = ActDetailsReducer.clearSubmitting
}
