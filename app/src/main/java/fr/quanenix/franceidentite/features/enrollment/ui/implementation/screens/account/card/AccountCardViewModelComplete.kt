/*
 * Registers the enrollment only when the user has no info yet, then signals completion through the
 * view model's onComplete flow.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.card

import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser

internal class AccountCardViewModelComplete(
    private val model: AccountCardViewModel,
    private val initialization: Enrollment.Initialization
) {
    suspend operator fun invoke() {
        // Register only when no user info is known yet
        if ((model.user as DefaultUser).info.value == null) {
            model.enrollment.register(enrollmentId = initialization.enrollmentId)
        }
        model.onComplete.emit(Unit)
    }
}
