package fr.quanenix.franceidentite.features.app.ui.implementation.error

import android.app.Application
import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.utils.providers.ActivityProvider
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Created when Koin starts (the app module's eager single, FeaturesAppUiDefinition 16): each error
 * of the error bus goes to errorHandler, each fatal error to fatalErrorHandler, which restarts the app.
 */
class ErrorHandlers(application: Application, activityProvider: Lazy<ActivityProvider>) : Closeable {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        val onFatalError = fatalErrorHandler(activityProvider, application)
        scope.launch { Error.onError.collect { errorHandler(it) } }
        scope.launch { Error.onFatalError.collect { onFatalError(it) } }
    }

    // Koin's stop ends the collection.
    override fun close() = scope.cancel()
}
