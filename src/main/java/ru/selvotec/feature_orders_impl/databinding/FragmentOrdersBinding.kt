package ru.selvotec.feature_orders_impl.databinding

import bindings2.ContentListBinding

/** The orders list's binding (fragment_orders) under the name its screen gives it. */
typealias FragmentOrdersBinding = ContentListBinding
