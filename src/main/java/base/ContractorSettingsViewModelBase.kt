package base

import app.payment.ui.ChannelViewModel

/** The base of the work-location screen's view model: screen events and the unwrap of its requests. */
typealias ContractorSettingsViewModelBase = ChannelViewModel
