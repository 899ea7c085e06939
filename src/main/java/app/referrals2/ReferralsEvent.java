/*
 * A marker interface with no members, so any class can implement it without adding code.
 */
package app.referrals2;

public interface ReferralsEvent {
}
