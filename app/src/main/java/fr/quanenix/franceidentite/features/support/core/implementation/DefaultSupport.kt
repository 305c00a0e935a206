/*
 * Opens the user's mail app with a message to the environment's support address. The subject and
 * body go in as URL-encoded mailto query parameters, and a missing mail app is ignored.
 */
package fr.quanenix.franceidentite.features.support.core.implementation

import android.content.Context
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.features.support.core.Support

class DefaultSupport(
    val context: Context,
    private val labels: Lazy<Any>,
    private val appInfo: Lazy<Any>,
    private val device: Lazy<Any>,
    val environment: Lazy<Environment>,
) : Support {
    override fun sendEmail(
        subject: String,
        body: String,
    ) {
        val builder = Uri.Builder()
        if (!subject.isBlank()) {
            builder.appendQueryParameter("subject", subject)
        }
        if (!body.isBlank()) {
            builder.appendQueryParameter("body", body)
        }

        val supportMailAddress = environment.value.supportEmailAddress
        // Blank parts are skipped. For example, subject "Hi there" with an empty body gives
        // mailto:<address>?subject=Hi%20there, and when both are blank the URI ends in a bare ?.
        val uri = Uri.parse("mailto:$supportMailAddress?${builder.build().encodedQuery.orEmpty()}")
        try {
            // NEW_TASK lets this start from a non-Activity context.
            context.startActivity(
                Intent(Intent.ACTION_SENDTO, uri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
            // No mail app is installed; nothing to open
        }
    }
}
