/*
 * Copies enrollmentId and sessionDuration from an Enrollment.Initialization onto the CardViewModel
 * and returns an Authentication.Session built from its transactionId. Calling it sets the lateinit
 * enrollmentId that register needs.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.enrollment.card

import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment

internal class CardScreenSessionFactory(
    private val viewModel: CardViewModel,
    private val initialization: Enrollment.Initialization,
) {

    suspend operator fun invoke(): Authentication.Session {
        viewModel.enrollmentId = initialization.enrollmentId
        viewModel.sessionDuration = initialization.sessionDuration
        return Authentication.Session(initialization.transactionId)
    }
}
