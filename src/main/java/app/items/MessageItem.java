/*
 * Base for message rows with an icon and a color; subclasses supply the resource ids and own the
 * message text through getMessage.
 */
package app.items;

import app.ui.diff.DiffItem;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

public abstract class MessageItem implements DiffItem {
    public final int colorRes;
    public final int iconRes;

    public MessageItem(int iconRes, int colorRes, StringResource stringResource) {
        Intrinsics.checkNotNullParameter(stringResource, "message");
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

    @Override
    public final boolean areItemsTheSame(DiffItem diffItem) {
        // Any two message rows count as the same item, even across subclasses, so one replacing
        // another shows as a content change.
        return diffItem instanceof MessageItem;
    }

    @Override
    public final boolean areContentsTheSame(DiffItem diffItem) {
        return Intrinsics.areEqual(this, diffItem);
    }

    public abstract StringResource getMessage();
}
