/*
 * View model for the citizenship step. It keeps the user-identification cache and the country
 * repository it is given. It creates its state flow from an initial state (empty list, CITIZENSHIP
 * progress, isLoading false) together with a CitizenshipLoadEffect bound to itself. getSession
 * exposes that flow. The country fields are mutable and start out null or empty.
 */
package app.identification.country;

import java.util.List;

import ru.selvotec.feature_user_identification_api.domain.model.CountryModel;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationStep;

import circuit.breaker.CacheHolder;

import app.cards.PhotoApproveRequestKey;

import identification.presentation.factory.ProgressFactory;

import app.resources.CoroutineLaunchers;

import app.sharing.DelegatingFlow;

import kotlin.collections.EmptyList;

import app.payment.ui.ChannelViewModel;

import app.settings.SessionHolder;

public final class IdentificationCitizenshipViewModel extends ChannelViewModel implements SessionHolder {
    public CountryModel lastCountry;
    public final PhotoApproveRequestKey countryRepository;
    public final DelegatingFlow stateFlow;
    public CountryModel selectedCountry;
    public List countries;
    public final CacheHolder userIdentification;

    public IdentificationCitizenshipViewModel(CacheHolder cacheHolder, PhotoApproveRequestKey photoApproveRequestKey, ProgressFactory progressFactory) {
        this.userIdentification = cacheHolder;
        this.countryRepository = photoApproveRequestKey;
        EmptyList emptyList = EmptyList.INSTANCE;
        IdentificationStep identificationStep = IdentificationStep.CITIZENSHIP;
        // ProgressFactory builds the toolbar progress for the CITIZENSHIP step, so the screen
        // opens with that step's progress.
        this.stateFlow = CoroutineLaunchers.createStateFlow(this, new IdentificationCitizenshipState(emptyList, ProgressFactory.create(identificationStep), false), new CitizenshipLoadEffect(this, null), 2);
        // countries starts as the same empty list used for the initial items.
        this.countries = emptyList;
    }

    @Override // app.settings.SessionHolder
    public final DelegatingFlow getSession() {
        return this.stateFlow;
    }
}
