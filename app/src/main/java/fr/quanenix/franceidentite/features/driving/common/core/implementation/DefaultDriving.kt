package fr.quanenix.franceidentite.features.driving.common.core.implementation

import fr.quanenix.franceidentite.features.beam.core.Beam
import fr.quanenix.franceidentite.features.beam.prover.core.Prover
import fr.quanenix.franceidentite.features.beam.prover.core.implementation.DefaultProver
import fr.quanenix.franceidentite.features.driving.common.core.Driving
import fr.quanenix.franceidentite.features.history.core.History
import fr.quanenix.franceidentite.features.user.core.User
import fr.quanenix.franceidentite.features.user.core.implementation.DefaultUser

/**
 * Shares the user's identity data together with their driving documents through the prover,
 * and records the outcome of the sharing in the history.
 */
internal class DefaultDriving(
    private val proverLazy: Lazy<Prover>,
    private val userLazy: Lazy<User>,
    private val historyLazy: Lazy<History>,
) : Driving {

    /**
     * Starts sharing the user's identity data and the given driving documents.
     * A failure is recorded in history and the [Beam.Exception] is rethrown.
     */
    override suspend fun prove(drivingDocuments: List<String>, callback: (Beam.State) -> Unit) {
        try {
            // Casts to the concrete types, so any other User or Prover implementation fails here
            // with a ClassCastException, which the catch below does not handle.
            val infoProverData = (userLazy.value as DefaultUser).infoProverData
            val data = Prover.Data(
                dg1 = infoProverData.dg1,
                dg2 = infoProverData.dg2,
                dg11 = infoProverData.dg11,
                dg12 = infoProverData.dg12,
                dg14 = infoProverData.dg14,
                sod = infoProverData.sod,
                drivingDocuments = drivingDocuments,
            )
            val prover = proverLazy.value as DefaultProver
            // The callback is wrapped in a new lambda so the prover gets its own function value;
            // history records success as soon as start returns without throwing.
            prover.start(prover.sharingCallback, data, { callback(it) })
            onShare(true)
        } catch (exception: Beam.Exception) {
            // Only Beam.Exception is recorded as a failure before being rethrown; any other
            // exception propagates with no history event.
            onShare(false)
            throw exception
        }
    }

    /**
     * Add in history of app when driving information are shared.
     * The event is different according to the success of sharing or not.
     */
    private suspend fun onShare(success: Boolean) {
        // Both outcomes share the event name and the value 9; only the last field tells success
        // from failure.
        historyLazy.value.createEvent(
            History.Event(type = "shareDrivingInformation", status = if (success) "Success" else "Failure"),
        )
    }
}
