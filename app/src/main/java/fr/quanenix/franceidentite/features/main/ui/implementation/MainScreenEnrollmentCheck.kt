/*
 * Calls the logout callback when the user is not enrolled; otherwise it asks the view model to run
 * its diagnostic check.
 */
package fr.quanenix.franceidentite.features.main.ui.implementation

import androidx.compose.runtime.MutableState

internal suspend fun checkEnrollment(onLogout: () -> Unit, mainViewModel: MainViewModel, isUserEnrolled: MutableState<Boolean>) {
    if (!isUserEnrolled.value) {
        onLogout()
    } else {
        mainViewModel.checkDiagnostic()
    }
}
