package orders

/** The contractor's work settings under the name that the schedule's loader (app.orders.OrderListLoader) gives them. */
typealias OrdersScheduleFeatureModel = contractor.ContractorSettingsModel
