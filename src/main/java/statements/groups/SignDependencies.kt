package statements.groups

/** The statement groups' repository (its groupsApi), under the name the groups' page load gives it. */
typealias SignDependencies = statementgroups.StatementGroupsRepository
