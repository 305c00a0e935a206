/*
 * Shows a licence document read from a DSR file so the user can add it to the wallet or replace
 * the one already held. Titles and button labels switch on the view model's hasLicense. The
 * confirm button runs, in one coroutine, the check, the save through the licence's
 * drivingDocument, the emit on licenseAdded and then onFinish, so a refused document is never
 * saved or announced. The body stacks the wallet card, the category chips and the detail rows.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription

import com.mivero.idsec.asDate
import com.mivero.idsec.toDay

import fr.quanenix.franceidentite.core.error.Error
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.components.Button
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.ContentValuesScope
import fr.quanenix.franceidentite.core.ui.components.Screen
import fr.quanenix.franceidentite.core.ui.components.Separator
import fr.quanenix.franceidentite.core.ui.components.Space
import fr.quanenix.franceidentite.core.ui.components.Text as LabelText
import fr.quanenix.franceidentite.core.ui.theme.DesignSystem
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.core.utils.string.capitalizedNames
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.sortedValidNames
import fr.quanenix.franceidentite.features.driving.license.core.implementation.DefaultDrivingLicense
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.card.DrivingLicenseWalletCard
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The licence retrieved from its file, shown to be added (or to replace the licence held): added,
 * it is checked, kept in the wallet and the screen ends; cancelled, it ends. A licence that the
 * check refuses goes to the app's errors.
 */
@Composable
fun LicenseUpdateDsrScreen(document: Dsr.Document, onFinish: () -> Unit, model: LicenseUpdateDsrViewModel = koinViewModel()) {
  // Scope follows the composition, so leaving the screen cancels a save still in progress.
  val scope = rememberCoroutineScope()
  Screen(
    title = if (model.hasLicense) Labels.LicenseCardUpdateViewTitle else Labels.LicenseCardAddViewTitle,
    bottomBar = {
      Button(if (model.hasLicense) Labels.LicenseCardUpdateViewButton else Labels.LicenseCardAddViewAddButton) {
        scope.launch {
          try {
            checkDocument(model, document)
            (model.drivingLicense as DefaultDrivingLicense).drivingDocument.save(document)
            // With no replay or buffer, emit waits until current collectors take the value, and
            // with no collector the signal is dropped.
            model.licenseAdded.emit(Unit)
            // Reached only when check, save and emit all returned without throwing.
            onFinish()
          } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine ends it instead of being reported as an
            // app error.
            throw e
          } catch (e: Throwable) {
            Error.trigger(e)
          }
        }
      }
      Button(Labels.LicenseCardAddViewCancelButton, secondary = true, onClick = onFinish)
    },
  ) {
    categoriesScreen(document)
  }
}

/**
 * Refusal shows up only as a thrown exception; returning normally lets the save go ahead.
 */
private suspend fun checkDocument(viewModel: LicenseUpdateDsrViewModel, newDocument: Dsr.Document) {
  (viewModel.drivingLicense as DefaultDrivingLicense).drivingDocument.check(newDocument)
}

private suspend fun notifyLicenseAdded(
  onAdd: ((added: Boolean) -> Unit)?,
  viewModel: LicenseUpdateDsrViewModel
) {
  onAdd?.invoke(viewModel.hasLicense)
}

@Composable
private fun ContentValuesScope.information(information: Dsr.Document) = with(Labels) {
  // The NEPH, name and first-name rows are always shown, with first names passed through
  // capitalizedNames.
  with(LicenseCardAddDetailsCategoryNum, information.information.neph)
  with(LicenseCardDetailTitleLastName, information.information.user.civilianState.lastname)
  with(LicenseCardDetailTitleFirstNames, information.information.user.civilianState.firstnames.capitalizedNames())
  // Only the first probationary period counts; the row is left out when there is none, it has no
  // endDate, or the date conversion gives null.
  information.information.probationaryPeriods.periods.firstOrNull()?.endDate
    ?.asDate
    ?.toDay()
    ?.let {
      with(
        LicenseCardDetailTitleProbationary,
        LicenseCardDetailValueProbationaryUntil(it).value,
      )
    }
}

@Composable
fun ColumnScope.categoriesScreen(license: Dsr.Document) = with(Labels) {
  // Read once so the same label text can describe the whole column below.
  val categories = LicenseCardDetailTitleCategories.value
  DrivingLicenseWalletCard(license)
  Space(Sizes.M)
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .clearAndSetSemantics {
        // clearAndSetSemantics drops the children's semantics, so a screen reader announces only
        // this label and not the title or each chip.
        contentDescription = categories
      },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    LicenseCardDetailTitleCategories.LabelText(
      style = DesignSystem.typography.label,
      color = DesignSystem.colors.grey.strong,
    )
    Space(Sizes.S)
    license.Categories()
  }
  Separator()
  license.Description()
}

/** The licence's details: its NEPH, its holder and its probationary period. */
@Composable
private fun Dsr.Document.Description() = Link.Information { information(this@Description) }

// One chip per right, followed by the icon of the matching category if there is one.
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun Dsr.Document.Categories() {
  FlowRow {
    // Chips follow the order and filtering of sortedValidNames.
    for (right in information.rights.sortedValidNames()) {
      Row(
        modifier = Modifier
          .clip(RoundedCornerShape(50))
          .background(DesignSystem.colors.pink.lighter)
          .padding(Sizes.S, Sizes.XXS),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Text(right)
        // A right is matched to a category by exact enum name; with no match the chip shows the
        // text alone.
        val icon = DrivingLicense.Category.entries
          .sortedBy { it.priority }
          .firstOrNull { it.name == right }
          ?.icon
        if (icon != null) {
          Space(Sizes.XS)
          Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.height(Sizes.M),
            tint = DesignSystem.colors.grey.black,
          )
        }
      }
    }
  }
}
