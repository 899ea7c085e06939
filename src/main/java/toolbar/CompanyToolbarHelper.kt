package toolbar

/** The company chooser of the toolbar, as some screens name it. */
typealias CompanyToolbarHelper = CircuitBreakerStateFactory
