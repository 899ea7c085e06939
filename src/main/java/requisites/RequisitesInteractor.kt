package requisites

/** The requisites interactor, as app.documents.BalanceRepository implements it. */
interface RequisitesInteractor
