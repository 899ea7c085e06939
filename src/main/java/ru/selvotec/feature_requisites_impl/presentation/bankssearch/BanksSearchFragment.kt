package ru.selvotec.feature_requisites_impl.presentation.bankssearch

import androidx.fragment.app.viewModels
import app.banks.BankSearchViewModel
import app.banks.HiltFragment
import app.di.ViewModelFactory
import app.effects3.CompanyPickerItem
import app.payment.ui.ChannelViewModel

class BanksSearchFragment : HiltFragment() {

  lateinit var factory: ViewModelFactory

  private val viewModel: BankSearchViewModel by viewModels { factory }

  /**
   * This string serves as the query key passed to the base fragment.
   */
  override fun getQuery(): String = "BANKS_SEARCH_REQUEST_ARG_KEY"

  /**
   * The same view model instance is returned for both base-class roles.
   */
  override fun getViewModel(): CompanyPickerItem = viewModel

  override fun baseContext(): ChannelViewModel = viewModel
}
