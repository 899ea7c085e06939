/*
 * Reducer that replaces the act in ActDetailsState and keeps every other field. Both kinds run the
 * same code. invoke casts its argument to SimpleContext, and reduce builds the new state through
 * ActDetailsState.copy.
 */
package actions;

import kotlin.jvm.internal.Intrinsics;

import app.context.SimpleContext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_documents_api.acts.domain.model.ActModel;

/**
 * Заменяет акт в [ActDetailsState] на новый.
 *
 * @property act новый акт
 */
public final class SetActReducer extends Lambda implements Function1 {
    /**
     * Both branches in reduce and invoke behave the same, so any value gives the same result.
     */
    public final int kind;
    public final ActModel act;

    public SetActReducer(ActModel act, int kind) {
        super(1);
        this.kind = kind;
        this.act = act;
    }

    public final ActDetailsState reduce(SimpleContext context) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                // Mask 125 is 64+32+16+8+4+1, leaving only bit 2 clear, so the stored act replaces
                // the old one. copy then rejects a null act.
                return ActDetailsState.copy((ActDetailsState) context.state, null, act, false, false, false, false, null, 125);
            default:
                Intrinsics.checkNotNullParameter(context, "$this$reduce");
                return ActDetailsState.copy((ActDetailsState) context.state, null, act, false, false, false, false, null, 125);
        }
    }

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return reduce((SimpleContext) p1);
            default:
                return reduce((SimpleContext) p1);
        }
    }
}
