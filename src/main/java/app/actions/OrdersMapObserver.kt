/*
 * Routes several fragment callbacks through one function object, chosen by kind. Kind 0 forwards a
 * marker click to the view model, 1 redraws all markers from an OrdersMapState, and 2 shows or
 * hides the content view. Any other kind builds or retitles the category tabs and restyles the
 * toolbar. Each branch casts value to the type it expects, so pairing a kind with the wrong value
 * throws ClassCastException. The marker branch returns true and every other branch returns Unit.
 */
package app.actions

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.appcompat.widget.Toolbar
import app.map.MapMarker
import app.map.MapPoint
import tabs.TabItem
import app.ui.ViewUtils
import org.orbitmvi.orbit.syntax.simple.intent
import ru.selvotec.feature_orders_impl.orders.presentation.map.OrdersMapFragment
import taxi.caspiy.R

// One callback object serves several fragment callbacks; kind selects which one runs.
class OrdersMapObserver(
    val fragment: OrdersMapFragment,
    val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any =
        when (kind) {
            0 -> {
                val marker = value as com.google.android.gms.maps.model.Marker

                // The click runs as an Orbit intent on the view model's container, with
                // MarkerClickAction given this view model and the clicked marker.
                fragment.createViewModel().apply {
                    intent(registerIdling = true, transformer = MarkerClickAction(this, marker))
                }
                // For a map marker-click listener, returning true marks the click as handled,
                // which suppresses the map's default reaction to it.
                true
            }

            1 -> {
                val state = value as OrdersMapState
                val map = fragment.map ?: return Unit
                map.apply {
                    // Every redraw clears the map first, so no marker from an earlier state
                    // remains; the user marker and the order markers are all added again.
                    googleMap.clear()
                    val markerStart = state.userLocation
                    if (markerStart != null) {
                        val startIcon: Int = 2131231274

                        // Example: userLocation (43.2, 76.9) gives MapMarker(MapPoint(43.2, 76.9),
                        // null, startIcon). The null id sets it apart from order markers, which
                        // carry model.id.
                        val startMarker: MapMarker =
                            markerStart.first
                                .let { lat: Double ->
                                    markerStart.second
                                        .let { lng: Double ->
                                            MapPoint(lat, lng)
                                        }
                                }
                                .let { point: MapPoint ->
                                    MapMarker(point, null, startIcon)
                                }

                        addMarker(startMarker)
                    }

                    (state.orders as List<ru.selvotec.feature_orders_api.domain.model.OrderModel>).forEach { model ->
                        val point = model.address.coordinates.takeIf { coordinates ->
                            coordinates != null
                        }?.let {
                            MapPoint(it.lat, it.lon)
                        }
                        // Orders whose coordinates are null get no marker.
                        if (point != null) {
                            addMarker(
                                MapMarker(point, model.id, R.drawable.ic_order_marker)
                            )
                        }
                    }
                }

                Unit
            }

            2 -> {
                val isVisible = value as Boolean
                fragment.binding.content.root.isVisible = isVisible
                Unit
            }

            else -> {
                val categories = value as Set<TabItem>

                with(fragment.binding) {
                    // An empty TabLayout means this is the first call, which creates one tab per
                    // category in the set's iteration order. Later calls only retitle existing
                    // tabs and never add or remove any.
                    val initialSetup = (tlOrdersMap.tabCount == 0)

                    if (initialSetup) {
                        categories.forEach { category ->
                            tlOrdersMap.newTab()
                                .apply {
                                    setText(category.tabTitle)
                                    // The tag keeps tabId so later calls can match tabs back to
                                    // their categories.
                                    tag = category.tabId
                                }
                                .let { tlOrdersMap.addTab(it) }
                        }
                    } else {
                        // A matched category is removed from this copy, so each category retitles
                        // at most one tab.
                        val unusedCategories = categories.toMutableList()

                        for (index in 0 until tlOrdersMap.tabCount) {
                            // A tab keeps its current title if it has no tag, has a non-Int tag,
                            // or has no category with that id.
                            val existingTab = tlOrdersMap.getTabAt(index) ?: continue
                            val matchingCategory = existingTab.tag
                                ?.let { tagId ->
                                    unusedCategories.firstOrNull {
                                        tagId is Int && it.tabId == tagId
                                    }
                                } ?: continue

                            unusedCategories.remove(matchingCategory)
                            existingTab.setText(matchingCategory.tabTitle)
                        }
                    }

                    // The tab strip is shown only with two or more categories; the view model's
                    // default set of two shows it.
                    val hasTabs = categories.size > 1
                    tlOrdersMap.isVisible = hasTabs

                    // The toolbar is searched for among the TabLayout's siblings. It gets the
                    // colorSurface2 attribute colour when tabs show and the bg_toolbar drawable
                    // when they don't; if there is no toolbar, nothing changes.
                    ViewUtils.getChildren(tlOrdersMap.parent as ViewGroup).find { v ->
                        v is Toolbar
                    }.let { toolbar ->
                        if (toolbar != null) {
                            if (hasTabs) {
                                toolbar.setBackgroundColor(
                                    ViewUtils.resolveColorAttr(tlOrdersMap.context, R.attr.colorSurface2)
                                )
                            } else {
                                toolbar.setBackgroundResource(R.drawable.bg_toolbar)
                            }
                        }
                    }
                    tlOrdersMap.addOnTabSelectedListener(fragment.locationListener)
                }

                Unit
            }
        }
}
