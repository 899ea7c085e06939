/*
 * A singleton event that carries no data.
 */
package app.news3;

public final class NewsNavigationNone implements ApplicationsEvent {
    public static final NewsNavigationNone INSTANCE = new NewsNavigationNone();
}
