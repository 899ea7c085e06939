package app.statements2

import ru.selvotec.feature_statements_impl.statementtemplates.data.model.StatementGroupRes

/**
 * The group's key, as loadStatementGroupsPage reads it: the server's group has none (its generated
 * StatementGroupResJsonAdapter reads id, company, agent, name and index), and the load reads every
 * other scalar of it, so the key is the group's index.
 */
internal val StatementGroupRes.key: Int get() = index
