/*
 * Draws the app lock's settings: an on/off switch and, only while the lock is on, one radio row
 * for each grace period. The screen uses the view model it is given or else one from Koin, and
 * hands that model's two states to the options. The options only read those states and send every
 * change back through onToggle and onDurationSelected, so the view model is the one writer. The
 * radio rows follow the declaration order of Lock.LockDuration, and that order also picks each
 * row's label.
 */
package fr.quanenix.franceidentite.features.lock.ui.secure.implementation.configuration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.lock.core.Lock
import org.koin.androidx.compose.koinViewModel

/**
 * The app lock's configuration (MainRoutes.LockConfiguration, which the account's "protect the
 * app" entry pushes): the lock's switch and, while it is on, the grace period after leaving.
 */
@Composable
fun LockConfigurationScreen(model: LockConfigurationViewModel?) {
    // A null model falls back to the Koin view model; a model that is passed in is used as it is.
    val viewModel = model ?: koinViewModel<LockConfigurationViewModel>()
    Screen(title = Labels.BiometricLockConfigurationScreenTitle) {
        LockConfigurationOptions(viewModel, viewModel.isLocked, viewModel.selectedDuration)
    }
}

// Moved from ScanScreenContent.kt, which held it under the scan's name.
@Composable
internal fun ColumnScope.LockConfigurationOptions(
    viewModel: LockConfigurationViewModel,
    isLocked: MutableState<Boolean>,
    selectedDuration: MutableState<Lock.LockDuration>,
) {
    Row(
        modifier = Modifier.padding(horizontal = Sizes.M),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            Labels.BiometricLockConfigurationScreenSubtitle,
            modifier = Modifier.weight(1f),
            fontWeight = FontWeight.Bold,
        )
        Space(Sizes.XS)
        // The switch shows isLocked but never writes it: onToggle ignores a toggle while a request
        // is running, and the switch updates once the lock reports its new state.
        Switch(
            checked = isLocked.value,
            onCheckedChange = { viewModel.onToggle(it) },
            modifier = Modifier.padding(start = Sizes.S),
            colors = SwitchDefaults.colors(checkedThumbColor = DesignSystem.colors.blueFrance.strong),
        )
    }
    Space(Sizes.XS)
    Text(
        Labels.BiometricLockConfigurationScreenContent,
        modifier = Modifier.padding(horizontal = Sizes.M),
    )
    // Turning the lock off hides the durations, but the chosen duration stays in the view model.
    if (isLocked.value) {
        Space(Sizes.XL)
        for (duration in Lock.LockDuration.values()) {
            // Both a tap on the row and a tap on the radio button select the duration, so the
            // whole row works as the target.
            Row(
                modifier = Modifier
                    .clickable { viewModel.onDurationSelected(duration) }
                    .padding(horizontal = Sizes.XXS),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(
                    selected = selectedDuration.value == duration,
                    onClick = { viewModel.onDurationSelected(duration) },
                    colors = RadioButtonDefaults.colors(selectedColor = DesignSystem.colors.blueFrance.strong),
                )
                // Labels go by position: TwoMinutes has ordinal 1 and gets BiometricTimerChoice
                // with 2, and TenMinutes has ordinal 2 and gets 10. A constant past ordinal 2
                // reaches the else branch and throws, so every new duration needs its own branch
                // here.
                val label: Label = when (duration.ordinal) {
                    0 -> Labels.BiometricTimerChoiceZero
                    1 -> Labels.BiometricTimerChoice.with(2)
                    2 -> Labels.BiometricTimerChoice.with(10)
                    else -> throw NoWhenBranchMatchedException()
                }
                Text(label)
            }
        }
    }
}
