/*
 * Stateless singleton WithdrawalEffect; every dismiss uses the shared INSTANCE.
 */
package withdrawal.flow;

public final class DismissEffect implements WithdrawalEffect {

    public final static DismissEffect INSTANCE = new DismissEffect();
}
