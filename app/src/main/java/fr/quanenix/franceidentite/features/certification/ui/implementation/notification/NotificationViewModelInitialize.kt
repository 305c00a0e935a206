package fr.quanenix.franceidentite.features.certification.ui.implementation.notification

/**
 * Ensure the internal state is initialized.
 */
internal suspend fun NotificationViewModel.initializeCertification() {
    // Suspends until the certification's initialization completes.
    certification.initialize()
}
