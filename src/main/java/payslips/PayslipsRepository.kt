package payslips

/** The payslips repository that an interactor (app.documents.BalanceRepository) wraps. */
interface PayslipsRepository
