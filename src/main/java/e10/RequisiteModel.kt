package e10

/** The payout requisite model under the name these files use; one class, domain.RequisiteModel. */
typealias RequisiteModel = domain.RequisiteModel
