/*
 * Calls onAdd, when given, with the view model's hasLicense flag.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update

private suspend fun notifyLicenseAdded(
    onAdd: ((Boolean) -> Unit)?,
    viewModel: LicenseUpdateRirViewModel,
) {
    onAdd?.invoke(viewModel.hasLicense)
}
