/*
 * Another name for ArgumentElement in this package; declares nothing more.
 */
package collection;

public interface ObservableCollection extends ArgumentElement {
}
