package ru.selvotec.feature_requisites_impl.presentation.requisitecreation

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegationAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection.HiltFragmentBase
import app.documents.decoration.DocumentSpacingDecoration
import delegates.bankFieldDelegate
import delegates.headerDelegate
import delegates.noticeDelegate
import delegates.selectFieldDelegate
import delegates.switchDelegate
import delegates.textInputDelegate
import app.di.ProviderHolder29 as ViewModelFactory
import effects.SideEffectHandler
import app.payment.ui.ItemDiffCallback
import observer.observe
import effectbuilders.SideEffectHandlerBuilder
import requisitecreation.CloseScreenEffect
import requisitecreation.RequisiteCreatedEffect
import app.requisite.form.RequisiteFormViewModel
import ru.selvotec.feature_requisites_impl.databinding.FragmentRequisiteCreationBinding
import taxi.caspiy.R
import utils.dpToPx
import by.kirich1409.viewbindingdelegate.viewBinding
import views.onClick

class RequisiteCreationFragment : HiltFragmentBase(
        R.layout.fragment_requisite_creation,
        8
) {

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var sideEffectHandler: SideEffectHandler

    val binding by viewBinding(FragmentRequisiteCreationBinding::bind)

    override val viewModel: RequisiteFormViewModel by viewModels {
        viewModelFactory
    }

    override fun isBottomNavigationVisible(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than onViewCreated so a bank picked on the search screen
        // is delivered even if this view was recreated meanwhile.
        setFragmentResultListener("BANKS_SEARCH_REQUEST_ARG_KEY") { _, bundle ->
            viewModel.setBankFieldValue(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            containerBottom.root.elevation = dpToPx(10)
            toolbar.setNavigationOnClickListener { viewModel.onBackClick() }

            btnRequisiteCreation onClick { viewModel.saveRequisite() }

            with(itemsRecyclerView) {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                adapter = listAdapter
                // The decoration looks up items by adapter position, so it always sees the list
                // most recently set from state.
                val decorator = DocumentSpacingDecoration(3) { position -> listAdapter.items[position] }
                addItemDecoration(decorator)
            }
        }

        val builder = SideEffectHandlerBuilder(6)
        // Closing pops this fragment off the parent back stack directly.
        builder.on(CloseScreenEffect) { parentFragmentManager.popBackStack() }
        // After a successful save the activity's back dispatcher is used, so any registered back
        // callbacks run before leaving.
        builder.on(RequisiteCreatedEffect) { requireActivity().onBackPressedDispatcher.onBackPressed() }
        sideEffectHandler = builder.build()

        // Bound to the view lifecycle, so state and effects stop arriving once the view is
        // destroyed.
        viewModel.observe(
                viewLifecycleOwner,
                state = { state -> listAdapter.items = state.items },
                sideEffect = { sideEffect -> sideEffectHandler.handle(sideEffect) }
        )
    }

    /**
     * Declared after onViewCreated but initialised at construction, so it exists before the
     * RecyclerView is bound; the lambdas read viewModel only when an item fires.
     */
    private val listAdapter = DelegationAdapter(
            ItemDiffCallback.INSTANCE,
            textInputDelegate { id, text -> viewModel.inputTextChanged(id, text) },
            switchDelegate({ isChecked -> viewModel.setDefaultRequisite(isChecked) }, 1),
            bankFieldDelegate { viewModel.openBank() },
            noticeDelegate { viewModel.onNoticeClick() },
            headerDelegate(),
            selectFieldDelegate { viewModel.onSelectFieldClick() }
    )
}
