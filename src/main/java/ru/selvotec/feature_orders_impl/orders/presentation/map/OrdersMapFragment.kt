/*
 * Shows orders on a map with category tabs. onViewCreated picks how to host the map by the runtime
 * type of supportMapFragmentFactory: it either reuses or adds a SupportMapFragment in the child
 * container, or shows an error snackbar when no map service is available. It then asks for the map
 * asynchronously through MapReadyCallback. The map stays null until it is ready, so calls that
 * need it use a null-safe call or requireMap. Watchers send the orders and user location to the
 * map and drive the loading bar and tabs. The view model is refreshed on every start and whenever
 * a tab is selected.
 */
package ru.selvotec.feature_orders_impl.orders.presentation.map

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.injection2.BaseInjectedFragment
import com.bumptech.glide.c_2
import com.google.android.gms.maps.SupportMapFragment
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions as f_2
import googlemap.QualifiedMapFactory
import map.AppMap
import map.MapFragmentWrapper
import map.MapReadyCallback
import mapfactory.MissingMapFactory
import mapfactory.SupportMapFragmentFactory
import context.ContextHolder as MapLoader
import markers.MarkerRenderer
import watcherbuilder.ModelWatcherBuilder
import ordersmap.OrdersMapListener
import app.actions.OrdersMapState as OrdersMapModel
import app.actions.OrdersMapViewModel
import app.actions.OrdersMapObserver
import com.google.android.material.tabs.TabLayout
import ru.selvotec.feature_orders_api.domain.model.OrdersCategory
import ru.selvotec.feature_orders_impl.databinding.FragmentOrdersMapBinding
import snackbar.MessageSnackbar
import taxi.caspiy.R
import theme.getColorFromAttr
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding6.ModelWatcher
import org.orbitmvi.orbit.viewmodel.observe

class OrdersMapFragment : BaseInjectedFragment(R.layout.fragment_orders_map, 25) {

    /**
     * Null until a ready map is assigned; code in this class reaches it only through ?. calls or
     * requireMap.
     */
    var map: AppMap? = null

    lateinit var modelWatcher: ModelWatcher

    lateinit var mapLoader: MapLoader

    /**
     * Kept as a fragment field, so it survives view recreation and the creation block in
     * onViewCreated runs only while it is still null.
     */
    var mapFragment : MapFragmentWrapper? = null

    /**
     * Its runtime type alone decides in onViewCreated whether a map fragment is created or an
     * error is shown.
     */
    lateinit var supportMapFragmentFactory: SupportMapFragmentFactory

    lateinit var markerRenderer: MarkerRenderer

    override val viewModel: OrdersMapViewModel by viewModels()

    val binding: FragmentOrdersMapBinding by viewBinding(FragmentOrdersMapBinding::bind)

    /**
     * Unlike the location selection screen, this screen keeps the bottom navigation visible.
     */
    override val isBottomNavVisible = true

    private val onMapMoved: () -> Unit = { viewModel.onMapMoved() }

    private val permissionLauncher = registerForActivityResult(f_2()) { }

