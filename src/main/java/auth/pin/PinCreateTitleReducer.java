/*
 * Reduces the current PinCreateState to the first-entry screen: it sets the pin-create title and
 * pin subtitle and empties the pin. Mask 8 keeps canRemove from the current state, so the false
 * passed for it is never used.
 */
package auth.pin;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.context.SimpleContext;
import ru.selvotec.core_utils.StringResource;
import taxi.caspiy.R;

public final class PinCreateTitleReducer extends Lambda implements Function1 {
    public static final PinCreateTitleReducer INSTANCE = new PinCreateTitleReducer(1);

    @Override
    public final Object invoke(Object obj) {
        SimpleContext reduce = (SimpleContext) obj;
        Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
        PinCreateState current = (PinCreateState) reduce.state;
        StringResource.IntResource intResource = new StringResource.IntResource(R.string.pin_create_title);
        StringResource.IntResource intResource2 = new StringResource.IntResource(R.string.pin_subtitle);
        return PinCreateState.copy$default(current, intResource, intResource2, "", false, 8);
    }

    public PinCreateTitleReducer(int i) {
        super(i);
    }
}
