/*
 * Holds the shared flow into which CheckValidityLaunchSafe emits the validity end in epoch
 * milliseconds.
 */
package fr.quanenix.franceidentite.features.attestation.ui.implementation.verify.document.summary

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SummaryCheckViewModel : ViewModel() {
    val validity = MutableSharedFlow<Long>()
}
