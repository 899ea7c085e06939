/*
 * Marker interface declaring no members; types mark themselves by implementing it.
 */
package app.profile;

public abstract interface ProfileListItem {
}
