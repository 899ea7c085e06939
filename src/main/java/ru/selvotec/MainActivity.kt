/*
 * Hosts the app's main navigation graph and turns incoming intents into in-app navigation.
 * onCreate sets the graph on the nav host, registers the destination listener, gives the deep link
 * handler two nav controller providers, starts observing view model actions, and only then handles
 * the launching intent; onNewIntent repeats that last step for later intents. handleIntent records
 * push opens, then reads a link from the extras and one from the intent data, and sends each
 * through the view model's openLink. Each user touch resets the view model's inactivity timer.
 */
package ru.selvotec

import activity.BaseActivity
import app.ui2.DestinationListener as DestinationChangedListener
import analytics.ProfileApi
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import base.observeActions
import command.liveData
import deeplink2.DeepLinkHandler
import deeplink.SessionHolder
import identification.PhotoApproveRequestKey
import javax.inject.Inject
import push.toMessage
import session.timeout.InactivityMonitor
import settings.SettingsStore
import taxi.caspiy.R

class MainActivity : BaseActivity() {

    /**
     * Activity-scoped view model: its action stream is observed in onCreate, and every navigation
     * request goes through it.
     */
    private val viewModel: InactivityMonitor by viewModels()

    val mainViewModel: InactivityMonitor
        get() = viewModel

    private val destinationChangedListener = DestinationChangedListener(this)

    @Inject
    lateinit var deepLinkNavigation: SessionHolder

    @Inject
    lateinit var startDestinationProvider: SettingsStore

    @Inject
    lateinit var pushAnalytics: ProfileApi

    @Inject
    lateinit var identificationStatusDeeplinkCreator: PhotoApproveRequestKey

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Null when the nav host fragment is missing, in which case no graph is set and the later
        // safe calls do nothing.
        val navInflater = getNavController()?.navInflater
        if (navInflater != null) {
            val navGraph = navInflater.inflate(R.xml.nav_work_main)
            startDestinationProvider
            intent.extras
            // The graph is set with no start-destination arguments.
            getNavController()?.setGraph(navGraph, null)
        }
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)?.followFragmentManagerPops()

        // Paired with the removal in onDestroy so the listener does not outlive the activity.
        getNavController()?.addOnDestinationChangedListener(destinationChangedListener)

        (deepLinkNavigation as DeepLinkHandler).apply {
            // The injected SessionHolder must be a DeepLinkHandler, or this cast throws. Both
            // providers are lambdas, so they look up the nav controller when the handler calls
            // them, not now.
            navControllerProvider = { this@MainActivity.linkNavController() }
            trustingNavControllerProvider = { this@MainActivity.getNavController() }
        }

        // Each emitted action goes to process for as long as this activity's lifecycle is active.
        viewModel.rawActionObservable.liveData
            .observeActions(this, this::process)

        // Runs last so that the graph, the listener and the action observer are all in place
        // before any link is opened.
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        getNavController()?.removeOnDestinationChangedListener(destinationChangedListener)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        // Every touch counts as activity, so the inactivity timer restarts on each one.
        viewModel.resetTimer()
    }

    /**
     * Returns null when no fragment has that id or when it is not a NavHostFragment, so every
     * caller uses safe calls.
     */
    fun getNavController(): NavController? {
        return supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
            ?.let { it as? NavHostFragment }
            ?.navController
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            // The "google.message_id" extra is what marks an FCM notification tap here.
            val isFcmMessage = extras.getString("google.message_id") != null
            val customPushBundle = extras.getBundle("custom_push_notification")

            // Only the first match runs, so an FCM message that also carries a custom bundle is
            // tracked once, as FCM.
            when {
                isFcmMessage -> {
                    pushAnalytics.trackPushOpened(extras.toMessage())
                    // The marker is removed so that a second pass over the same intent does not
                    // track the open again.
                    intent.removeExtra("google.message_id")
                }
                customPushBundle != null -> {
                    pushAnalytics.trackPushOpened(customPushBundle.toMessage())
                    intent.removeExtra("custom_push_notification")
                }
            }
        }

        // Extras are read again so the removals above are reflected.
        val bundle = intent.extras
        if (bundle != null) {
            val action = bundle.getString("click_action")
            // click_action takes precedence: the "link" extra is read only when there is no
            // click_action.
            if (action != null) {
                when (action) {
                    "IDENTIFICATION_REQUEST_REJECTED" -> {
                        val requestId = bundle.getString("identificationRequestId")
                        // Both identification actions build the same status deeplink from the
                        // request id. That id may be null if the extra is absent.
                        val deeplink = identificationStatusDeeplinkCreator.create(requestId)
                        this.navigateTo(deeplink)
                    }
                    "IDENTIFICATION_REQUEST_SENT_FOR_CONTRACTOR_APPROVE" -> {
                        val requestId = bundle.getString("identificationRequestId")
                        val deeplink = identificationStatusDeeplinkCreator.create(requestId)
                        this.navigateTo(deeplink)
                    }
                    else -> navigateTo(action)
                }
                // Removed after navigating so the same intent is not routed twice.
                intent.removeExtra("click_action")
            } else {
                val link = bundle.getString("link")
                if (link != null) {
                    intent.removeExtra("link")
                    navigateTo(link)
                }
            }
        }
        // A VIEW intent (selvotec://news?id=…) carries its link as the data; cleared like the extras.
        intent.data?.let { data ->
            intent.data = null
            // This runs even when an extra has already navigated, so an intent carrying both opens
            // two links in order.
            navigateTo(data.toString())
        }
    }

    private fun navigateTo(deeplink: String) {
        // Navigation never touches the nav controller here; the view model decides how to open the
        // link.
        viewModel.openLink(deeplink)
    }

    companion object {
        const val initialFlag = 0
    }
}
