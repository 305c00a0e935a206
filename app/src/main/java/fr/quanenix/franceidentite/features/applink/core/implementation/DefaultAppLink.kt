package fr.quanenix.franceidentite.features.applink.core.implementation

import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.core.utils.providers.implementation.DefaultActivityProvider
import fr.quanenix.franceidentite.features.applink.core.AppLink

class DefaultAppLink(
    val activityProvider: Lazy<ActivityProvider>,
    private val providers: List<AppLink.Provider>,
) : AppLink {

    // The link being shown; a link equal to it is not opened again.
    @JvmField
    var current: AppLink.Link? = null

    /**
     * The link that opened the current activity, with the first provider that matches it; null
     * when the activity was not opened by a link or no provider matches it.
     */
    fun findProvider(): AppLink.Link? {
        val data = (activityProvider.value as DefaultActivityProvider).currentActivity?.intent?.dataString ?: return null
        return providers.firstOrNull { it.matches(data) }?.let { AppLink.Link(data, it) }
    }
}
