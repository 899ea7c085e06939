/*
 * The view model for the statements screen, built on ChannelViewModel and SessionHolder. The
 * constructor stores its three collaborators, then creates the state container with an empty
 * StatementsState and InitialLoadLambda as its start action. The container is exposed through
 * getSession.
 */
package app.statements;

import circuit.breaker.CacheHolder;
import kotlin.collections.EmptyList;
import app.payment.ui.ChannelViewModel;
import app.payment.ui.CompanyInfo;
import app.sharing.DelegatingFlow;
import app.settings.SessionHolder;
import app.resources.CoroutineLaunchers;
import profile.session.NotificationRepository;
import companiesapi.CompanyRepository;
import result.LoadInfo;

public final class StatementsViewModel extends ChannelViewModel implements SessionHolder {

    public final CompanyRepository statementsRepository;
    public final CacheHolder navigator;
    public final NotificationRepository pageLoader;
    /**
     * The container returned by createContainer; getSession returns this same object.
     */
    public final DelegatingFlow state;

    /**
     * The collaborators are assigned before the container is created, so the view model passed as
     * this already holds them. The initial state has an empty list, page null, lastPage 0, no
     * counts and a LoadInfo of 0, false, false.
     */
    public StatementsViewModel(CompanyRepository statementsRepository, CacheHolder navigator, NotificationRepository pageLoader) {
        this.statementsRepository = statementsRepository;
        this.navigator = navigator;
        this.pageLoader = pageLoader;
        // The trailing 2 is the default-argument mask of the container factory.
        this.state = CoroutineLaunchers.createContainer(this, new StatementsState(
                        new CompanyInfo(), EmptyList.INSTANCE, null, 0, false, null, null, new LoadInfo(0, false, false)),
                new InitialLoadLambda(this, null), 2);
    }

    @Override
    public final DelegatingFlow getSession() {
        return state;
    }
}
