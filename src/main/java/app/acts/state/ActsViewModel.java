/*
 * View model of the acts list for one act group. At construction it builds the object returned by
 * getSession, using CoroutineLaunchers.k with an empty first state and the starting
 * ActsInitAction. Clicks and refreshes become intents submitted on this view model.
 */
package app.acts.state;

import kotlin.jvm.internal.Intrinsics;

import circuit.breaker.CacheHolder;

import kotlin.collections.EmptyList;

import ru.selvotec.core.domain.entity.ActGroup;

import app.sharing.DelegatingFlow;

import app.identification.IdentificationViewModel;
import app.settings.SessionHolder;
import app.resources.CoroutineLaunchers;
import app.acts.ActItem;
import kotlin.jvm.functions.Function2;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class ActsViewModel extends IdentificationViewModel implements SessionHolder {
    public final CacheHolder navigator;
    public final DelegatingFlow loadJob;

    @Override
    public final DelegatingFlow getSession() {
        return this.loadJob;
    }

    public ActsViewModel(ActGroup group, CacheHolder navigator, CacheHolder dataProvider) {
        super(dataProvider);
        Intrinsics.checkNotNullParameter(group, "group");
        this.navigator = navigator;
        // First state: the given group, no acts, no page, lastPage 0 and every flag false. The
        // paging check therefore stays idle until a load sets lastPage.
        this.loadJob = CoroutineLaunchers.k(this, new ActsState(group, EmptyList.INSTANCE, null, 0, false, false, false), new ActsInitAction(this, null), 2);
    }

    /** A tapped act: the act of the list with its id is opened (ActSelector). */
    public final void onActClicked(ActItem act) {
        SimpleSyntaxExtensionsKt.intent(this, true, (Function2) new ActSelector(act));
    }

    /** Pull to refresh: the acts load again with the pending-acts sync on (PendingActSyncEnabler). */
    public final void onRefresh() {
        SimpleSyntaxExtensionsKt.intent(this, true, (Function2) new PendingActSyncEnabler(this));
    }
}
