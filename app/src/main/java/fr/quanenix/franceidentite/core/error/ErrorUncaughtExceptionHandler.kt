/*
 * Routes uncaught exceptions to Error: those thrown on the main looper's thread as fatal, and
 * those from any other thread as ordinary errors.
 */
package fr.quanenix.franceidentite.core.error

import android.os.Looper

class ErrorUncaughtExceptionHandler : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        val onThread = t.id
        val onUIThread = Looper.getMainLooper().thread.id

        if (onThread == onUIThread) {
            // UI Thread
            Error.triggerFatal(e)
        } else {
            // Background thread
            Error.trigger(e)
        }
    }

}
