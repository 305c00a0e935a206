/*
 * Holds the report dependency and a loading flag that the report-sending extensions update once
 * creation finishes.
 */
package fr.quanenix.franceidentite.features.pin.unlock.franceconnect.ui.implementation.unlock.error.send

import androidx.lifecycle.ViewModel

import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.features.pin.unlock.franceconnect.core.FranceConnectReport

/**
 * createReport casts this report to DefaultFranceConnectReport, so any other implementation makes
 * the cast fail and that failure goes to Error.trigger.
 */
internal class SendViewModel(val franceConnectReport: FranceConnectReport) : ViewModel() {

    /**
     * Starts true, and createReport sets it to false only after creation succeeds, so a failure or
     * cancellation leaves it true.
     */
    val isLoading = DefaultLive(true)
}
