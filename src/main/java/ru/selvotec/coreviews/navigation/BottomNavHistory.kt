/*
 * Parcelable holder for a bottom-navigation back stack of integer entries.
 */
package ru.selvotec.coreviews.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BottomNavHistory(
    val backStack: ArrayList<Int> = arrayListOf()
) : Parcelable
