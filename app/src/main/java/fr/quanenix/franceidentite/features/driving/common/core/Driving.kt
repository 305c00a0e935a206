package fr.quanenix.franceidentite.features.driving.common.core

import fr.quanenix.franceidentite.features.beam.core.Beam

/**
 * The roadside control's sharing: the holder's identity and driving documents handed to a
 * controller's phone over the beam (DefaultDriving), each state of the exchange given to the
 * callback; a failed or refused exchange throws Beam.Exception.
 */
interface Driving {
    suspend fun prove(drivingDocuments: List<String>, callback: (Beam.State) -> Unit)
}
