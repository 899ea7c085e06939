/*
 * Adds a bank card requisite through a web page in a WebView and closes itself when the view model
 * reports RequisiteCreatedEvent. The address comes from the widgetUrl argument, with
 * "&hideDefault" appended when isFirstRequisite is true. A JavaScript interface object is exposed
 * to the page, and resultAdapter reads and writes BankCardFormResult JSON. The view model's
 * loading flag sets the focusability of the included layout. The WebView's resume, pause and
 * destroy follow the fragment's lifecycle.
 */
package ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.lanlevel.RequisiteCreatedEvent
import app.lanlevel.BankCardFormResultListener
import app.lanlevel.LanleVelCreationViewModel
import app.lanlevel.ConsoleLogClient
import app.lanlevel.PageLoadClient
import app.injection.HiltFragmentBase
import com.squareup.moshi.Moshi
import effects.SideEffectHandler
import org.orbitmvi.orbit.viewmodel.observe
import effectbuilders.SideEffectHandlerBuilder
import referrals.binding.WebBrowserBinding
import app.lanlevel.LanleVelCreationLambda
import taxi.caspiy.R
import by.kirich1409.viewbindingdelegate.viewBinding
import views.makeElementFocusable

class LanleVelCreationFragment : HiltFragmentBase(
    R.layout.fragment_bank_card_requisite_creation,
    9
) {

    lateinit var sideEffectHandler: SideEffectHandler

    val binding by viewBinding(LanleVelCreationLambda(2) as (LanleVelCreationFragment) -> WebBrowserBinding)

    override val viewModel by viewModels<LanleVelCreationViewModel>()

    /**
     * NONE skips locking, so the first access must not race between threads.
     */
    val resultAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BankCardFormResultJsonAdapter(Moshi.Builder().build())
    }

    override fun isBottomNavigationVisible(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

            webView.apply {
                settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    databaseEnabled = true
                }
                webViewClient = PageLoadClient(0, this@LanleVelCreationFragment)
                webChromeClient = ConsoleLogClient()
                // Passing true also drops cached files on disk, so the form is always fetched
                // again.
                clearCache(true)
                // Pages reach this object under the given name, and only methods marked
                // @JavascriptInterface are callable from JavaScript.
                addJavascriptInterface(BankCardFormResultListener(this@LanleVelCreationFragment), "BankCardFormResultListener")
            }

            includedLayout.root.makeElementFocusable(true)

            val isFirstRequisite = requireArguments().getBoolean("isFirstRequisite")

            webView.loadUrl(requireArguments().getString("widgetUrl") + if (isFirstRequisite) "&hideDefault"  else "")
        }

        val builder = SideEffectHandlerBuilder(6)
        builder.add<RequisiteCreatedEvent> { parentFragmentManager.popBackStack() }
        sideEffectHandler = builder.build()

        viewModel.observe<app.lanlevel.LanleVelCreationState, Any>(
            viewLifecycleOwner,
            state = { state -> binding.includedLayout.root.makeElementFocusable(state.isLoading) },
            sideEffect = { sideEffect -> sideEffectHandler.handle(sideEffect) }
        )
    }

    override fun onResume() {
        super.onResume()
        // Keeps the WebView's own pause state in step with the fragment, so paused page processing
        // resumes here.
        binding.webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onDestroyView() {
        // Destroyed before super.onDestroyView so the binding still resolves the WebView.
        binding.webView.destroy()
        super.onDestroyView()
    }
}
