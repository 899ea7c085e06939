package bankssearch

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.banks.BankSearchViewModel
import app.di.AppComponent
import ru.selvotec.feature_requisites_impl.presentation.bankssearch.BanksSearchFragment

/**
 * The bank search's view model maker, which DispatchLambda case 10 hands to ViewModelFactory: the
 * search over the requisites interactor of the provider injected into the fragment; [kind] 3 is
 * the one kind the app builds.
 */
class FpsBanksLambda(
    val kind: Int,
    private val fragment: Fragment,
    private val shouldSearchFpsBanks: Boolean,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val provider = (fragment as BanksSearchFragment).factory.provider
        return BankSearchViewModel(shouldSearchFpsBanks, AppComponent.createBalanceRepository(provider.component))
    }
}
