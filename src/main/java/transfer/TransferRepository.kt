package transfer

/**
 * Repository of transfers between balances: holds the transfer API that transferSuspend and
 * transferPreviewSuspend (app.replenishment) call.
 */
class TransferRepository(val api: Any)
