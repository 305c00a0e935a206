package fr.quanenix.franceidentite.features.user.ui

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.ui.implementation.list.InfoList

/**
 * The enrolled user's identity (what InfoScreenLambda restarts as Okio.InfoScreen): the list of
 * its rows. [share] is the flag of the route that opens it for a share; the list is the same.
 */
@Composable
fun User.Companion.InfoScreen(share: Boolean = false) {
    Screen(title = null as String?) { InfoList() }
}
