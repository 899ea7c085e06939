/*
 * Empty class with no members; TaxDetailsViewModel takes one as a constructor argument.
 */
package tax.details;

public final class TaxDetailsUtils {
}
