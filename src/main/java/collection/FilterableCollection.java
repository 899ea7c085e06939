/*
 * ExtendedCollection subtype with no members of its own.
 */
package collection;

public interface FilterableCollection extends ExtendedCollection {
}
