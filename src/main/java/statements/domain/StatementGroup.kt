package statements.domain

/** A statement templates group, under the name the groups' page load gives it. */
typealias StatementGroup = templatemodels.GroupModel
