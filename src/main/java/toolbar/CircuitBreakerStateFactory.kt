package toolbar

import android.view.View
import app.binding4.CompanyChooserBinding
import app.payment.ui.CompanyInfo

/**
 * The company chooser in a screen's toolbar (CompanyChooserBinding's toolbar row): it shows the
 * current company's name and service type and reports a tap on it while the user may change the
 * company. The screens' injectors create it; each screen attaches its toolbar, sets the tap
 * listener and pushes the company info, under the names the screens call.
 */
class CircuitBreakerStateFactory {
    private var binding: CompanyChooserBinding? = null
    private var onCompanyClick: (() -> Unit)? = null
    private var canChange = false

    fun attach(binding: CompanyChooserBinding) {
        this.binding = binding
        binding.viewCompanySelector.setOnClickListener {
            if (canChange) onCompanyClick?.invoke()
        }
    }

    fun bindToolbar(binding: CompanyChooserBinding) = attach(binding)
    fun install(binding: CompanyChooserBinding) = attach(binding)
    fun createViews(binding: CompanyChooserBinding) = attach(binding)
    fun bind(binding: CompanyChooserBinding) = attach(binding)

    fun setOnCompanyClickListener(listener: () -> Unit) {
        onCompanyClick = listener
    }

    fun listen(listener: () -> Unit) = setOnCompanyClickListener(listener)
    fun setListener(listener: () -> Unit) = setOnCompanyClickListener(listener)
    fun setActionListener(listener: () -> Unit) = setOnCompanyClickListener(listener)
    fun invokeListener(listener: () -> Unit) = setOnCompanyClickListener(listener)

    /** Shows the company; the arrow shows, and a tap counts, only when the company can change. */
    fun bind(companyInfo: CompanyInfo) {
        canChange = companyInfo.canChange
        val binding = binding ?: return
        (binding.tvCompanyChooserCompanyName as android.widget.TextView).text = companyInfo.title
        (binding.tvCompanyChooserCompanyServiceType as android.widget.TextView).text = companyInfo.serviceType
        binding.ivArrowDownSelector.visibility = if (companyInfo.canChange) View.VISIBLE else View.GONE
    }

    fun showCompanyInfo(companyInfo: CompanyInfo) = bind(companyInfo)
    fun bindCompanyInfo(companyInfo: CompanyInfo) = bind(companyInfo)
    fun setCompanyInfo(companyInfo: CompanyInfo) = bind(companyInfo)
    fun showCompany(companyInfo: CompanyInfo) = bind(companyInfo)

    /** While the company loads, its texts are hidden. */
    fun showLoading(isLoading: Boolean) {
        val binding = binding ?: return
        val visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        binding.tvCompanyChooserCompanyName.visibility = visibility
        binding.tvCompanyChooserCompanyServiceType.visibility = visibility
    }
}
