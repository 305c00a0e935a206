/*
 * Keeps a DefaultActivityProvider pointed at the foreground activity: a resume sets it, a pause
 * clears it, and every other lifecycle event is ignored.
 */
package fr.quanenix.franceidentite.core.utils.providers.implementation

import android.app.Activity
import android.app.Application
import android.os.Bundle

class DefaultActivityProviderCallbacks(private val provider: DefaultActivityProvider) :
    Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {
        // Only the activity currently held is cleared, so a pause reported for any other activity
        // leaves the held one in place.
        if (activity == provider.currentActivity)
            provider.currentActivity = null
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {
        provider.currentActivity = activity
    }
}
