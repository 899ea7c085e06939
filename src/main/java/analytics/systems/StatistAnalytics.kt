/*
 * Sends events and user properties to one sync service shared through SessionFactory. If that
 * service is not yet initialized, init wires the session and client-parameter providers, builds
 * the controller, starts it and stores it. handle turns an event name and map into an Event, and
 * putGlobal and putLocal turn a map value into a PropertyEvent. Each of them builds session
 * parameters from those providers and passes the result to SessionFactory.statistService.
 */
package analytics.systems

import android.app.Application
import app.analytics.AnalyticsSystemTag
import app.analytics.DeviceInfo2
import app.analytics.EventHandler
import app.analytics.EventTag
import app.analytics.EventTracker
import app.config.CacheDao
import app.download.ScreenMapperFunction
import app.events.model.Event
import app.events.model.ProjectKey
import app.events.model.PropertyEvent
import app.events.model.SessionFactory
import app.events.model.SessionProvider
import app.events.model.BackoffSyncController
import app.events.network.HttpClientBuilderImpl
import app.events.session.Mapper
import app.events.sync.Listener
import app.executor.MultiHandler
import app.measurement.Tracker
import app.scripting.DatabaseHolder
import java.util.UUID
import ru.tinkoff.core.components.analytics2.AnalyticsSystem
import ru.tinkoff.events.kit.storage.PropertyOperation
import ru.tinkoff.events.kit.storage.UserPropertyCategory
import ui.OkHttpClientBuilder

@AnalyticsSystemTag(AnalyticsSystem.STATIST)
class StatistAnalytics(
  application: Application,
  databaseHolder: DatabaseHolder,
  screenMapper: ScreenMapperFunction,
  okHttpClientBuilder: OkHttpClientBuilder,
  deviceInfo: DeviceInfo2
) : EventHandler, EventTracker {

  private val config: EventTag = deviceInfo

  private val statistHolder: SessionProvider = SessionFactory.INSTANCE

  init {
    val sessionProvider = SessionFactory.INSTANCE
    // Built on every construction, but passed on only when the service is created below.
    val tracker = Tracker(3, this)

    // the shared service is created only once per process
    if (!sessionProvider.isStatistServiceInitialized) {
      sessionProvider.sessionInfoProvider = Mapper(application)
      sessionProvider.clientParametersProvider = screenMapper

      val httpClient = HttpClientBuilderImpl()
      val okHttpFactory =
        MultiHandler.Builder(okHttpClientBuilder, "https://api.analytics.example/", true, 3)
      // lazy takes the builder as its initializer, so the builder runs only when
      // loaderFactory.value is first read.
      val loaderFactory = lazy(okHttpFactory)
      val sessionInfoProvider = sessionProvider.sessionInfoProvider

      val service = BackoffSyncController(
        databaseHolder,
        loaderFactory,
        screenMapper,
        500,
        15,
        Listener(application, SyncStepSpec),
        SyncStepSpec,
        tracker,
        sessionInfoProvider,
        httpClient
      )
      // The controller is started before it is stored on the shared provider.
      service.start()

      sessionProvider.statistService = service
    }
  }

  override fun handle(name: String, map: Map<String, Any?>?) {
    // A null map, or a map without a String "_project" entry, makes the event be dropped without
    // error.
    val project = map?.get("_project") as? String ?: return

    // Example: {"_project":"p","a":1,"_codegenVersion":"2","requiresProjectParameters":true} gives
    // parameters {"a":1,"_codegenVersion":"2"}. The body then keeps only {"a":1}, and
    // packageVersion is "2".
    val parameters = map.filter { it.key != "_project" && it.key != "requiresProjectParameters" }
    // Only the presence of the key matters; its value, even false or null, is never read.
    val requiredParameters = map.containsKey("requiresProjectParameters")

    val eventDescription = CacheDao(
      name = name,
      body = parameters.filterKeys { it != "_codegenVersion" },
      project = project,
    )

    val sessionParameters = with(SessionFactory.INSTANCE) {
      createSessionParameters(
        ProjectKey(eventDescription.project, eventDescription.name),
        clientParametersProvider,
        sessionInfoProvider,
      )
    }

    // Each call gets a fresh random UUID and the wall-clock time at handling.
    val event = Event(
      description = eventDescription,
      packageVersion = parameters["_codegenVersion"] as? String,
      id = UUID.randomUUID().toString(),
      timestamp = System.currentTimeMillis(),
      sessionParameters = sessionParameters,
    )

    val statistService = SessionFactory.statistService
    // When project parameters are required but none exist for the project, this throws
    // IllegalArgumentException and the event is not sent.
    if (requiredParameters) {
      requireNotNull(statistService.projectParameters[eventDescription.project]) {
        "Default parameters for ${eventDescription.project} project are not configured, set project parameters in constructor"
      }
    }
    statistService.sendEvent(event)
  }

  override fun putGlobal(value: Any, key: String) {
    // Values that are not maps are ignored.
    if (value is Map<*, *>) {
      val project = value["_project"] as? String
      // "_value" must be non-null, and "_category" must be a String naming a known
      // UserPropertyCategory. Otherwise requireNotNull throws IllegalArgumentException, or the
      // cast throws ClassCastException.
      val propertyValue = requireNotNull(value["_value"])
      val globalCategory = requireNotNull(value["_category"]) as String
      val category = requireNotNull(UserPropertyCategory.fromValue(globalCategory))

      val schemeVersion = value["_schema"] as? String

      // A project or a schema version is needed; a missing project becomes the empty string below.
      require(project != null || schemeVersion != null)

      val statistService = SessionFactory.statistService

      // Global properties always use the SET operation.
      val propertyEvent = PropertyEvent(
        project = project.orEmpty(),
        key = key,
        value = propertyValue,
        operation = PropertyOperation.SET,
        propertyCategory = category,
        schemeVersion = schemeVersion,
        sessionParameters = with(SessionFactory.INSTANCE) {
          // Keyed by project and property key, whereas handle keys by event name.
          createSessionParameters(
            ProjectKey(project.orEmpty(), key),
            clientParametersProvider,
            sessionInfoProvider
          )
        }
      )

      statistService.sendProperty(propertyEvent)
    }
  }

  override fun putLocal(value: Any, key: String) {
    if (value is Map<*, *>) {
      val project = value["_project"] as? String
      val propertyValue = requireNotNull(value["_value"])
      val globalCategory = requireNotNull(value["_category"]) as String
      val category = requireNotNull(UserPropertyCategory.fromValue(globalCategory))

      val schemeVersion = value["_schema"] as? String

      // Same validation as putGlobal.
      require(project != null || schemeVersion != null)

      // "abc" gives APPEND; 5 or 2.5 gives INCREMENT.
      val operation = when (propertyValue) {
        is String -> PropertyOperation.APPEND
        else -> PropertyOperation.INCREMENT
      }

      val statistService = SessionFactory.statistService

      val propertyEvent = PropertyEvent(
        project = project.orEmpty(),
        key = key,
        value = propertyValue,
        operation = operation,
        propertyCategory = category,
        schemeVersion = schemeVersion,
        sessionParameters = with(SessionFactory.INSTANCE) {
          createSessionParameters(
            ProjectKey(project.orEmpty(), key),
            clientParametersProvider,
            sessionInfoProvider
          )
        }
      )

      statistService.sendProperty(propertyEvent)
    }
  }
}
