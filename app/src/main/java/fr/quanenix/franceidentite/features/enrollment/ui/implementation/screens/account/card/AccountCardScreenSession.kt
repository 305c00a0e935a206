/*
 * Binds a view model to one enrollment initialization. Invoking it fetches that initialization's
 * authentication session through getSession.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.card

import fr.quanenix.franceidentite.features.enrollment.core.Enrollment

internal class AccountCardScreenSession(
    private val viewModel: AccountCardViewModel,
    private val initialization: Enrollment.Initialization
) {
    suspend operator fun invoke() = viewModel.getSession(initialization)
}
