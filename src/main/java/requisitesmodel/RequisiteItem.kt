package requisitesmodel

/** A payout requisite under the name these files use; one class, domain.RequisiteModel. */
typealias RequisiteItem = domain.RequisiteModel
