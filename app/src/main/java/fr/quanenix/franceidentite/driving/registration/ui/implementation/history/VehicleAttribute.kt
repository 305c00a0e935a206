package fr.quanenix.franceidentite.driving.registration.ui.implementation.history

import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.features.history.core.History

/**
 * The detail's row of a registration's event (its composers' callers, declared nowhere): the
 * vehicle, as the registration core records it (brand, model, plate), one a line; none when the
 * event has no vehicle.
 */
fun ArrayList<History.Event.Attribute>.toVehicleAttribute(): List<Pair<Label, Any>> =
    filter { it.key in listOf("brand", "model", "plate") }.map { it.value }
        .takeIf { it.isNotEmpty() }
        ?.let { listOf(Labels.HistoryDetailVehicleCertificateVehicle to it) }
        ?: emptyList()
