package withdrawal.items;

/** A withdrawal row that can be acted on, as withdrawal.flow.IsActionableItemPredicate tells it apart. */
public interface WithdrawalItem {
}
