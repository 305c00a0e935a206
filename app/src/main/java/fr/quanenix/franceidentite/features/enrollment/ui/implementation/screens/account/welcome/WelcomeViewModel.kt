/*
 * Maps the user's info to a first name for the welcome screen, giving an empty string when the
 * info or the name is null.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.welcome

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.live.map

import fr.quanenix.franceidentite.features.user.core.User

internal class WelcomeViewModel(val user: User) : ViewModel() {
    val firstName = user.info.map { info -> info?.firstName ?: "" }
}
