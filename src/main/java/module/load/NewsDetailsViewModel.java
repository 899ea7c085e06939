/*
 * View model for one news item. It stores the item id and a scope, and builds its state flow with
 * stateIn from an empty, not-loading NewsDetailsState and a LoadNewsAction that starts the load.
 * getSession exposes that flow.
 */
package module.load;

import app.resources.CoroutineLaunchers;

import app.payment.ui.ChannelViewModel;

import app.settings.SessionHolder;

import app.sharing.DelegatingFlow;

import circuit.breaker.CacheHolder;

import kotlin.jvm.internal.Intrinsics;

public final class NewsDetailsViewModel extends ChannelViewModel implements SessionHolder {
    public final CacheHolder scope;
    public final DelegatingFlow state;
    public final String newsId;

    public NewsDetailsViewModel(String newsId, CacheHolder scope) {
        // A null id is rejected before anything is stored.
        Intrinsics.checkNotNullParameter(newsId, "newsId");
        this.scope = scope;
        this.newsId = newsId;
        this.state = CoroutineLaunchers.stateIn(this, new NewsDetailsState("", false), new LoadNewsAction(this, null), 2);
    }

    @Override
    public final DelegatingFlow getSession() {
        return this.state;
    }
}
