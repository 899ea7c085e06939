package app.phone;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.result.DataResult;
import app.model2.DataWrapper;
import ru.sollazo.feature_technical_support.tickets.domain.model.TechSupportInfoModel;

import config.ConfigStore;

import repository.BaseRepository;

import app.download.SupportFieldRepository;

import identification.IdentificationRepository;

import profiledomain.ProfileRepository;

/**
 * Holds the four stores passed in. The fields are final and are set once in the constructor.
 */
public final class TicketRepositories extends BaseRepository {

    public final SupportFieldRepository supportRepository;

    public final IdentificationRepository identificationRepository;

    public final ProfileRepository profileRepository;

    public final ConfigStore configStore;

    public TicketRepositories(final SupportFieldRepository accountStore,
                     final IdentificationRepository pref, final ProfileRepository profileRepo,
                        final ConfigStore avatarLoader) {
        super();
        this.supportRepository = accountStore;
        this.identificationRepository = pref;
        this.profileRepository = profileRepo;
        this.configStore = avatarLoader;
        // Only profileRepo is passed to r_2.h, labelled with its parameter name, after all fields
        // are assigned. The other arguments are stored as given.
        Intrinsics.checkNotNullParameter(profileRepo,"profileRepo");
    }

    /** The support settings (topics, the ticket service's key) as a result: Success, Idle or Failure. */
    public final Object fetchSupportInfo(Continuation<? super DataResult<TechSupportInfoModel>> continuation) {
        return execute(completion -> FetchSupportInfoKt.FetchSupportInfo(this, (Continuation) completion), continuation);
    }

    /** One ticket by id as a result; a success holds a DataWrapper of the TicketModel. */
    public final Object fetchTicketDetails(String ticketId, Continuation<? super DataResult<DataWrapper>> continuation) {
        return execute(completion -> FetchTicketDetailsKt.FetchTicketDetails(this, ticketId, (Continuation) completion), continuation);
    }

    /**
     * One page of the ticket's messages as a result; a success holds a DataWrapper of a
     * MetaInfoWrapperModel (the server's total and the page's messages).
     */
    public final Object fetchTicketsByRange(String ticketId, long page, long pageSize, Continuation<? super DataResult<DataWrapper>> continuation) {
        return execute(completion -> FetchTicketsByRangeKt.FetchTicketsByRange(this, ticketId, page, pageSize, (Continuation) completion), continuation);
    }

}
