package items;

/** A row of the amount, as the withdrawal list's row check (app.withdrawal.ItemTypeFilter 0) tells it apart. */
public interface AmountItem {
}
