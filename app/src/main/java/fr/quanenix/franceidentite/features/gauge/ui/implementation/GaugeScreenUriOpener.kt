/*
 * Opens a link held by the view model through the platform URI handler when invoked as a
 * no-argument callback, choosing the address by kind.
 */
package fr.quanenix.franceidentite.features.gauge.ui.implementation

import androidx.compose.ui.platform.UriHandler
import kotlin.jvm.internal.Lambda

class GaugeScreenUriOpener(
    private val uriHandler: UriHandler,
    private val viewModel: GaugeViewModel,
    private val kind: Int,
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Only kind 0 opens websiteUrl, and every other kind opens twitterUrl, because both outer
     * branches test kind the same way. The handler must be an AndroidUriHandler, or the cast
     * throws.
     */
    override fun invoke() {
        when (kind) {
            0 -> when (kind) {
                0 -> (uriHandler as androidx.compose.ui.platform.AndroidUriHandler)
                    .openUri(viewModel.websiteUrl)
                else -> (uriHandler as androidx.compose.ui.platform.AndroidUriHandler)
                    .openUri(viewModel.twitterUrl)
            }

            else -> when (kind) {
                0 -> (uriHandler as androidx.compose.ui.platform.AndroidUriHandler)
                    .openUri(viewModel.websiteUrl)
                else -> (uriHandler as androidx.compose.ui.platform.AndroidUriHandler)
                    .openUri(viewModel.twitterUrl)
            }
        }
    }
}
