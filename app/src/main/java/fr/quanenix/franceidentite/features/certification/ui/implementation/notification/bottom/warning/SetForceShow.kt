/*
 * Overwrites the view model's forceShow value with the given flag.
 */
package fr.quanenix.franceidentite.features.certification.ui.implementation.notification.bottom.warning

internal suspend fun setForceShow(
    viewModel: WarningNotificationViewModel,
    forceShow: Boolean,
) {
    viewModel.forceShow.value = forceShow
}
