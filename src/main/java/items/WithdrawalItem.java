package items;

/** A withdrawal row, as the withdrawal list's row check (app.withdrawal.ItemTypeFilter 1) tells it apart. */
public interface WithdrawalItem {
}
