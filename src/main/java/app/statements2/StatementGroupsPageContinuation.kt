/*
 * Loads one page of statement groups and maps each response item into a StatementGroup. A missing
 * item list becomes an empty list, and a missing name becomes blank.
 */
package app.statements2

import statements.domain.StatementGroup
import statements.groups.SignDependencies

suspend fun SignDependencies.loadStatementGroupsPage(page: Int): Pair<Int, List<StatementGroup>> {
    val response = groupsApi.getStatementGroups(page, 10, null)
    val items = response.items.orEmpty().map {
        StatementGroup(
            key = it.key,
            id = it.id,
            name = it.name.orEmpty(),
            templateId = it.agent.id
        )
    }

    // Throws a NullPointerException if the response has no meta or no lastPage.
    return Pair(response.meta!!.lastPage!!, items)
}
