package pairs;

import ru.selvotec.core_utils.StringResource;

/** A title and value row of texts (BindingDelegate 9). */
public final class ResourcePairItem {
    public final StringResource title;
    public final StringResource value;

    public ResourcePairItem(StringResource title, StringResource value) {
        this.title = title;
        this.value = value;
    }
}
