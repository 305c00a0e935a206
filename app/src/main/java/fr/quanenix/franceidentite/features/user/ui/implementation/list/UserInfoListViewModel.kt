/*
 * Exposes the user's info to the identity list, taking the Live from User when the model is built.
 */
package fr.quanenix.franceidentite.features.user.ui.implementation.list

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.features.user.core.User

/** The identity that the list shows. */
class UserInfoListViewModel(user: User) : ViewModel() {
    val userInfo: Live<User.Info?> = user.info
}
