package app.identification2;

import app.payment.ui.ChannelViewModel;

import helpers.ViewModelHelper;

import interactors.IdentificationInteractor;

import java.util.LinkedHashMap;

import kotlin.Pair;

import photostates.LoadingState2;

import progressmapping.ProgressMapper;

import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationParams;
import ru.selvotec.feature_user_identification_impl.presentation.common.view.model.IdentificationStep;

/**
 * View model for the id-card step. photoStates holds a state for each photo slot, and updateState
 * turns those states into the displayed IdCardState.
 */
public final class IdCardViewModel extends ChannelViewModel implements sj.b_2 {
  public final IdentificationInteractor interactor;
  public final IdentificationParams params;
  public final ViewModelHelper helper;

  public final uj.m_2 container;
  public final LinkedHashMap photoStates;

  public IdCardViewModel(ProgressMapper progressMapper, IdentificationInteractor interactor, IdentificationParams params, ViewModelHelper helper) {
    this.interactor = interactor;
    this.params = params;
    this.helper = helper;
    // The initial state has the PASSPORT_OR_ID_CARD progress and an empty item list.
    // IdCardInitCollector then rebuilds the items from photoStates.
    this.container = qj.a_2.k(this, new IdCardState(ProgressMapper.map(IdentificationStep.PASSPORT_OR_ID_CARD), kotlin.collections.EmptyList.INSTANCE), new IdCardInitCollector(this, null), 2);
    // There are two slots, and both start in LoadingState2. The map is built with LinkedHashMap,
    // so it iterates in this order, first then second.
    Pair[] pairs = {
        new Pair("FirstIdCardFileId", LoadingState2.INSTANCE),
        new Pair("SecondIdCardFileId", LoadingState2.INSTANCE),
    };
    this.photoStates = cf.b0_2.c0(pairs);
  }

  @Override
  public final uj.m_2 a() {
    return this.container;
  }

  /**
   * The update is sent as an intent to the container, so concurrent changes to photoStates are
   * applied through its queue.
   */
  public final di.e1_2 updateState() {
    return org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(this, true, new IdCardStateUpdateIntent(this, null));
  }
}
