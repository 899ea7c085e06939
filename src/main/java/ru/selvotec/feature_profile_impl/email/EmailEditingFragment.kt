package ru.selvotec.feature_profile_impl.email

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.auth.AuthViewModel
import app.auth.EmailEditingLambda
import app.auth.EmailErrorPropertyReference
import app.auth.EmailEditingState
import app.auth.EmailPropertyReference
import app.auth.IsLoadingPropertyReference
import app.binding6.ModelWatcher
import app.effects.WithdrawalAction
import app.email.EmailEditingEffect
import app.injection2.BaseInjectedFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import org.orbitmvi.orbit.viewmodel.observe
import ru.selvotec.feature_profile_impl.databinding.FragmentEmailEditingBinding
import taxi.caspiy.R
import watcherbuilder.ModelWatcherBuilder
import kotlin.reflect.KProperty

/**
 * The profile's e-mail: the field shows the saved e-mail, typing updates the model, save stores it
 * and goes back asking the profile to refresh. The base serves it under any index past 28.
 */
class EmailEditingFragment : BaseInjectedFragment(R.layout.fragment_email_editing, 29) {

    override val viewModel: AuthViewModel by viewModels()

    val binding: FragmentEmailEditingBinding by viewBinding(FragmentEmailEditingBinding::bind)

    lateinit var modelWatcher: ModelWatcher

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarEmailEditing.setNavigationOnClickListener { navController.popBackStack() }
        binding.etEmailEditing.doAfterTextChanged { viewModel.onEmailChanged(it?.toString().orEmpty()) }
        binding.btnEmailEditingSave.setOnClickListener { viewModel.onSaveClicked() }
        // The field, its error and the progress card each redraw only when their own value changes.
        modelWatcher = ModelWatcherBuilder().apply {
            addPairDiff(EmailPropertyReference.emailProperty, EmailEditingLambda(this@EmailEditingFragment, 0))
            addPairDiff(EmailErrorPropertyReference.emailErrorProperty, EmailEditingLambda(this@EmailEditingFragment, 1))
            addPairDiff(IsLoadingPropertyReference.isLoadingProperty, EmailEditingLambda(this@EmailEditingFragment, 2))
        }.build()
        @Suppress("UNCHECKED_CAST")
        viewModel.observe(
            viewLifecycleOwner,
            state = WithdrawalAction(8, modelWatcher) as suspend (EmailEditingState) -> Unit,
            sideEffect = WithdrawalAction(9, this) as suspend (EmailEditingEffect) -> Unit,
        )
    }

    override fun isBottomNavigationVisible(): Boolean = false

    companion object {
        /** The screen's delegated properties, as the Java callbacks name them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(EmailEditingFragment::binding)
    }
}
