package app.payslip

import android.content.Context
import app.documents.BalanceRepository
import payslips.AppDependencies
import prefs.store.AppPrefs
import storage.prefs.StringPrefWrapper
import timber.log.Timber

// What PayslipDownloadJob reads under its own names.

/** The payslips interactor's dependencies: the payslips constructor's repository (payslips.AppDependencies, ServiceFactory 30). */
internal val BalanceRepository.appDependencies: Any
    get() = repository

internal val AppDependencies.context: Context
    get() = appContext

internal fun AppPrefs.companyId(): Long = getCompanyId()

/** The stored access token (AuthPrefs' token preference). */
internal fun StringPrefWrapper.accessToken(): String = value

/** Logs [message] at debug level. */
internal fun Timber.Forest.log(message: String) = d(message)
