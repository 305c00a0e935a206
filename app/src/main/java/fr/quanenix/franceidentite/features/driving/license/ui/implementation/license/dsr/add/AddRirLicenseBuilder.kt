/*
 * Shows the RIR licence screen and, once it reports an added document, navigates to the add route
 * with that document as the route's argument, so the next screen receives it.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.Routes

@Composable
internal fun Router.ScreenBuilder.addRirLicenseBuilder() {
    AddRirLicenseScreen(
        onDocumentAdded = { document -> navigate(Routes.Add(document)) }
    )
}
