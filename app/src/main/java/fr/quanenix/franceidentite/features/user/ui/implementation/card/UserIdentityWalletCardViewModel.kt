package fr.quanenix.franceidentite.features.user.ui.implementation.card

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.user.core.User

/**
 * The identity that the wallet's ID card shows (bound in module_features_user_ui). The card's photo
 * is JPEG 2000, which no JVM decoder served here reads (IdCardViewModel stays out): the card shows
 * the placeholder portrait.
 */
class UserIdentityWalletCardViewModel(user: User) : ViewModel() {
    val userInfo: Live<User.Info?> = user.info
}
