package withdrawalitems;

import app.ui.diff.DiffItem;

/** The withdrawal list's footer row; the rows' spacing is measured from the first one (app.tickets.TicketsItemDecoration, default kind). */
public interface FooterItem extends DiffItem {
}