    /** Asks the user to turn location services on (app.effects.WithdrawalAction 1); once on, the map looks for the user again. */
    @JvmField
    val launcher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) viewModel.onUserLocationClick()
    }

    /** The snackbar of a failed map load with its retry (app.effects.WithdrawalAction 1), kept so that it can be dismissed. */
    @JvmField
    var mapController: com.google.android.material.snackbar.Snackbar? = null

    /**
     * Returns the lazily created viewModel, so the base class and this fragment share a single
     * instance.
     */
    override fun createViewModel(): OrdersMapViewModel = viewModel

    /** The category tabs' listener (OrdersMapObserver 3): the picked tab's category (its tag, the category's ordinal) is shown. */
    val locationListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // The tab's tag has to be an Int ordinal of OrdersCategory. For example, tag 1 selects
            // values()[1], the second declared category. Any other tag type throws
            // ClassCastException, and an out-of-range index throws as well.
            viewModel.selectedCategory = OrdersCategory.values()[tab.tag as Int]
            viewModel.refresh(manual = false)
        }

        // Unselecting or reselecting a tab does nothing, so tapping the current tab again does not
        // refresh.
        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    }

    companion object {
        /** The binding's property, as the screen's Java listeners (app.actions.MapClickListener) read it. */
        @JvmField
        val delegates: Array<kotlin.reflect.KProperty<*>> = arrayOf(OrdersMapFragment::binding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the activity's fragment manager, not the parent's, so a result set there
        // reaches this screen. With this as lifecycle owner, results are delivered once the
        // fragment is started, and the listener is removed when it is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "ORDER_DETAILS_REOPENING_RESULT_KEY",
            this,
            OrdersMapListener(this)
        )
    }

    override fun onStart() {
        super.onStart()
        // Every start triggers a manual refresh, whereas a tab change triggers a non-manual one.
        viewModel.refresh(manual = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding){

            // toolbar
            with(toolbarMap){
                setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
                // navigationIcon may be null, so the theme tint is applied only when an icon is
                // present.
                navigationIcon?.setTint(getColorFromAttr(requireContext(), R.attr.colorOnBackground2))
            }

            with(multilayoutFabZoom){
                with(fabOrdersMapZoomIn){
                    c_2.e(this) { map?.zoomIn() }
                }
                with(fabOrdersMapZoomOut){
                    // The map is null until it is ready, so zoom buttons pressed before that
                    // point do nothing.
                    c_2.e(this) { map?.zoomOut() }
                }
                with(fabOrdersMapUserLocation){
                    c_2.e(this, viewModel::onUserLocationClick)
                }
            }

        }

        // Only a fragment instance that has no wrapper yet builds one; a recreated view reuses the
        // stored wrapper.
        if (mapFragment == null) {
            var createdMapFragment: MapFragmentWrapper? = null
            // If the factory matches neither type, or is MissingMapFactory, mapFragment stays
            // null. This branch then runs again on the next view creation, so the error snackbar
            // is shown each time.
            when (supportMapFragmentFactory) {
                is QualifiedMapFactory -> {
                    val factory = supportMapFragmentFactory as QualifiedMapFactory
                    // After a configuration change the child fragment manager has already restored
                    // the SupportMapFragment into the container, and reusing it avoids adding a
                    // second one.
                    val restoredMapFragment = childFragmentManager.findFragmentById(R.id.fcv_orders_map) as? SupportMapFragment
                    createdMapFragment = MapFragmentWrapper(restoredMapFragment ?: SupportMapFragment(), factory.mapConfig)
                    // Only a newly created map fragment is added, and the transaction is committed
                    // asynchronously.
                    if (restoredMapFragment == null) {
                        childFragmentManager.beginTransaction()
                            .add(R.id.fcv_orders_map, createdMapFragment.fragment)
                            .commit()
                    }
                }
                is MissingMapFactory -> {
                    // With no map service there is no map fragment, so no map is ever requested
                    // and the zoom and map calls do nothing.
                    val snackbar = MessageSnackbar(requireActivity(), getString(R.string.core_map_service_not_found))
                    val params = snackbar.params
                    // The colours are set on params before create() and show() are called.
                    params.backgroundColorRes = R.color.coralRed
                    params.textColorRes = R.color.white
                    snackbar.create()
                    snackbar.show()
                }
            }
            mapFragment = createdMapFragment
        }

        // The map is requested on every view creation, including when the stored wrapper is
        // reused, each time with a new OrdersMapListener bound to this fragment.
        mapFragment?.let { wrapper ->
            wrapper.fragment.getMapAsync(MapReadyCallback(wrapper, OrdersMapListener(this)))
        }

        val watcherBuilder = ModelWatcherBuilder(6)
        // Orders and user location are combined so that the map is redrawn with both together;
        // until the map is ready, these updates are skipped.
        watcherBuilder.watchCombined(
            ModelWatcherBuilder.combine(OrdersMapModel::orders, OrdersMapModel::userLocation)
        ) { model ->
            map?.showOrders(model.orders, model.userLocation)
        }
        watcherBuilder.watch(OrdersMapModel::isLoading) { isLoading ->
            binding.pbOrdersMap.isVisible = isLoading
        }
        watcherBuilder.watch(OrdersMapModel::containsTabs) { containsTabs ->
            binding.tabsOrdersMap.isVisible = containsTabs
        }
        // The category tabs, built from the model's categories (OrdersMapObserver 3).
        watcherBuilder.watch(OrdersMapModel::tabs) { tabs -> OrdersMapObserver(this, 3).invoke(tabs) }
        // Built after all watchers are registered, and then used as the state consumer below.
        modelWatcher = watcherBuilder.build()
        // The model's state feeds the watchers; its events (details, location, permission, load
        // failure) go to the screen's handler (WithdrawalAction 1).
        viewModel.observe(viewLifecycleOwner, state = modelWatcher::dispatch,
            sideEffect = app.effects.WithdrawalAction(1, this) as suspend (app.actions.MapEvent) -> Unit)
    }

    /**
     * Throws IllegalStateException with this message if called before a map has been assigned.
     */
    fun requireMap(): AppMap = checkNotNull(map) { "map can not be null" }
}
