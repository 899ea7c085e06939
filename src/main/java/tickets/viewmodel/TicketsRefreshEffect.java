/*
 * Data-free effect reached through INSTANCE; two references are equal only if identical.
 */
package tickets.viewmodel;

public final class TicketsRefreshEffect implements TicketsEffect {
    public static final TicketsRefreshEffect INSTANCE = new TicketsRefreshEffect();
}
