/*
 * Shows a banner's FAQ entry as a dialog built from a parcelled SystemBannerFaqInfo in the
 * fragment arguments. That argument is read twice: once by the view model's factory and once in
 * onViewCreated to fill the views. Each view is hidden when its data is null or empty. The action
 * button is the only part that calls the view model, asking it to open the link.
 */
package ru.selvotec.feature_system_banner.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.appdetails.HiltComponentFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import app.payment.ui.ViewModelFactory
import androidx.lifecycle.ViewModel
import app.di.TargetHolder
import app.signin.AssistedFactoryProvider
import extensions.getParcelableCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.selvotec.feature_system_banner.databinding.FragmentSystemBannerFaqDialogBinding
import ru.selvotec.feature_system_banner.presentation.model.SystemBannerFaqInfo
import taxi.caspiy.R
import viewmodel.SystemBannerFaqViewModel

/**
 * Both the view model factory and onViewCreated read this key, so they see the same FAQ data.
 */
private const val FAQ_INFO_ARG_KEY = "FAQ_INFO_ARG_KEY"

internal class SystemBannerFaqDialog : HiltComponentFragment(1) {

    lateinit var viewModelFactory: ViewModelFactory

    /** The system banner's holder, set by the base's injection; the view model's factory reads it. */
    @JvmField
    var presenter: TargetHolder? = null

    /**
     * Built lazily on first access, which in this class happens only inside the action button's
     * lambda.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel: SystemBannerFaqViewModel by viewModels {
        ViewModelFactory(AssistedFactoryProvider(this, 10, requireArguments().getParcelableCompat(FAQ_INFO_ARG_KEY, SystemBannerFaqInfo::class.java)) as () -> ViewModel)
    }

    private val viewBinding by viewBinding(FragmentSystemBannerFaqDialogBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_system_banner_faq_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without the argument, the dialog dismisses itself and returns before touching any view.
        val faqInfo = requireArguments().getParcelableCompat(FAQ_INFO_ARG_KEY, SystemBannerFaqInfo::class.java) ?: run {
            dismiss()
            return
        }

        viewBinding.renderFaqInfo(faqInfo)
    }

    private fun FragmentSystemBannerFaqDialogBinding.renderFaqInfo(info: SystemBannerFaqInfo) {
        val imgUrl = info.imgUrl
        // A null or empty link hides the image view; otherwise the view keeps its layout
        // visibility while the image loads.
        if (imgUrl == null || imgUrl.isEmpty()) {
            imvSystemFaqDialogImage.visibility = View.GONE
        } else {
            Glide.with(imvSystemFaqDialogImage.context).load(imgUrl).into(imvSystemFaqDialogImage)
        }

        val button = info.button
        if (button == null) {
            btnSystemFaqDialogAction.visibility = View.GONE
        } else {
            // Unlike the image and text views, the button's visibility is set explicitly when
            // shown.
            btnSystemFaqDialogAction.visibility = View.VISIBLE
            btnSystemFaqDialogAction.text = button.title
            c_2.e(btnSystemFaqDialogAction) { viewModel.openLink() }
        }

        val title = info.title
        if (title.isEmpty()) {
            tvSystemFaqDialogTitle.visibility = View.GONE
        } else {
            tvSystemFaqDialogTitle.text = title
        }

        val description = info.description
        if (description.isEmpty()) {
            tvSystemFaqDialogDesc.visibility = View.GONE
        } else {
            tvSystemFaqDialogDesc.text = description
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied here, before onCreateView inflates the layout.
        setStyle(STYLE_NORMAL, R.style.DimmedBottomSheetDialogTheme)
    }
}
