package mappers;

import domain.RequisiteModel;

import requisiteitems.RequisiteItem;

import ru.selvotec.core.domain.entity.IconModel;
import ru.selvotec.core.presentation.model.IconResourceMapper;
import ru.selvotec.core_utils.StringResourceResolver;

/**
 * A mapper whose work the order mapper does inline; kind tells its uses apart and nothing reads
 * it.
 */
public final class ActsInfoMapper {
    public ActsInfoMapper(int kind) {
    }

    /**
     * A saved requisite as a row of the requisites screens: its name over its description, its
     * icon (an empty URL when it has none) and whether it can be used now.
     */
    public static RequisiteItem toRequisiteItem(RequisiteModel requisite, boolean showArrow, boolean isDefault, boolean isBank) {
        IconModel icon = requisite.getIcon();
        String url = icon != null ? icon.getUrl() : null;
        return new RequisiteItem(requisite.getId(), StringResourceResolver.fromNullableString(requisite.getName()),
                StringResourceResolver.fromNullableString(requisite.getDescription()),
                IconResourceMapper.fromUrl(url != null ? url : ""), isDefault, isBank, requisite.isAvailable(), showArrow);
    }
}
