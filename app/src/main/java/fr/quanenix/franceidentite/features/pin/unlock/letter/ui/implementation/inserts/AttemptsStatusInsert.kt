/*
 * Turns a letter attempts status into one information insert. Two exhaustive lookups pick a period
 * label and a delay label, each is filled with its number, and both results fill the attempts
 * guide label.
 */
package fr.quanenix.franceidentite.features.pin.unlock.letter.ui.implementation.inserts

import androidx.compose.runtime.Composable
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Insert
import fr.quanenix.franceidentite.core.ui.components.Pictogram
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.pin.unlock.letter.core.Letter.AttemptsStatus

/** How many letters may be asked for in a period, and how far apart (ButtonContent 6). */
@Composable
fun AttemptsStatusInsert(status: AttemptsStatus) {
    // The when has no else branch, so any new AttemptPeriod constant needs its own label here
    // before the code compiles.
    val perPeriod = when (status.attemptPeriod) {
        AttemptsStatus.AttemptPeriod.PerYear -> Labels.ResetPinMailGuideAttemptsPerYear
        AttemptsStatus.AttemptPeriod.PerMonth -> Labels.ResetPinMailGuideAttemptsperMonth
        AttemptsStatus.AttemptPeriod.PerWeek -> Labels.ResetPinMailGuideAttemptsPerWeek
        AttemptsStatus.AttemptPeriod.PerDay -> Labels.ResetPinMailGuideAttemptsPerDay
        AttemptsStatus.AttemptPeriod.PerHour -> Labels.ResetPinMailGuideAttemptsPerHour
    }
    // Same rule for DelayPeriod: each unit maps to exactly one label.
    val delay = when (status.delayPeriod) {
        AttemptsStatus.DelayPeriod.Minutes -> Labels.ResetPinMailGuideAttemptsMinutesPeriod
        AttemptsStatus.DelayPeriod.Hours -> Labels.ResetPinMailGuideAttemptsHoursPeriod
        AttemptsStatus.DelayPeriod.Days -> Labels.ResetPinMailGuideAttemptsDaysPeriod
    }
    Space(Sizes.M)
    // With PerWeek, maxAttempts 3, Days and delay 2, the weekly label gets 3 and the days label
    // gets 2, and both texts fill the guide label.
    Insert(
        text = Labels.ResetPinMailGuideAttempts.with(perPeriod.with(status.maxAttempts).value, delay.with(status.delay).value),
        backgroundColor = DesignSystem.colors.info.lighter,
        pictogram = Pictogram.Information,
    )
}
