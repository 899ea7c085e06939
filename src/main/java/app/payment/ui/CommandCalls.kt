package app.payment.ui

import command.Command
import holder.DeviceHolder

/** ObservableViewModel's command helpers as RequestStatusLambda calls them. */
fun Command.setUnit() = ObservableViewModel.setUnit(this)

infix fun Command.setValue(value: Any?) = ObservableViewModel.setValue(this, value)

infix fun DeviceHolder.update(value: Any?) = ObservableViewModel.setValue(this, value)
