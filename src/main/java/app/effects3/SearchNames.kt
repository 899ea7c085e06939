package app.effects3

import identification.country.LoadingStateReducer

/** The search screens' view model base, under the name the search intents take it by. */
typealias DocumentsRemoteSource = CompanyPickerItem

/** The search screens' shared reducers, under the names their intents read them by. */
object SearchFunctions {
    /** Empties the picker's items and marks them loaded (the country picker's shared reducer). */
    val resetReducer = LoadingStateReducer.loadedReducer
}
