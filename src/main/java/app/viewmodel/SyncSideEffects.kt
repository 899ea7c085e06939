package app.viewmodel

// The one-off side effects that the document types screen's emit actions (EmitLoadingAction,
// EmitCompletionAction, EmitErrorAction, EmitRetryAction) post; none carries data.

object SyncSuccess

object SyncCanceled

object SyncPending

object SyncFailed
