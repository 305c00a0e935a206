/*
 * Acts as a no-argument callback whose behaviour depends on an integer id. Id 0 asks the
 * certification to check and refresh itself. Every other id opens a mail composer addressed to the
 * support email address.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.status

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import fr.quanenix.franceidentite.core.environment.DefaultEnvironment
import fr.quanenix.franceidentite.features.certification.core.implementation.DefaultCertification
import fr.quanenix.franceidentite.features.support.core.implementation.DefaultSupport

class StatusNotificationAction(
    private val model: StatusNotificationViewModel,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> (model.certification as DefaultCertification).checkAndRefreshCertification()
            else -> {
                // Opens the mail app addressed to the support
                val support = model.support as DefaultSupport
                val uri = Uri.parse("mailto:" + (support.environment.value as DefaultEnvironment).experimentationSupportEmailAddress)
                // ACTION_SENDTO with a mailto uri limits the handlers to apps that accept mailto
                // links.
                val intent = Intent(Intent.ACTION_SENDTO, uri)
                // Starting an activity from a context that is not an activity needs NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                try {
                    support.context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No mail app is installed; nothing to open
                }
            }
        }
    }
}
