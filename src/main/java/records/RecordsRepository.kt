package records

/** A repository that an interactor (app.documents.BalanceRepository) wraps. */
interface RecordsRepository
