package mainpage

/** A repository that an interactor (app.documents.BalanceRepository) wraps. */
interface MainRepository
