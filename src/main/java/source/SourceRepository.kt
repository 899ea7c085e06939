package source

/** A repository that an interactor (app.documents.BalanceRepository) wraps. */
interface SourceRepository
