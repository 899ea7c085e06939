/*
 * Builds an info-message model from three caller-supplied texts: a title, a message title and a
 * subtitle. The icon is always the rounded cross drawable, the color is always the
 * colorOnBackground7 attribute and the button label always comes from core_got_it.
 */
package app.info2;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.presentation.model.IconResource;
import ru.selvotec.core.presentation.model.InfoMessageModel;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;

import taxi.caspiy.R;

public final class InfoMessages {
    public static InfoMessageModel create(StringResource title, StringResource messageTitle, StringResource messageSubtitle) {
        // The label is resolved before the argument checks, so the lookup runs even when a later
        // check throws.
        StringResource fromNullableInt = StringResourceResolver.fromNullableInt(R.string.core_got_it);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(messageTitle, "messageTitle");
        Intrinsics.checkNotNullParameter(messageSubtitle, "messageSubtitle");
        // The resolved label is checked as well, so a null from fromNullableInt fails here and not
        // inside the model.
        Intrinsics.checkNotNullParameter(fromNullableInt, "buttonText");
        // The final argument is always false for messages built by this method.
        return new InfoMessageModel(
                new IconResource.IntDrawableSource(R.drawable.ic_rounded_cross_filled),
                R.attr.colorOnBackground7,
                title,
                messageTitle,
                messageSubtitle,
                fromNullableInt,
                false);
    }
}
