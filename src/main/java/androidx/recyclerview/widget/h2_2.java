package androidx.recyclerview.widget;

import app.items.ApplicationItem;
import app.theme.ThemeSwitchMap;

import java.util.ArrayList;
import java.util.List;

import ru.selvotec.feature_applications_api.domain.model.ApplicationModel;

import taxi.caspiy.R;

/**
 * The app's own applications-list mapper (not a RecyclerView class, despite the package the
 * callers import it from): turns each ApplicationModel into the ApplicationItem row the list
 * binds, choosing the icon tint and sum colour attributes by the model's theme type.
 */
public final class h2_2 {
    public final int variant;

    public h2_2(int variant) {
        this.variant = variant;
    }

    public final List<Object> b(List<?> items) {
        ArrayList<Object> result = new ArrayList<>(items.size());
        for (Object item : items) {
            if (!(item instanceof ApplicationModel)) {
                result.add(item);
                continue;
            }
            ApplicationModel model = (ApplicationModel) item;
            int iconColor;
            int sumTextColor;
            switch (ThemeSwitchMap.$SwitchMap$ru$selvotec$feature_applications_api$domain$model$ThemeType[model.getThemeType().ordinal()]) {
                case 1:
                    iconColor = R.attr.colorOnBackground7;
                    sumTextColor = R.attr.colorOnBackground7;
                    break;
                case 2:
                    iconColor = R.attr.colorOnBackground10;
                    sumTextColor = R.attr.colorOnBackground10;
                    break;
                case 3:
                    iconColor = R.attr.colorOnBackground9;
                    sumTextColor = R.attr.colorOnBackground9;
                    break;
                default:
                    iconColor = R.attr.colorOnBackground2;
                    sumTextColor = R.attr.colorOnBackground;
                    break;
            }
            result.add(new ApplicationItem(model.getId(), model.getTitle(), model.getDescription(), model.getAmount(), model.getIcon(), model.getOverlayIcon(), iconColor, sumTextColor));
        }
        return result;
    }
}
