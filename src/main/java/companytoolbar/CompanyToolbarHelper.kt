package companytoolbar

/** The company chooser of the toolbar, as the orders screen names it. */
typealias CompanyToolbarHelper = toolbar.CircuitBreakerStateFactory
