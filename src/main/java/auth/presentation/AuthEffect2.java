/*
 * Declares an empty marker interface with no methods, constants or supertypes of its own.
 */
package auth.presentation;

public interface AuthEffect2 {}
