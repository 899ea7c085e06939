package app.news3;

/**
 * The news list screen's side effects: opening a news item's details, or staying on the list.
 */
public interface ApplicationsEvent {
}
