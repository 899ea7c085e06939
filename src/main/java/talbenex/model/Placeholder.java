/*
 * Declares an empty final class with no fields or methods.
 */
package talbenex.model;

public final class Placeholder {

}
