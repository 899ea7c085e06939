/*
 * Common type for bottom menu entries, so they can be diffed in lists and written to a Parcel.
 */
package ru.selvotec.core.presentation.dialog.menu.model

import android.os.Parcelable
import app.ui.diff.DiffItem

interface BottomMenuItem : DiffItem, Parcelable
