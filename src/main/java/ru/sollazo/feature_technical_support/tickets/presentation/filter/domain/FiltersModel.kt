/*
 * Holds the ticket filter choices: an optional date range and a flag for hiding closed tickets,
 * parcelable so it fits in a Bundle.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.filter.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FiltersModel(
    val dateRange: Pair<Long, Long>? = null,
    val areClosedTicketsHidden: Boolean = false
) : Parcelable
