/*
 * Draws the licence's More details through explicit composer calls. LicenseMoreDetailScreen skips
 * when its input is unchanged; otherwise it passes the detail title, the subtitle and a remembered
 * content lambda built on information. Information looks up the status description label and gives
 * the holder, status and document data to Link's Information block. Each function closes its group
 * and registers a rerun lambda holding its own arguments.
 */
package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.detail

import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.core.util.Preconditions
import fr.quanenix.franceidentite.core.labels.GeneratedValues
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.`Screen$LazyColumn$3$1$1$1`
import fr.quanenix.franceidentite.core.ui.components.`TopBarKt$TopBar$5`
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.scan.ui.`ScreenKt$$ExternalSyntheticLambda2`
import kotlin.text.`StringsKt__StringsKt$$ExternalSyntheticLambda1`

// The compiled forms of the licence's status description (Information) and of its More route's
// screen (LicenseMoreDetailScreen), moved out of com/mivero/idsec/IDCardReaderExt.kt; their source
// forms are in LicenseMoreDetailScreen.kt.

fun Information(
  information: Dsr.Document.Information?,
  document: Dsr.Document.Information.Document?,
  composer: ComposerImpl,
  changed: Int
) {
  composer.startRestartGroup(-117504201)
  // Information adds 4 when changed, else 2, and document adds 32, else 16. Masked with 0x13, the
  // sum equals 18 only when both are unchanged and bit 0 of changed is clear. For example, a new
  // information gives 4|16, masked to 16, so the block is drawn.
  if ((((if (composer.changedInstance(information)) 4 else 2) or changed or
      (if (composer.changed(document)) 32 else 16)) and 0x13) == 18 && composer.skipping
  ) {
    composer.skipToGroupEnd()
  } else {
    val values: GeneratedValues = Labels.Companion
    val statusCode = document?.state?.code?.value
    // A missing status code builds a key ending in ".null.description", which is expected to
    // miss and show the unknown description.
    val key = "dsr.license.status." + statusCode + ".description"
    val found = Labels.Companion.find(key, composer)
    // When find returns null, the unknown-status description is used instead.
    val description = found ?: values.DsrLicenseStatusUnknownDescription
    // The block receives information, description and document through a lambda remembered under a
    // fixed key.
    Link.`INSTANCE$3`.Information(
      ThreadMap_jvmKt.rememberComposableLambda(
        -72715407,
        `Screen$LazyColumn$3$1$1$1`(information, description, document, 20), composer
      ), composer, 6
    )
  }
  // A null scope means nothing can restart this group. Otherwise the block reruns Information with
  // the same information, document and changed.
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.block = `ScreenKt$$ExternalSyntheticLambda2`(changed, 3, information, document)
  }
}

fun LicenseMoreDetailScreen(information: Dsr.Document.Information, composer: ComposerImpl, changed: Int) {
  composer.startRestartGroup(1945768787)
  // Skipping needs the low two bits to come to exactly 2. For example, changed 0 with a new
  // information instance gives 4, masked to 0, so the screen is drawn.
  if (((changed or (if (composer.changedInstance(information)) 4 else 2)) and 3) == 2 && composer.skipping) {
    composer.skipToGroupEnd()
  } else {
    val values: GeneratedValues = Labels.Companion
    val title = values.LicenseMoreDetailTitle
    val content = ThreadMap_jvmKt.rememberComposableLambda(
      1851585002,
      `TopBarKt$TopBar$5`(22, information), composer
    )
    // Only the title, the subtitle and the content lambda carry data here; the other arguments are
    // left as null, false or 0L.
    Preconditions.Screen_M_kI7f0_2(
      title, null, values.LicenseMoreDetailSubtitle, null, null, false, null, 0L,
      null, false, null, false, false, false, null, false, null, null, null, content, composer, 0, 805306368,
      524282
    )
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.block = `StringsKt__StringsKt$$ExternalSyntheticLambda1`(information, changed, 17)
  }
}
