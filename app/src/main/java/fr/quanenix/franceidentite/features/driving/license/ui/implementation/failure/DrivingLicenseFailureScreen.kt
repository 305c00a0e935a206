/*
 * Shows the failure screen for driving-license identity errors and claims any Rir.Exception
 * through check. Content gets the matching exception from a Koin view model and uses it to pick
 * the title and, if it can, to build a comparison report. When the exception has a check result,
 * the title reports a wrong identity and each check item becomes a ReportItem card. Otherwise the
 * title reports an invalid license and no content is given. ReportItem only lays out one bordered
 * card: a bold label above two "source : value" lines.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.failure

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.Screen
import org.koin.androidx.compose.koinViewModel

class DrivingLicenseFailureScreen : Failure.Screen {

    /**
     * Only the thrown exception's own type is tested here, while the view model finds its
     * exception by searching Error.current with findCause.
     */
    override fun check(exception: Throwable): Boolean = exception is Rir.Exception

    @Composable
    override fun Content() {
        // The view model comes from Koin and is kept across recompositions, so the exception
        // lookup is not repeated on each redraw.
        val localViewModel: DrivingLicenseFailureViewModel = koinViewModel()
        Screen(
            title = if (localViewModel.exception?.check != null) Labels.LicenseErrorWrongIdentity else Labels.LicenseErrorInvalid,
            // The comparison report is only shown when the identity check result is available:
            // one item per attribute that differs, named by its label, with both sources' values.
            content = localViewModel.exception?.check?.let { check ->
                {
                    Column {
                        Text(Labels.IdentityReportDetails.value)
                        // If items is null, orEmpty turns it into an empty list, so only the
                        // details heading is shown and nothing fails.
                        check.items.orEmpty().forEach { item ->
                            val label = when (item.attribute) {
                                Rir.Check.Items.Attribute.Gender -> Labels.LicenseErrorComparatorGender
                                Rir.Check.Items.Attribute.BirthDate -> Labels.LicenseErrorComparatorBirthdate
                                Rir.Check.Items.Attribute.GivenNames -> Labels.LicenseErrorComparatorGivennames
                                Rir.Check.Items.Attribute.Lastname -> Labels.LicenseErrorComparatorLastname
                            }
                            // A missing value shows as "-".
                            ReportItem(label.value, check.firstSource.name, item.firstValue ?: "-", check.secondSource.name, item.secondValue ?: "-")
                        }
                    }
                }
            },
        )
    }

    @Composable
    fun ReportItem(label: String, firstSource: String, firstValue: String, secondSource: String, secondValue: String) {
        // The border is drawn before the padding, so the XS gap falls inside the outline, between
        // the frame and the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(Sizes.Line, DesignSystem.colors.grey.distinct, RectangleShape)
                .padding(Sizes.XS),
        ) {
            Text(
                text = label,
                color = DesignSystem.colors.grey.strong,
                fontWeight = FontWeight.Bold,
                style = DesignSystem.typography.body.regular,
            )
            Space(Sizes.XS)
            // The Row holds one column only, so it just stretches to full width and aligns that
            // column to the top, with both source lines stacked inside.
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                Column {
                    Text(
                        text = "$firstSource : $firstValue",
                        color = DesignSystem.colors.grey.strong,
                        style = DesignSystem.typography.body.regular,
                    )
                    Text(
                        text = "$secondSource : $secondValue",
                        color = DesignSystem.colors.grey.strong,
                        style = DesignSystem.typography.body.regular,
                    )
                }
            }
        }
    }
}
