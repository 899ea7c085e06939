package app.presentation

import app.payment.ui.ObservableViewModel
import command.Command
import holder.DeviceHolder

/*
 * The base's static signal setters in the form the confirmation's handlers (ExecuteResultHandler,
 * SyncCheckHandler, StatusUpdateHandler) call them: on the view model.
 */

internal fun ResultViewModel.setValue(command: Command, value: Any?) = ObservableViewModel.setValue(command, value)

internal fun ResultViewModel.setUnit(command: Command) = ObservableViewModel.setUnit(command)

internal fun ResultViewModel.postStateValue(holder: DeviceHolder, value: Any?) = ObservableViewModel.postValue(holder, value)
