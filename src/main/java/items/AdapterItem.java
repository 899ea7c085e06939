package items;

/** A row of the withdrawal list, as its row check (ui.adapters.withdrawal.AdapterItemMatcher) tells it apart. */
public interface AdapterItem {
}
