package common

import app.currency.CurrencyPreferences

/** The currency preferences of the process, set once by the application's onCreate. */
lateinit var currencyPreferences: CurrencyPreferences
