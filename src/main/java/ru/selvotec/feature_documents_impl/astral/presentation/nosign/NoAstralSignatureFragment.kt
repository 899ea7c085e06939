/*
 * Tells the user there is no Astral signature and hides the bottom navigation while shown. The
 * screen offers one OK button, and the lambda passed with that button pops this fragment off the
 * back stack.
 */
package ru.selvotec.feature_documents_impl.astral.presentation.nosign

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.navigation3.SecurityStore
import ru.selvotec.feature_documents_impl.databinding.FragmentNoAstralSignatureBinding
import by.kirich1409.viewbindingdelegate.viewBinding

@AndroidEntryPoint
internal class NoAstralSignatureFragment : Hilt_NoAstralSignatureFragment() {

    override val viewModel: SecurityStore by viewModels()
    private val viewBinding by viewBinding(FragmentNoAstralSignatureBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing is passed back to the previous screen; the lambda only returns there.
        com.bumptech.glide.c_2.e(viewBinding.btnNoAstralSignatureOk) {
            findNavController().popBackStack()
        }
    }

    override fun isBottomNavigationVisible(): Boolean = false
}
