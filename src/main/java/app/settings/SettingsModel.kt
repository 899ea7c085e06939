package app.settings

/** The contractor's work settings as the work schedule screen holds them. */
typealias SettingsModel = contractor.ContractorSettingsModel
