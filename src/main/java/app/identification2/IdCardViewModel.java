/*
 * Holds the ID-card step's state container and a map of per-photo loading states, which the event
 * and result handlers write to. The container starts with progress for the passport-or-ID-card
 * step and an empty item list, and it receives IdCardInitCollector as its start-up body. Each
 * change to the map is followed by updateState, which submits an intent through the container.
 */
package app.identification2;

import app.payment.ui.ChannelViewModel;

import app.cards.PhotoApproveRequestKey;

import interactors.IdentificationInteractor;

import java.util.LinkedHashMap;

import kotlin.Pair;

import photostates.PhotoLoadingState;

import identification.presentation.factory.ProgressFactory;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationStep;

public final class IdCardViewModel extends ChannelViewModel implements app.settings.SessionHolder {
  public final IdentificationInteractor interactor;
  public final IdentificationParams params;
  public final PhotoApproveRequestKey analytics;

  public final app.sharing.DelegatingFlow container;
  /**
   * Keyed by photo id. It starts with the two ID-card slots in the loading state, and because it
   * is a linked map it keeps that insertion order.
   */
  public final LinkedHashMap<String, Object> photoStates;

  public IdCardViewModel(ProgressFactory progressMapper, IdentificationInteractor interactor, IdentificationParams params, PhotoApproveRequestKey helper) {
    this.interactor = interactor;
    this.params = params;
    this.analytics = helper;
    this.container = app.resources.CoroutineLaunchers.createContainer(this, new IdCardState(ProgressFactory.create(IdentificationStep.PASSPORT_OR_ID_CARD), kotlin.collections.EmptyList.INSTANCE), new IdCardInitCollector(this, null), 2);
    Pair[] pairs = {
        new Pair("FirstIdCardFileId", PhotoLoadingState.INSTANCE),
        new Pair("SecondIdCardFileId", PhotoLoadingState.INSTANCE),
    };
    this.photoStates = kotlin.collections.MapsKt.linkedMapOf(pairs);
  }

  @Override
  public final app.sharing.DelegatingFlow getSession() {
    return this.container;
  }

  public final kotlinx.coroutines.Job updateState() {
    return org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(this, true, new IdCardStateUpdateIntent(this, null));
  }
}
