package builders;

import java.util.ArrayList;

/**
 * The rows of a screen's list, added in display order by the screens' reducers
 * (app.ui.mappers.StateReducer) and handed to the state as the list itself.
 */
public final class ItemListBuilder extends ArrayList<Object> {
}
