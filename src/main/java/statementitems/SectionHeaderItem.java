package statementitems;

import app.ui.diff.DiffItem;

/** The header over a section of the statement details list (app.tickets.TicketsItemDecoration 3 gives it a 12 dp gap above). */
public interface SectionHeaderItem extends DiffItem {
}
