/*
 * Field-less ticket topics effect with one shared INSTANCE, compared by identity.
 */
package techsupport;

public final class DefaultTicketEvent implements TicketTopicsEffect {

    public static final DefaultTicketEvent INSTANCE = new DefaultTicketEvent();
}
