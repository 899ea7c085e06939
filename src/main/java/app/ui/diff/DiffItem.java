/*
 * Lets list items tell a differ whether two entries are the same row and whether that row's
 * content changed.
 */
package app.ui.diff;

public interface DiffItem {
    boolean areContentsTheSame(DiffItem diffItem);

    boolean areItemsTheSame(DiffItem diffItem);
}
