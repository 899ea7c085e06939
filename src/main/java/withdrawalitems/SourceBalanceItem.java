/*
 * A list row for a withdrawal source: a required title plus a name and balance that may be null.
 * The diff treats any two such rows as one row and redraws it only when name or balance differ;
 * the title is not part of that check.
 */
package withdrawalitems;

import app.ui.diff.DiffItem;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

/** The withdrawal screen's source row: the balance's name and amount (app.ui.mappers.StateReducer). */
public final class SourceBalanceItem implements DiffItem {
    public final StringResource title;
    public final String name;
    public final BigDecimal balance;

    public SourceBalanceItem(StringResource title, String name, BigDecimal balance) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.name = name;
        this.balance = balance;
    }

    @Override
    public boolean areItemsTheSame(DiffItem other) {
        return other instanceof SourceBalanceItem;
    }

    @Override
    public boolean areContentsTheSame(DiffItem other) {
        // Intrinsics.areEqual accepts null on either side, and BigDecimal equality counts scale,
        // so 10.0 and 10.00 differ.
        return other instanceof SourceBalanceItem && Intrinsics.areEqual(((SourceBalanceItem) other).name, name)
                && Intrinsics.areEqual(((SourceBalanceItem) other).balance, balance);
    }
}
