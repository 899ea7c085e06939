package app.actions

/**
 * The document types view model's server-error steps of its settings request (ErrorAction 24-26,
 * beside 12-14 of the company info, 16-18 of the acts count and 20-22 of the contracts count).
 */
typealias ViewModelCallback = app.signconfirm.viewmodel.ErrorAction
