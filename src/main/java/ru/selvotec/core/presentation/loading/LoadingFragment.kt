/*
 * Shows a progress indicator by inflating the progress layout and making its progress group
 * visible once the fragment's view exists.
 */
package ru.selvotec.core.presentation.loading

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import ru.selvotec.core.databinding.ViewProgressBinding
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding

class LoadingFragment : Fragment(R.layout.view_progress) {

    /**
     * The binding is resolved from the fragment's view, so it is only usable between onViewCreated
     * and the view's destruction.
     */
    private val viewBinding by viewBinding(ViewProgressBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Visibility is forced on in code, whatever the layout declares.
        viewBinding.vgProgress.run {
            isVisible = true
        }
    }

}
