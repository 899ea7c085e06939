package app.main;

/** A screen that an item of the More page opens (profile, requisites, contacts, ...). */
public interface NavigationDestination {
}
