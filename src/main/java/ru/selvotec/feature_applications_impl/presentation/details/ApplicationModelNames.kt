package ru.selvotec.feature_applications_impl.presentation.details

import ru.selvotec.feature_applications_api.domain.model.ApplicationModel

/** The payment request's fields under the names its details screen reads them by. */
internal val ApplicationModel.dateTime get() = date

internal val ApplicationModel.details get() = title

/** Why the request failed, shown under the amount when the server gives a reason. */
internal val ApplicationModel.reason get() = error

internal val ApplicationModel.source get() = fromAccount

internal val ApplicationModel.destination get() = toAccount
