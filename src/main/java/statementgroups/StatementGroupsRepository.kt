package statementgroups

import auth.presentation.ReplenishmentMappingKt
import statements.api.StatementGroupsApi

/** The statement groups API with its mapper, as the statement templates' graph (ServiceFactory) builds it. */
class StatementGroupsRepository(val groupsApi: StatementGroupsApi, val mapping: ReplenishmentMappingKt) : sign.SignDependencies
