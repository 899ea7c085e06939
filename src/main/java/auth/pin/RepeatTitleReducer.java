/*
 * Reduces the current PinCreateState to the repeat-entry screen: the repeat title replaces the
 * title, the subtitle becomes StringResource.Empty and the pin is emptied. With mask 8, canRemove
 * is copied from the current state and the false argument is ignored.
 */
package auth.pin;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.context.SimpleContext;
import ru.selvotec.core_utils.StringResource;
import taxi.caspiy.R;

public final class RepeatTitleReducer extends Lambda implements Function1 {
    public static final RepeatTitleReducer INSTANCE = new RepeatTitleReducer(1);

    @Override
    public final Object invoke(Object obj) {
        SimpleContext reduce = (SimpleContext) obj;
        Intrinsics.checkNotNullParameter(reduce, "$this$reduce");
        PinCreateState current = (PinCreateState) reduce.state;
        StringResource.IntResource intResource = new StringResource.IntResource(R.string.pin_create_repeat_title);
        StringResource.Empty empty = StringResource.Empty.INSTANCE;
        return PinCreateState.copy$default(current, intResource, empty, "", false, 8);
    }

    public RepeatTitleReducer(int i) {
        super(i);
    }
}
