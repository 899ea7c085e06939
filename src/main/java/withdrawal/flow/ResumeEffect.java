/*
 * Stateless singleton WithdrawalEffect; all uses share the one INSTANCE.
 */
package withdrawal.flow;

public final class ResumeEffect implements WithdrawalEffect {

    public final static ResumeEffect INSTANCE = new ResumeEffect();
}
