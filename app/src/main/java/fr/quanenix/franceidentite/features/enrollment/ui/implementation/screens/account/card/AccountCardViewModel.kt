/*
 * Holds the enrollment and user for the account card screen. It turns an enrollment verification
 * into an authentication session and exposes a flow that signals completion.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation.screens.account.card

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.features.authentication.core.Authentication
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.user.core.User

import kotlinx.coroutines.flow.MutableSharedFlow

internal class AccountCardViewModel(
    val enrollment: Enrollment,
    val user: User
) : ViewModel() {
    /**
     * The flow has no replay, so a completion emitted before anyone collects it is lost.
     */
    val onComplete = MutableSharedFlow<Unit>()
    suspend fun getSession(initialization: Enrollment.Initialization): Authentication.Session {
        val verify = enrollment.verify(initialization)
        // A null scenarioId from verification becomes an empty string, so the session always gets
        // a non-null value.
        return Authentication.Session(verify.sessionId, scenarioId = verify.scenarioId ?: "")
    }
}
