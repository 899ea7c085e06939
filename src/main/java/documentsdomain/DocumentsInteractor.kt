package documentsdomain

/** The documents interactor, as app.documents.BalanceRepository implements it. */
interface DocumentsInteractor
