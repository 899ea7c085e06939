package app.holder

import ru.selvotec.feature_statements_impl.statements.domain.model.StatementModel
import statement.cache.StatementCache

/** The statements' cache the lists read, as StatementResultCoroutine saves a rejected statement into it. */
object StatementHolder {
    fun save(statement: StatementModel) = StatementCache.register(statement)
}
