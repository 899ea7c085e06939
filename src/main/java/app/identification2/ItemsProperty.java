/*
 * Shared property reference to IdCardState's items. get casts its argument to IdCardState and
 * returns the list.
 */
package app.identification2;

public final class ItemsProperty extends kotlin.jvm.internal.PropertyReference1Impl {

  public static final ItemsProperty INSTANCE = new ItemsProperty(IdCardState.class, "items", "getItems()Ljava/util/List;");

  public final Object get(Object obj) {
    return ((IdCardState) obj).items;
  }

  public ItemsProperty(Class cls, String str, String str2) {
    super(cls, str, str2, 0);
  }
}
