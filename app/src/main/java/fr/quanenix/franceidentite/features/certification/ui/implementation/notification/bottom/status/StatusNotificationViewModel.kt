package fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.status

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.core.environment.Environment
import fr.quanenix.franceidentite.features.certification.core.Certification
import fr.quanenix.franceidentite.features.support.core.Support

/**
 * The certification status notification's model: its actions (StatusNotificationAction) refresh the
 * certification or write to the support.
 */
class StatusNotificationViewModel(
    val certification: Certification,
    val environment: Environment,
    val support: Support
) : ViewModel()
