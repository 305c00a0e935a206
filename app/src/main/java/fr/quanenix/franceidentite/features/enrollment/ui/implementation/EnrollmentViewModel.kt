/*
 * Holds the enrollment state a screen reads. It computes identity and progress flags once at
 * construction and offers a shared flow for signalling completion.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation

import androidx.lifecycle.ViewModel
import fr.quanenix.franceidentite.features.enrollment.core.Enrollment
import fr.quanenix.franceidentite.features.identity.core.Identity
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * @suppress
 */
public class EnrollmentViewModel(
    public val enrollment: Enrollment,
    identity: Identity
) : ViewModel() {
    /**
     * This is captured once, so later changes to identity.isEnabled are not seen.
     */
    public val isIdentityEnabled: Boolean = identity.isEnabled

    /**
     * True when the PIN is not activated, user info exists, and a FranceConnect report or a letter
     * request exists. For example, PIN off, info set, no report and a pending letter request gives
     * true. It is computed once and needs a DefaultUser.
     */
    public val hasBegun: Boolean = !(enrollment.user as DefaultUser).isPinActivated.value
        && (enrollment.user as DefaultUser).info.value != null
        && (enrollment.franceConnectReport.report.value != null || enrollment.letter.request.value != null)

    /**
     * With no replay or buffer, an emission reaches only collectors active at that moment. With
     * none, it is dropped.
     */
    public val onComplete = MutableSharedFlow<Unit>()
}
