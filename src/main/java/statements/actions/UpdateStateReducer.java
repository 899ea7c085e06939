/*
 * Applies a loaded page to StatementTemplatesState. The List constructor builds mode 0, which
 * installs a page of groups; the Map constructor builds mode 1, which adds a page of templates.
 * invoke forwards to reduce, which switches on mode.
 */
package statements.actions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;
import app.context.SimpleContext;

public final class UpdateStateReducer extends Lambda implements Function1 {

    public final int mode;

    /**
     * Holds the List in mode 0 and the Map in mode 1; reduce casts it according to the mode.
     */
    public final Object value;

    public final int page;
    public final int lastPage;

    public UpdateStateReducer(int i, int i2, List list) {
        super(1);
        this.mode = 0;
        this.value = list;
        this.page = i;
        this.lastPage = i2;
    }

    public UpdateStateReducer(int i, Map map, int i2) {
        super(1);
        this.mode = 1;
        this.page = i;
        this.value = map;
        this.lastPage = i2;
    }

    public final StatementTemplatesState reduce(SimpleContext simpleContext) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                // Mask 5067 sets currentGroups to the list, templatesPage to null, groupsPage to
                // page, groupsLastPage to lastPage and templatesLastPage to 0. Both loading flags
                // are kept as they were.
                return StatementTemplatesState.copy((StatementTemplatesState) simpleContext.state, null, null, (List) this.value, null, null, this.page, false, false, false, false, this.lastPage, 0, null, 5067);
            default:
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                StatementTemplatesState statementTemplatesState = (StatementTemplatesState) simpleContext.state;
                Integer num = statementTemplatesState.templatesPage;
                List list = statementTemplatesState.currentGroups;
                // When the state's templatesPage already equals page, the current groups are
                // emptied; for example, templatesPage 2 with page 2 gives an empty currentGroups.
                if (num != null && num.intValue() == this.page) {
                    list = EmptyList.INSTANCE;
                }
                // With mask 6115, templatesPage takes lastPage and templatesLastPage takes page,
                // which are the Map constructor's third and first arguments. While refreshing, the
                // map replaces templatesByGroups; otherwise MapsKt.plus merges it, and new entries
                // win on equal keys.
                return StatementTemplatesState.copy(statementTemplatesState, null, null, list, statementTemplatesState.isRefreshing ? (Map) this.value : MapsKt.plus(statementTemplatesState.templatesByGroups, (Map) this.value), this.lastPage, null, false, false, false, false, 0, this.page, null, 6115);
        }
    }

    @Override // nf.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                return reduce((SimpleContext) obj);
            default:
                return reduce((SimpleContext) obj);
        }
    }
}
