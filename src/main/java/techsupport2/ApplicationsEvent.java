package techsupport2;

/**
 * The ticket creation screen's side effects: opening the created ticket's chat, or going back.
 */
public interface ApplicationsEvent {
}
