package ru.selvotec.feature_orders_impl.databinding

import bindings2.ToolbarButtonsBinding

/** The work-location screen's binding (fragment_orders_location_selection) under the name its screen gives it. */
typealias FragmentOrdersLocationSelectionBinding = ToolbarButtonsBinding
