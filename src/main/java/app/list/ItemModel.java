package app.list;

/** A list row that can be acted on, as withdrawal.flow.IsActionableItemPredicate tells it apart. */
public interface ItemModel {
}
