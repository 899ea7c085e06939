package identification.model;

import ru.selvotec.core_utils.StringResource;

/** An identification info row; a null label shows no text (MultiplexLambda case 19). */
public final class IdentificationInfo {
    public final StringResource label;

    public IdentificationInfo(StringResource label) {
        this.label = label;
    }
}
