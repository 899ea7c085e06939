/*
 * Field-less event, shared through the single static instance.
 */
package techsupport2;

public final class BackNavigation implements ApplicationsEvent {

    public static final BackNavigation instance = new BackNavigation();
}
