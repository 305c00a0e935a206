package fr.quanenix.franceidentite.features.app.ui.implementation.error

import android.app.Application
import fr.quanenix.franceidentite.core.logger.Logger
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import fr.quanenix.franceidentite.core.utils.providers.implementation.DefaultActivityProvider
import kotlin.Lazy
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.restart

/**
 * Logs fatal errors and restarts the app from the current activity, or from the application when none is shown
 */
fun fatalErrorHandler(
    activityProvider: Lazy<ActivityProvider>,
    application: Application,
): suspend (e: Throwable) -> Unit = { e ->
    Logger.error("Fatal error $e", e)
    val currentActivity = (activityProvider.value as DefaultActivityProvider).currentActivity
    restart(currentActivity ?: application)
}
