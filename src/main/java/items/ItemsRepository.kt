package items

/** A repository that an interactor (app.documents.BalanceRepository) wraps. */
interface ItemsRepository
