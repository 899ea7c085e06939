package statementitems;

import app.ui.diff.DiffItem;

/** A section of the statement details list; a run of them sits flush (app.tickets.TicketsItemDecoration 3). */
public interface SectionItem extends DiffItem {
}
