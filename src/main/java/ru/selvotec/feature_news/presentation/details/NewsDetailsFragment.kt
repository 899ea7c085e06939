package ru.selvotec.feature_news.presentation.details

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.di.ProviderHolder19
import app.injection2.BaseInjectedFragment
import app.screen.lambdas.DispatchLambda
import bindings.WebViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import module.load.NewsDetailsHandler
import module.load.NewsDetailsState
import module.load.NewsDetailsStateReducer
import module.load.NewsDetailsViewModel
import module.load.NewsWasRead
import org.orbitmvi.orbit.viewmodel.observe
import taxi.caspiy.R

/**
 * A news item (nav `newsDetailsFragment`, argument `NEWS_ID_ARG_KEY`): its HTML text under the
 * toolbar, the progress card while it loads; once the item is read, the news list is told its id.
 */
class NewsDetailsFragment : BaseInjectedFragment(R.layout.fragment_news_details, 20) {

    /** Set by the base's injection (case 20): the view model's assisted factory. */
    lateinit var viewModelFactory: ProviderHolder19

    override val viewModel: NewsDetailsViewModel by viewModels { DispatchLambda(3, this).createFactory() }

    private val viewBinding: WebViewBinding by viewBinding { fragment: NewsDetailsFragment ->
        NewsDetailsStateReducer(2).invoke(fragment) as WebViewBinding
    }

    fun getBinding(): WebViewBinding = viewBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        viewModel.observe<NewsDetailsState, Any>(
            viewLifecycleOwner,
            state = { state ->
                NewsDetailsHandler(this, 0).invoke(state.isLoading)
                if (state.content.isNotEmpty()) NewsDetailsHandler(this, 1).invoke(state.content)
            },
            sideEffect = { effect ->
                if (effect is NewsWasRead) setFragmentResult(NEWS_ID_RESULT_KEY, bundleOf(NEWS_ID_RESULT_KEY to effect.newsId))
            },
        )
    }

    private companion object {
        /** The key the news list listens to (NewsFragment.NEWS_ID_RESULT_KEY). */
        const val NEWS_ID_RESULT_KEY = "NEWS_ID_RESULT_KEY"
    }
}
