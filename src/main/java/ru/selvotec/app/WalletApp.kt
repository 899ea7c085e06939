/*
 * Sets up the application: onCreate first runs injectDependencies, which fills the three lateinit
 * fields from the generated component and calls the base onCreate, so the fields exist before any
 * use. It then finds this process's name by matching its PID among running processes. Only when
 * that name equals the package name does it report the app type, the selected company id, a
 * one-time first-start event and a session start.
 */
package ru.selvotec.app

import android.app.ActivityManager
import android.os.Process
import ae.GeneratedComponentHolder
import d1.ContextServices
import auth.AuthInteractor
import prefs.store.AppPrefs
import companiesapi.CompanyRepository
import app.resources.CoroutineLaunchers
import app.analytics5.PerformanceAnalyticsTracker
import app.di.AppComponent
import app.di.BaseApplication
import ru.selvotec.analytics.PerformanceAnalytics
import u7.DeviceHolder
import app.auth2.AuthViewModel
import yd.ComponentBuilderFactory

class WalletApp : BaseApplication(), GeneratedComponentHolder {

  lateinit var performanceAnalytics: PerformanceAnalyticsTracker
  lateinit var companiesInteractor: CompanyRepository
  lateinit var authInteractor: AuthInteractor

  /**
   * Guards against fetching dependencies twice, but the base onCreate still runs on every call.
   */
  @JvmField
  var injected = false

  @JvmField
  val component = ComponentBuilderFactory(DeviceHolder(23, this))

  // Injects dependencies once, then runs the base application's onCreate
  fun injectDependencies() {
    if (!injected) {
      injected = true
      val appComponent = component.generatedComponent() as AppComponent
      performanceAnalytics = appComponent.performanceAnalyticsProvider.get()
      companiesInteractor = appComponent.createVrRepository()
      authInteractor = appComponent.authInteractorProvider.get()
    }
    super.onCreate()
  }

  override val generatedComponent: Any
    get() = component.generatedComponent()

  override fun onCreate() {
    injectDependencies()
    val currentProcessId = Process.myPid()
    val activityManager = ContextServices.get(
      this,
      ActivityManager::class.java
    )
    // Stays null when the ActivityManager or the process list is unavailable or no PID matches,
    // which then skips all the analytics below.
    var currentProcessName: String? = null
    if (activityManager != null) {
      val processes = activityManager.runningAppProcesses
      if (processes != null) {
        for (process in processes) {
          if (process.pid == currentProcessId) {
            currentProcessName = process.processName
            break
          }
        }
      }
    }
    // Analytics is reported only from the main process
    if (packageName == currentProcessName) {
      performanceAnalytics.appType(
        if (CoroutineLaunchers.isBrandBuild()) PerformanceAnalytics.AppType.BRAND else PerformanceAnalytics.AppType.STOCK
      )
      performanceAnalytics.companyId(
        companiesInteractor.getSelectedCompanyId()?.toString() ?: ""
      )
      val prefs: AppPrefs = (authInteractor as AuthViewModel?)!!.authRepo.appPrefs
      if (prefs.isFirstSignIn) {
        // The flag is cleared before the event is sent, so later launches that read it skip the
        // first-start report.
        prefs.isFirstSignIn = false
        performanceAnalytics.Launch_firstStart()
      }
      performanceAnalytics.Launch_sessionStart()
    }
  }
}
