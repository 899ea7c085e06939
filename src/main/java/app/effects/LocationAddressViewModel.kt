package app.effects

/** The work-location screen's view model under the name its handlers and the screen mapper give it. */
internal typealias LocationAddressViewModel = ContractorSettingsViewModel
