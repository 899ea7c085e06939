package search

/** The search screens' view model under the name the city screen gives it (the street screen's CompanyPickerItem). */
typealias SearchViewModel = app.effects3.CompanyPickerItem
