package mappers

/**
 * The top-up screen's items mapper, as its view model holds it (`errorMapper`); the mapping of
 * the view model's values to the screen's rows and button is app.ui.mappers.StateReducer's case 5.
 */
class ReplenishmentItemsMapper
