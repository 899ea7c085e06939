package replenishment.side;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.presentation.model.IconResource;
import ru.selvotec.core_utils.StringResource;

/** A top-up side row (MultiplexLambda case 8): its icon, title, optional subtitle, and whether it can be tapped. */
public final class ReplenishmentSideItem {
    public final IconResource icon;
    public final StringResource title;
    public final String subtitle;
    public final boolean enabled;

    public ReplenishmentSideItem(IconResource icon, StringResource title, String subtitle, boolean enabled) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
    }
}
