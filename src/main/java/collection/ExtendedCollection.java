/*
 * Groups collection holders under one subtype without adding members.
 */
package collection;

public interface ExtendedCollection extends CollectionHolder {
}
