package withdrawal.flow;

/** The withdrawal screen's side effects (dismiss, resume, an info message, the conditions). */
public interface WithdrawalEffect {
}
