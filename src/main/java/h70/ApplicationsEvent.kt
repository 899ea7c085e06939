package h70

/** Marker of the models that the withdrawal screen keeps in its state (WithdrawalPreviewModel). */
interface ApplicationsEvent
