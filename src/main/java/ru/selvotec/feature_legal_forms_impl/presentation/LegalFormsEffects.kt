package ru.selvotec.feature_legal_forms_impl.presentation

import androidx.navigation.fragment.findNavController
import app.legalform.LegalFormsDialogClickListener
import app.legalform.NavigatedBack
import app.legalform.NavigatedBackWithResult
import app.legalform.NavigatedToDisableTalbeNex
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import taxi.caspiy.R

/**
 * The legal forms screen's side effects: cancel leaves the screen; a saved legal form is handed to
 * the caller under its request key and the screen leaves; a form picked while self-employed is
 * asked about first, and its confirmation saves it (LegalFormsDialogClickListener 0).
 */
internal fun LegalFormsFragment.handleSideEffect(effect: Any) {
	when (effect) {
		is NavigatedBack -> findNavController().popBackStack()
		is NavigatedBackWithResult -> {
			sendLegalFormChangedResult()
			findNavController().popBackStack()
		}
		is NavigatedToDisableTalbeNex -> MaterialAlertDialogBuilder(requireContext())
			.setTitle(R.string.legal_forms_disable_self_employment_title)
			.setMessage(R.string.legal_forms_disable_self_employment_message)
			.setNegativeButton(R.string.cancel, null)
			.setPositiveButton(R.string.legal_forms_disable_self_employment_confirm, LegalFormsDialogClickListener(this, effect.legalFormId, 0))
			.show()
	}
}
