/*
 * One Function0 class serving five fragment factories and actions, chosen by caseIndex. Indexes 0
 * and 1 run click actions that start view model intents. Index 2 builds the list adapter from four
 * item delegates. Index 3 builds the WithdrawalViewModel from the injected factory and the
 * fragment's arguments. Any other index returns a ViewModelFactory that wraps a new index-3
 * instance, so view model construction is deferred until the factory is used.
 */
package app.balances.details;

import androidx.recyclerview.widget.h2_2;

import kotlin.jvm.internal.Intrinsics;

import app.delegates2.DelegateFactory;
import app.delegates2.ItemDelegates;
import app.delegates2.TypeMatcher;
import app.di.AppComponent;
import app.di.ProviderHolder8;
import app.di.ProviderRouter;
import app.flow.FunctionsHolder;
import app.migration.BadgeUtils;
import app.payment.ui.ItemDiffCallback;
import app.payment.ui.ViewModelFactory;
import app.startup3.AcquiringRepository;

import circuit.breaker.CacheHolder;

import formatting.AmountFormatter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import ru.selvotec.feature_balances_api.domain.model.BalanceModel;
import ru.selvotec.feature_balances_impl.presentation.details.BalanceDetailsFragment;

import kotlin.Unit;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
	/**
	 * Fixed per instance; case 2 creates instances 0 and 1, and the default case creates instance
	 * 3.
	 */
	public final int caseIndex;
	public final BalanceDetailsFragment fragment;

	public ViewModelFactoryLambda(BalanceDetailsFragment fragment, int caseIndex) {
		super(0);
		this.caseIndex = caseIndex;
		this.fragment = fragment;
	}

	/**
	 * Runs only for indexes 0 and 1: 0 submits a PayoutClickHandler intent, and any other value
	 * submits a BalanceResultCollector intent.
	 */
	public final void runAction() {
		int caseIndex = this.caseIndex;
		BalanceDetailsFragment fragment = this.fragment;
		switch (caseIndex) {
			case 0: {
				WithdrawalViewModel viewModel = fragment.getViewModel();
				viewModel.getClass();
				org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new PayoutClickHandler(viewModel));
				return;
			}
			default: {
				WithdrawalViewModel viewModel = fragment.getViewModel();
				viewModel.getClass();
				org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new BalanceResultCollector(viewModel));
				return;
			}
		}
	}

	@Override
	public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		BalanceDetailsFragment fragment = this.fragment;
		switch (this.caseIndex) {
			case 0:
				this.runAction();
				return unit;
			case 1:
				this.runAction();
				return unit;
			case 2: {
				ItemDiffCallback diffCallback = ItemDiffCallback.INSTANCE;
				Object emptyItems = java.util.Collections.EMPTY_LIST;
				// Delegate order is the order the AdapterDelegatesManager receives them, and each
				// delegate claims the items it handles.
				AdapterDelegate[] delegates = new AdapterDelegate[4];
				delegates[0] = AmountFormatter.amountDelegate();
				// Index 3 makes BalanceDetailsLambda handle the application item click in its
				// default branch.
				delegates[1] = com.google.android.play.core.appupdate.b_2.f(new BalanceDetailsLambda(fragment, 3));
				ItemDelegates emptinessItem = ItemDelegates.EMPTINESS_ITEM;
				DelegateFactory primaryFactory = DelegateFactory.DELEGATE_8;
				TypeMatcher matcher = new TypeMatcher(5);
				DelegateFactory secondaryFactory = DelegateFactory.DELEGATE_7;
				// The emptiness item is paired with a TypeMatcher built from 5 and two delegate
				// factories.
				delegates[2] = new DslViewBindingListAdapterDelegate(emptinessItem, matcher, primaryFactory, secondaryFactory);
				// Receives the two click actions, index 0 first and index 1 second, as separate
				// callbacks.
				delegates[3] = com.bumptech.glide.d_2.c(new ViewModelFactoryLambda(fragment, 0), new ViewModelFactoryLambda(fragment, 1));
				AdapterDelegatesManager itemList = new AdapterDelegatesManager(delegates);
				// The adapter starts with no items; content arrives later through
				// BalanceDetailsLambda case 1.
				return new AsyncListDifferDelegationAdapter(diffCallback, itemList);
			}
			case 3: {
				ProviderHolder8 factory = fragment.viewModelFactory;
				if (factory != null) {
					// requireArguments throws if the fragment was created without arguments. A
					// missing balanceId reads as 0.
					long balanceId = fragment.requireArguments().getLong("balanceId");
					// The balance is read as a Parcelable from the same arguments under the key
					// "balance".
					BalanceModel balance = (BalanceModel) BadgeUtils.getParcelableArg(fragment.requireArguments(), "balance", BalanceModel.class);
					ProviderRouter router = factory.provider;
					CacheHolder cacheHolder = AppComponent.createEditorJsService(router.component);
					AppComponent component = router.component;
					FunctionsHolder functions = (FunctionsHolder) component.functionsProvider.get();
					CacheHolder httpCacheHolder = AppComponent.createRetrofitService(component);
					h2_2 recyclerHelper = new h2_2(2);
					AcquiringRepository repository = component.createDocumentsRepository();
					CacheHolder repositoryHolder = new CacheHolder(repository);
					// Each call builds a new view model; sharing across configuration changes
					// depends on the ViewModelFactory wrapper below.
					return new WithdrawalViewModel(balanceId, balance, cacheHolder, functions, httpCacheHolder, recyclerHelper, repositoryHolder);
				} else {
					// The factory field must be injected before the view model is first requested.
					// Otherwise this throws an UninitializedPropertyAccessException naming
					// viewModelAssistedFactory, and the throw null below is never reached.
					Intrinsics.throwUninitializedPropertyAccessException("viewModelAssistedFactory");
					throw null;
				}
			}

			default:
				// Wrapping index 3 defers reading the injected factory until the view model is
				// first created.
				return new ViewModelFactory(new ViewModelFactoryLambda(fragment, 3));
		}
	}
}
