package com.mivero.idutils

import fr.quanenix.franceidentite.features.attestation.core.Attestation

/**
 * An attestation's asked duration in whole days (a month 30 days, a year 365): the day count its
 * summary and history event hold.
 */
fun Attestation.Data.Duration.toDays(): Int = when (unit) {
  Attestation.Data.Duration.Unit.YEAR -> value * 365
  Attestation.Data.Duration.Unit.MONTH -> value * 30
  Attestation.Data.Duration.Unit.WEEK -> value * 7
  Attestation.Data.Duration.Unit.DAY -> value
  Attestation.Data.Duration.Unit.HOUR -> value / 24
  Attestation.Data.Duration.Unit.SECOND -> value / 86400
}
