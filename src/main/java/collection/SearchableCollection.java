/*
 * ExtendedCollection subtype with no members of its own.
 */
package collection;

public interface SearchableCollection extends ExtendedCollection {
}
