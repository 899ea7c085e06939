package tasks;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;

/**
 * A callback with one value bound in advance; kind picks what it makes of the value it is called
 * with. Kind 22 (the photo picker's results): the picked photo's uri, with the bound request id,
 * becomes the identification photo that the screen's gallery callback receives.
 */
public final class BoundCall extends Lambda implements Function1 {
    public final Function1 target;
    public final int kind;
    public final Object bound;

    public BoundCall(Function1 target, int kind, Object bound) {
        super(1);
        this.target = target;
        this.kind = kind;
        this.bound = bound;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 22:
                this.target.invoke(new IdentificationPhoto((Uri) value, (String) this.bound));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("BoundCall kind " + this.kind + " has no branch");
        }
    }
}
