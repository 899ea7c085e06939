/*
 * Data-free screen event, used through its single shared INSTANCE.
 */
package statements.actions;

import events.ScreenEvent;

public final class IdleStatementEvent implements ScreenEvent {

    public static final IdleStatementEvent INSTANCE = new IdleStatementEvent();
}
