package fr.quanenix.franceidentite.features.app.ui.implementation.error

import fr.quanenix.franceidentite.core.logger.Logger

/**
 * Logs non-fatal errors
 */
val errorHandler: suspend (e: Throwable) -> Unit = { e ->
    Logger.error("Error $e", e)
}
