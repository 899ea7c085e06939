/*
 * Empty interface that declares no members, so it only serves as a type tag.
 */
package statements.presentation;

public interface AuthTermsAction {
}
