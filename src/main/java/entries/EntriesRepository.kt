package entries

/** A repository that an interactor (app.documents.BalanceRepository) wraps. */
interface EntriesRepository
