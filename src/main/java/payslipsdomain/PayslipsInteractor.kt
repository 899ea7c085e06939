package payslipsdomain

/** The payslips interactor, as app.documents.BalanceRepository implements it. */
interface PayslipsInteractor
