package toolbar

/** The screens' company chooser under the name the orders list gives it (its injector sets a CircuitBreakerStateFactory). */
typealias CompanyToolbarHelper = CircuitBreakerStateFactory
