package spacing

import app.tickets.TicketsItemDecoration
import ru.selvotec.feature_statements_impl.statements.presentation.details.ui.StatementDetailsFragment

/** The statement details list's spacing: TicketsItemDecoration's kind 3. */
internal fun StatementDetailsItemDecoration(fragment: StatementDetailsFragment) = TicketsItemDecoration(fragment, 3)
