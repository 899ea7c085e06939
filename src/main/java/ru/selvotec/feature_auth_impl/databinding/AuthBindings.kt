package ru.selvotec.feature_auth_impl.databinding

/** The PIN screen's binding (layout fragment_pin), written once as [auth.PinBinding]. */
typealias FragmentPinBinding = auth.PinBinding

/** The sign-in screen's binding (layout fragment_auth), written once as [auth.PhoneNumberBinding]. */
typealias FragmentAuthBinding = auth.PhoneNumberBinding
