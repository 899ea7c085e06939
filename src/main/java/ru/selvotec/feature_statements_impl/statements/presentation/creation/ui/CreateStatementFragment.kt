package ru.selvotec.feature_statements_impl.statements.presentation.creation.ui

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapterBase
import org.orbitmvi.orbit.viewmodel.observe
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.injection.HiltFragmentBase
import creation.ControlsState
import app.statements.create.StatementTemplateViewModel
import creationdelegates.resumeCaptionDelegate
import creationdelegates.statementReceiverInputDelegate
import creationdelegates.statementResumeDateDelegate
import creationdelegates.statementResumeTitleDelegate
import dateinput.statementDateInputDelegate
import app.documents.decoration.DocumentSpacingDecoration
import app.di.ComponentHolderC
import storage.PreferencesFactory as DialogController
import app.payment.ui.ItemDiffCallback2
import inputs.statementTitleInputDelegate
import inputs.statementWorkplaceInputDelegate
import ru.selvotec.feature_statements_impl.databinding.FragmentCreateStatementBinding
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding6.TypedModelWatcher as ModelWatcher
import watcherbuilder.TypedModelWatcherBuilder as TaggedHolder

/**
 * Screen for filling in a new statement: list items forward edits to the view model, and the
 * submit button follows ControlsState.buttonState.
 */
internal class CreateStatementFragment : HiltFragmentBase(R.layout.fragment_create_statement, 15) {

    lateinit var componentHolder: ComponentHolderC

    lateinit var dialogController: DialogController

    private lateinit var controlStates: ModelWatcher<ControlsState>

    override val viewModel: StatementTemplateViewModel by viewModels { componentHolder }

    private val viewBinding by viewBinding(FragmentCreateStatementBinding::bind)

    private val adapter = DelegatesAdapterBase(
        ItemDiffCallback2.INSTANCE,
        statementTitleInputDelegate { item, text -> viewModel.onInputChanged(item, text) },
        statementReceiverInputDelegate { item, text -> viewModel.onInputChanged(item, text) },
        statementWorkplaceInputDelegate { item, _ -> viewModel.onWorkplaceClick(item) },
        statementDateInputDelegate(
            R.drawable.ic_date,
            { viewModel.onDateClick() },
            { item, date -> viewModel.onDateChanged(item, date) }
        ),
        resumeCaptionDelegate { item -> viewModel.onCaptionClick(item) },
        statementResumeDateDelegate(),
        statementResumeTitleDelegate { item -> viewModel.onResumeTitleClick(item) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so a workplace picked on another screen reaches the view model
        // even if the result arrives before the view is recreated.
        setFragmentResultListener("WORKPLACE_REQUEST_KEY") { _, bundle ->
            viewModel.applySelectedWorkplace(bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        viewBinding.refreshLayout.setOnRefreshListener(viewModel::loadInitialData)
        // The state callback calls controlStates, which is assigned only below; the subscription
        // is expected not to deliver state before onViewCreated returns, otherwise the lateinit is
        // read before it is set.
        viewModel.observe(viewLifecycleOwner,
            state = { state: ControlsState -> controlStates(state) },
            sideEffect = { sideEffect: Any -> handleSideEffect(sideEffect) })

        // Each watch runs its action only when the selected field changes, so unrelated state
        // updates do not reset the adapter or the refresh indicator.
        controlStates = TaggedHolder<ControlsState>().apply {
            watch({ it.items }) { items -> adapter.items = items }
            watch({ it.isRefreshing }) { isRefreshing -> viewBinding.refreshLayout.isRefreshing = isRefreshing }
            // Visibility and enabled flag both come from the one value: HIDDEN hides, ENABLED
            // enables, DISABLED and LOADING leave the button visible but inactive.
            watch({ it.buttonState }) { state: ControlState ->
                viewBinding.btnCreateStatement.isVisible = state != ControlState.HIDDEN
                viewBinding.btnCreateStatement.isEnabled = state == ControlState.ENABLED
            }
        }.build()

        with(viewBinding.recyclerView) {
            // Captured before the with block, because inside it the name adapter means the
            // RecyclerView property.
            val statementAdapter = this@CreateStatementFragment.adapter
            adapter = statementAdapter
            layoutManager = LinearLayoutManager(requireContext())
            // The decoration reads the adapter's current items on each call, so spacing follows
            // list updates without recreating it.
            addItemDecoration(DocumentSpacingDecoration { statementAdapter.items })
        }

        com.bumptech.glide.c_2.e(viewBinding.btnCreateStatement) {
            viewModel.submitStatement()
        }
    }

    override fun isBottomNavigationVisible(): Boolean = false
}
