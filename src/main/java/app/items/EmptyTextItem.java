/*
 * Text item with a shared EMPTY instance holding StringResource.Empty; without an equals override
 * it keeps reference equality from Object.
 */
package app.items;

import ru.selvotec.core_utils.StringResource;

public final class EmptyTextItem extends BaseTextItem {
    public static final EmptyTextItem EMPTY = new EmptyTextItem(StringResource.Empty.INSTANCE);

    public EmptyTextItem(StringResource stringResource) {
        super(stringResource);
    }
}
