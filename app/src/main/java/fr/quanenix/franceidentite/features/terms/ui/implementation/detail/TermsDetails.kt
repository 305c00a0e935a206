/*
 * Shows the terms' text with a link that opens the address from TermsDetailViewModel, then the
 * acceptance checkbox, whose state lives in the caller's isCheckedCreate. A tap anywhere on the
 * checkbox row sets that state, and when this content leaves the composition the state goes back
 * to false.
 */
package fr.quanenix.franceidentite.features.terms.ui.implementation.detail

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text
import fr.quanenix.franceidentite.core.ui.components.appendLink
import fr.quanenix.franceidentite.core.ui.components.openLink
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes

// Moved here from features/scan/ui/implementation/ScanScreenContent.kt (a grab-bag of several
// features' screens): the terms' detail, its link and the checkbox of their acceptance.
@Composable
fun ColumnScope.EnrollmentText(isCheckedCreate: MutableState<Boolean>, context: Context, viewModel: TermsDetailViewModel) {
    // Keyed on Unit, the effect is set up once for as long as this content stays composed, and
    // disposing of it clears the acceptance, so a tick does not outlive the text it was given for.
    DisposableEffect(Unit) {
        onDispose { isCheckedCreate.value = false }
    }

    // One annotated string: the description, one space, then the link text in the strong blue.
    // Tapping the link passes its target to openLink with the given context.
    Text(
        buildAnnotatedString {
            append(Labels.EnrollmentConfidentialityDescription.value)
            append(" ")
            appendLink(Labels.EnrollmentConfidentialityLinkTerms.value, viewModel.termsUrl, SpanStyle(color = DesignSystem.colors.blueFrance.strong)) {
                openLink(context, it)
            }
        }
    )

    Space(Sizes.XL)

    // Terms of service section
    Row(
        modifier = Modifier.toggleable(
            value = isCheckedCreate.value,
            role = Role.Checkbox,
            onValueChange = { isCheckedCreate.value = it },
        )
    ) {
        // With onCheckedChange set to null, the box takes no taps of its own. The toggleable Row
        // takes them and reports itself as a checkbox, so a tap on the box or on its label flips
        // the state once.
        Checkbox(
            checked = isCheckedCreate.value,
            onCheckedChange = null,
            modifier = Modifier.size(Sizes.XL),
            colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.colors.primary),
        )
        Space(Sizes.XL)
        Text(
            Labels.EnrollmentConfidentialityCheckbox,
            style = DesignSystem.typography.body.medium,
        )
    }
}

