package ru.selvotec.feature_confirmation.databinding

/** The SMS-code screen's binding, written once as [binding.OtpConfirmationBinding]. */
typealias FragmentOtpConfirmationBinding = binding.OtpConfirmationBinding
