package fr.quanenix.franceidentite.driving.registration.core.implementation

import fr.quanenix.franceidentite.core.json.default
import fr.quanenix.franceidentite.core.live.DefaultLive
import fr.quanenix.franceidentite.core.live.Live
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import kotlinx.serialization.json.Json

/**
 * The wallet's documents read as vehicle registrations (the lazy definition MutableLazyProvider
 * branch 6): a document whose data does not decode is left out, so an empty wallet gives an empty
 * list rather than an error.
 */
fun Wallet.registrations(): Live<List<DrivingRegistration.Registration>> =
    DefaultLive(value = documents.value.mapNotNull {
        runCatching { Json.default.decodeFromString(DrivingRegistration.Registration.serializer(), it.data) }.getOrNull()
    })
