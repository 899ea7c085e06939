package payslips

/** The payslips' dependencies (their API client among them) that a page load reads. */
typealias PayslipsDataSource = AppDependencies
