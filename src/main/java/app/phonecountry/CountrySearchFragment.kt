/*
 * Shows a full-screen dialog where the user filters a list of phone countries and picks one. The
 * view model is built lazily through CountrySearchFactory. State updates go through a diffing
 * watcher, which sends changes of loadingState and items to separate SearchCallbacks. A
 * NavigatedBackResult side effect hands the chosen country to searchHelper and closes the dialog.
 */
package app.phonecountry

import ui.ViewBindingDelegate
import app.adapters.ItemTypeMatcher
import app.adapters.ViewBindingFactory
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.x2_2
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.PhoneNumberCountryBinder
import org.orbitmvi.orbit.viewmodel.observe
import app.payment.ui.ItemDiffCallback
import adapters.dsl.ItemDelegateWrapper
import keyboard.showKeyboard
import phonecountry.PhoneNumberCountryItem
import ru.selvotec.component.phone_number_input.databinding.FragmentPhoneNumberCountrySearchBinding
import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding6.ModelWatcher
import watcherbuilder.TypedModelWatcherBuilder as TaggedHolder

class CountrySearchFragment :
    DialogFragment(R.layout.fragment_phone_number_country_search) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it is called here rather than in
        // onViewCreated. STYLE_NO_FRAME drops the default dialog frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Theme_Jump)
    }

    /**
     * Lazy: the factory reads arguments and context only on first access, which here happens in
     * onViewCreated.
     */
    val viewModel by viewModels<PhoneNumberCountrySearchViewModel>(
        factoryProducer = CountrySearchFactory(this),
    )

    val binding by viewBinding(FragmentPhoneNumberCountrySearchBinding::bind)

    private lateinit var modelWatcher: ModelWatcher

    /**
     * The caller assigns this before a selection arrives. If it is still null, the choice is
     * dropped, but the dialog still dismisses.
     */
    var searchHelper: ((PhoneNumberCountry) -> Unit)? = null

    @JvmField
    val adapter = DelegatesAdapterBase(
        ItemDiffCallback.INSTANCE,
        ItemDelegateWrapper(
            PhoneNumberCountryBinder.INSTANCE,
            ItemTypeMatcher(3),
            ViewBindingDelegate(10, SearchCallbacks(this, 2)),
            ViewBindingFactory.INSTANCE
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The navigation button closes the dialog without sending any result.
            toolbarPhoneNumberCountrySearch.setNavigationOnClickListener { dismiss() }

            etPhoneNumberCountrySearchQuery.addTextChangedListener(
                x2_2(6, this@CountrySearchFragment)
            )
        }
        with(binding.rvPhoneNumberCountrySearch) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@CountrySearchFragment.adapter
        }
        // A new watcher is built for each view. Each addPairDiff pairs one state property with its
        // own SearchCallbacks instance, so loadingState and items changes reach different
        // handlers.
        modelWatcher = TaggedHolder<PhoneNumberCountrySearchState>(6).apply {
            addPairDiff(PhoneNumberCountrySearchState::loadingState, SearchCallbacks(this@CountrySearchFragment, 1)::invoke)
            addPairDiff(PhoneNumberCountrySearchState::items, SearchCallbacks(this@CountrySearchFragment, 0)::invoke)
        }.toSnapshot()

        // Observation is bound to viewLifecycleOwner, so the state and side-effect callbacks stop
        // when the view is destroyed, even if the fragment itself lives on.
        viewModel.observe(viewLifecycleOwner,
            state = modelWatcher::invoke,
            sideEffect = { sideEffect: NavigatedBackResult ->
                searchHelper?.invoke(sideEffect.country)
                dismiss()
            })
        binding.etPhoneNumberCountrySearchQuery.showKeyboard()
    }

    companion object
}
