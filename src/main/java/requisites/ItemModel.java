package requisites;

/** A requisite row, as the requisites list's row check (app.adapter.delegates.ItemTypeMatcher 0) tells it apart. */
public interface ItemModel {
}
