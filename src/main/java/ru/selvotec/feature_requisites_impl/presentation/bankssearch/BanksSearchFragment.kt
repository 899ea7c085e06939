/*
 * Supplies HiltFragment with a view model built through viewModels, a fixed query string, and a
 * request key equal to that string.
 */
package ru.selvotec.feature_requisites_impl.presentation.bankssearch

import androidx.fragment.app.viewModels
import app.banks.BankSearchViewModel
import app.banks.HiltFragment
import app.di.ProviderHolder28 as ViewModelFactory
import app.effects3.CompanyPickerItem
import app.payment.ui.ChannelViewModel
import app.screen.lambdas.DispatchLambda

class BanksSearchFragment : HiltFragment() {

  lateinit var factory: ViewModelFactory

  override val viewModel: CompanyPickerItem by viewModels<BankSearchViewModel> { DispatchLambda(10, this).createFactory() }

  override val query: String = "BANKS_SEARCH_REQUEST_ARG_KEY"

  /** The picked bank goes back under the query key (SideEffectAdapter case 1 reads it as requestKey). */
  override val requestKey: String get() = query

  /**
   * Returns the same lazily created instance that viewModel holds, not a new one.
   */
  override fun createViewModel(): ChannelViewModel = viewModel
}
