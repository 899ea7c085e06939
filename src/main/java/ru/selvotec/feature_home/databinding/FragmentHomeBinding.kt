package ru.selvotec.feature_home.databinding

/** The home page's binding (layout fragment_home), written once as [app.viewbinding.HomeBinding]. */
typealias FragmentHomeBinding = app.viewbinding.HomeBinding
