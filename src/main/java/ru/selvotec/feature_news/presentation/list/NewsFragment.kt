/*
 * Shows news items in a list with a toolbar, pull-to-refresh and navigation to a details screen.
 * onCreate registers a fragment-result listener. onViewCreated builds a ModelWatcher that routes
 * four state properties to NewsFragmentObserver callbacks, wires up the toolbar, list and swipe
 * refresh, and then subscribes to the view model. Each emitted state goes to the watcher and each
 * side effect goes to handleSideEffect.
 */
package ru.selvotec.feature_news.presentation.list

import adapters.dsl.ItemDelegateWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragmentresult.ResultLambda
import app.injection2.BaseInjectedFragment
import app.news3.EmptyNewsHintProperty
import app.news3.ItemsProperty
import app.news3.LoadingStateProperty
import app.news3.NavigatedToNewsDetails
import app.news3.NewsBindingFactory
import app.news3.NewsFragmentListeners
import app.news3.NewsFragmentObserver
import app.news3.ReadButtonEnabledProperty
import app.news3.ScheduleViewModel
import app.payment.ui.ItemDiffCallback
import bindings.OrdersBinding
import bindings.SummaryBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter as DelegatesAdapter
import news.NewsItem
import org.orbitmvi.orbit.viewmodel.observe
import taxi.caspiy.R
import ui.ViewBindingDelegate
import watcherbuilder.ModelWatcherBuilder
import app.binding6.ModelWatcher
import kotlin.reflect.KProperty

internal class NewsFragment(
) : BaseInjectedFragment(R.layout.fragment_news, 21) {

    /**
     * The factory receives this fragment and returns OrdersBinding; the code reads binding only
     * inside onViewCreated, once the view exists.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: OrdersBinding by viewBinding(NewsBindingFactory(1) as (NewsFragment) -> OrdersBinding)

    override val viewModel: ScheduleViewModel by viewModels()

    /**
     * Hands the base class the same fragment-scoped instance that the viewModels() delegate
     * creates lazily on first access.
     */
    override fun createViewModel(): ScheduleViewModel = viewModel

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var modelWatcher: ModelWatcher

    /** A news row opens the item (NewsFragmentObserver 4). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val adapter =
        DelegatesAdapter<Any>(
            ItemDiffCallback.INSTANCE as DiffUtil.ItemCallback<Any>,
            ItemDelegateWrapper<Any>(
                { inflater: LayoutInflater, parent: ViewGroup ->
                    val row = inflater.inflate(R.layout.item_news, parent, false)
                    // The row's root view is cast to LinearLayout, so item_news must have a
                    // LinearLayout root or this throws ClassCastException.
                    SummaryBinding(row as LinearLayout, row.findViewById(R.id.tv_news_date), row.findViewById(R.id.tv_news_title))
                },
                { item: Any, _: List<Any>, _: Int -> item is NewsItem },
                ViewBindingDelegate(27, NewsFragmentObserver(this, 4)),
                { parent: ViewGroup -> LayoutInflater.from(parent.context) },
            ),
        )

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Rebuilt on every onViewCreated, so a recreated view gets a fresh watcher; it must be
        // assigned before the observe call below.
        @Suppress("UNCHECKED_CAST")
        modelWatcher =
            ModelWatcherBuilder().apply {
                watch(ItemsProperty.INSTANCE, NewsFragmentObserver(this@NewsFragment, 0) as (Any?) -> Unit)
                // The progress card shows for LOADING, the swipe spinner for REFRESHING.
                watch(LoadingStateProperty.INSTANCE, NewsFragmentObserver(this@NewsFragment, 1) as (Any?) -> Unit)

                watch(ReadButtonEnabledProperty.INSTANCE, NewsFragmentObserver(this@NewsFragment, 2) as (Any?) -> Unit)
                watch(EmptyNewsHintProperty.INSTANCE, NewsFragmentObserver(this@NewsFragment, 3) as (Any?) -> Unit)
            }.build()

        with(binding) {
            // activity is null once the fragment is detached, and then the back click does
            // nothing.
            toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
            // Menu clicks and refresh gestures each get their own NewsFragmentListeners instance
            // built from this fragment.
            toolbar.setOnMenuItemClickListener(NewsFragmentListeners(this@NewsFragment))

            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = adapter
            list.addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                    // The !! throws if the divider drawable cannot be loaded.
                    setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_left_inset_16)!!)
                },
            )

            swipeRefresh.setOnRefreshListener(NewsFragmentListeners(this@NewsFragment))
        }

        // Collection follows viewLifecycleOwner rather than the fragment, so updates stop with the
        // view; modelWatcher::invoke is bound at this call, so the watcher assigned above is the
        // one that receives states.
        viewModel.observe<Any, Any>(
            viewLifecycleOwner,
            state = modelWatcher::invoke,
            sideEffect = ::handleSideEffect,
        )
    }

    /** Opens the picked news item. */
    private fun handleSideEffect(effect: Any) {
        // Other effect types are ignored; the item's id travels to the details screen under the
        // NEWS_ID_ARG_KEY argument.
        if (effect is NavigatedToNewsDetails) {
            findNavController().navigate(R.id.newsDetailsFragment, bundleOf("NEWS_ID_ARG_KEY" to effect.id))
        }
    }

    /**
     * With this fragment as lifecycle owner, the listener is removed once the fragment is
     * destroyed; the callback passes bundle before key to ResultLambda.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate so it is already in place when a result is
        // delivered on return to this fragment.
        // The read item's id comes back from the details screen and is marked read here.
        parentFragmentManager.setFragmentResultListener(NEWS_ID_RESULT_KEY, this) { key, bundle -> ResultLambda(10, this).onFragmentResult(bundle, key) }
    }

    internal companion object {
        /**
         * Results set under any other key never reach the listener registered in onCreate.
         */
        const val NEWS_ID_RESULT_KEY = "NEWS_ID_RESULT_KEY"

        /** The binding's property, as the screen's Java observers name it. */
        @JvmField
        val `$$delegatedProperties`: Array<KProperty<*>> = arrayOf(NewsFragment::binding)
    }
}
