/*
 * Hands out the activity set from outside, and throws IllegalStateException while none is set.
 */
package fr.quanenix.franceidentite.core.utils.providers.implementation

import android.app.Activity
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider

class DefaultActivityProvider : ActivityProvider {
    var currentActivity: Activity? = null

    override fun getActivity(): Activity = currentActivity ?: throw IllegalStateException()
}
