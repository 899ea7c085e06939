package app.balances.details;

/** The balance details screen's side effects (a message, and where it navigates). */
public interface BalanceDetailsEffect {
}
