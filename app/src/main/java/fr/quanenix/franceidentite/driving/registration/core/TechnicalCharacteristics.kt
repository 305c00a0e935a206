package fr.quanenix.franceidentite.driving.registration.core

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so decoding tolerates absent or explicit null values; callers must
 * handle null for each one. Values stay strings, including weights, power, speed and CO2, so no
 * numeric parsing or unit conversion happens here.
 */
@Serializable
data class TechnicalCharacteristics(
    val brand: String?,
    val tvv: String?,
    val cnit: String?,
    val denomination: String?,
    val vin: String?,
    val color: String?,
    val pt: String?,
    val ptac: String?,
    val ptra: String?,
    val ptav: String?,
    val category: String?,
    val carBody: String?,
    val nationalCarBody: String?,
    val receptionNumber: String?,
    val receptionType: String?,
    val nationalType: String?,
    val cylinder: String?,
    val powerMax: String?,
    val energy: String?,
    val power: String?,
    val seats: String?,
    val soundLevel: String?,
    val speed: String?,
    val co2: String?,
    val environment: String?,
    val specialMentions: List<Vehicle.SpecialMention>?
)
