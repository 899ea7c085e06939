package ui;

import ru.selvotec.core.data.entity.IconResp;
import ru.selvotec.core.data.entity.PositionRes;
import ru.selvotec.core.domain.entity.IconModel;
import ru.selvotec.core_domain.model.PositionModel;

/**
 * The shared icon and position mapper that the DI graph creates empty and hands to the mappers
 * (applications, requisites, acts); they call its static methods.
 */
public final class ListBuilder {
    public static IconModel mapIcon(IconResp from) {
        return new IconModel(from.getUrl(), from.getOverlay());
    }

    /** A position with no id or name maps to empty strings. */
    public static PositionModel mapPosition(PositionRes from) {
        String id = from.getId();
        String name = from.getName();
        return new PositionModel(id == null ? "" : id, name == null ? "" : name);
    }
}
