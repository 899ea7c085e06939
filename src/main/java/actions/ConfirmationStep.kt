package actions

/**
 * The act's sign flow's steps: its signing started (SignDocumentFlow; the sign button shows SIGNING,
 * ActDetailsReducer 8), and its polling's ends (ActSignFlow): the polling failed, or the signed act and its
 * document are in; either frees the sign button (ActDetailsReducer 9 and 10).
 */
object ConfirmationStep {
    @JvmField val SIGN_STARTED: ActDetailsReducer = ActDetailsReducer.startSubmitting
    @JvmField val POLLING_FAILED: ActDetailsReducer = ActDetailsReducer.stopSubmitting
    @JvmField val FINISHED: ActDetailsReducer = ActDetailsReducer.clearSubmitting
}
