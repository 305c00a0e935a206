/*
 * Draws the screen that adds or updates a RIR licence, along with its categories and details
 * blocks. Each function is a restartable Compose group that skips its body when its inputs are
 * unchanged and the composer allows skipping. LicenseUpdateRirScreen resolves its view model
 * through Koin when none is given. It then collects the view model's licenseAdded events into a
 * handler around onLicenseAdded, installs a back handler and launches a block built from the view
 * model and document. It titles the screen as an update when the view model already holds a
 * licence. Each function registers itself to be rerun with its original arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.runtime.AnchoredGroupPath
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ThreadMap_jvmKt
import androidx.core.app.NavUtils
import androidx.core.util.Preconditions
import com.mivero.idwallet.`IDMultiDocIssuance$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.core.json.`JsonKt$$ExternalSyntheticLambda0`
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.core.ui.components.Link
import fr.quanenix.franceidentite.core.ui.components.`Screen$LazyColumn$3$1$1$1`
import fr.quanenix.franceidentite.core.ui.components.`TopBarKt$TopBar$5`
import fr.quanenix.franceidentite.core.ui.theme.Sizes
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.`ComposableSingletons$LicenseUpdateRirScreenKt`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.`LicenseUpdateRirScreenKt$$ExternalSyntheticLambda1`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.`LicenseUpdateRirScreenKt$Categories$1`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.`LicenseUpdateRirScreenKt$LicenseUpdateRirScreen$1$1`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.`LicenseUpdateRirScreenKt$LicenseUpdateRirScreen$3$1`
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.update.LicenseUpdateRirViewModel
import kotlin.collections.MapsKt__MapsKt
import kotlin.text.StringsKt__AppendableKt
import okhttp3.internal.http2.`ErrorCode$EnumUnboxingLocalUtility`
import org.koin.compose.KoinApplicationKt

/**
 * The RIR's addition or update (moved from com/mivero/idsec/IDCardReaderExt.kt, compiled form): the
 * RIR's card, its categories and details, checked then kept; with its categories' and details'
 * blocks.
 */
object LicenseUpdateRirScreenCompiled {
    @JvmStatic
    fun Categories(document: Rir.Document?, composer: ComposerImpl, changed: Int) {
      // Fixed group key that identifies this block's slot in the composition.
      composer.startRestartGroup(497476293)
      // Bit 4 marks a changed document and bit 2 an unchanged one. For example, with changed 0 and
      // the same document, (2|0)&3 is 2, so the body is skipped while skipping. With a new
      // document, (4|0)&3 is 0, so the body runs.
      if ((((if (composer.changedInstance(document)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        // The same XS spacing separates the chips both horizontally and vertically.
        val spacing = Sizes.XS
        val verticalArrangement = Arrangement.spacedBy_0680j_4(spacing)
        FlowLayoutKt.FlowRow(
          null, Arrangement.spacedBy_0680j_4(spacing), verticalArrangement, 0, 0, null,
          ThreadMap_jvmKt.rememberComposableLambda(
            -1827495104,
            `LicenseUpdateRirScreenKt$Categories$1`(document, 0), composer
          ), composer, 1572864, 57
        )
      }
      // A null scope means nothing can invalidate this group, so no restart block is set.
      val scope = composer.endRestartGroup()
      if (scope != null) {
        // On restart the block reruns with the original document and changed, not the computed
        // flags. The final 0 here differs from Description's 1.
        scope.block = `LicenseUpdateRirScreenKt$$ExternalSyntheticLambda1`(document, changed, 0)
      }
    }

    @JvmStatic
    fun Description(document: Rir.Document?, composer: ComposerImpl, changed: Int) {
      composer.startRestartGroup(1307245321)
      // Follows the same skip rule as Categories: the body is skipped only when the document
      // instance is unchanged.
      if ((((if (composer.changedInstance(document)) 4 else 2) or changed) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
      } else {
        // The details are laid out by Link's Information container. The content lambda is the
        // Categories lambda class with selector 3.
        Link.`INSTANCE$3`.Information(
          ThreadMap_jvmKt.rememberComposableLambda(
            1432178371,
            `LicenseUpdateRirScreenKt$Categories$1`(document, 3), composer
          ), composer, 6
        )
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.block = `LicenseUpdateRirScreenKt$$ExternalSyntheticLambda1`(document, changed, 1)
      }
    }

    @JvmStatic
    fun LicenseUpdateRirScreen(
      model: LicenseUpdateRirViewModel?,
      document: DrivingLicense.Document?,
      onLicenseAdded: Function1<Any?, Unit>?,
      onCancel: () -> Unit,
      composer: ComposerImpl,
      changed: Int
    ) {
      // Fixed group key for the whole screen, which is also the group the restart block reruns.
      composer.startRestartGroup(-989829068)
      // Bit 2 is always forced on. Each argument sets its higher bit when its instance changed and
      // its lower bit when it did not: document 32/16, onLicenseAdded 256/128, onCancel 2048/1024.
      val dirty = changed or 2 or (if (composer.changedInstance(document)) 32 else 16) or
        (if (composer.changedInstance(onLicenseAdded)) 256 else 128) or
        (if (composer.changedInstance(onCancel)) 2048 else 1024)
      var viewModel: LicenseUpdateRirViewModel?
      if ((dirty and 0x493) == 1170 && composer.skipping) {
        composer.skipToGroupEnd()
        // The restart block must capture the model passed in, since none is resolved on this path.
        viewModel = model
      } else {
        composer.startDefaults()
        val flags: Int
        // When the caller marks defaults as already given and they are still valid, the passed
        // model is kept.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
          composer.skipToGroupEnd()
          // Clears bits 1 to 3, the model's slot, before the flags are reused below.
          flags = dirty and 0xe.inv()
          viewModel = model
        } else {
          // A null owner makes the screen fail at once with this message.
          val owner = `ErrorCode$EnumUnboxingLocalUtility`.m(composer, -1899079584, -1614864554, composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
          val extras = StringsKt__AppendableKt.defaultExtras(owner)
          val koinScope = KoinApplicationKt.currentKoinScope(composer)
          // The view model is scoped to the owner's store with its default extras and the current
          // Koin scope.
          val resolved = MapsKt__MapsKt.resolveViewModel(
            LicenseUpdateRirViewModel::class,
            owner.viewModelStore, extras, koinScope
          )
          composer.end(false)
          composer.end(false)
          viewModel = resolved as LicenseUpdateRirViewModel
          flags = dirty and 0xe.inv()
        }
        composer.endDefaults()
        val licenseAdded = viewModel!!.licenseAdded
        composer.startReplaceGroup(715696487)
        // 0x380 covers onLicenseAdded's bits. Only 256 alone (a new callback) rebuilds the
        // handler; the unchanged 128 does not. A new view model instance also rebuilds it.
        val addedInvalid = ((flags and 0x380) == 256) or composer.changedInstance(viewModel)
        var onAdded = composer.rememberedValue()
        val empty = Composer.Companion.Empty
        if (addedInvalid || onAdded === empty) {
          onAdded = `LicenseUpdateRirScreenKt$LicenseUpdateRirScreen$1$1`(onLicenseAdded, viewModel, null)
          composer.updateRememberedValue(onAdded)
        }
        composer.end(false)
        // Collects licenseAdded and runs the remembered handler for each emission.
        NavUtils.CollectEffect(licenseAdded, onAdded, composer, 0)
        val keys = arrayOf<Any?>()
        composer.startReplaceGroup(715698937)
        var onBack = composer.rememberedValue()
        // The back handler has no inputs, so it is created once and kept for the life of this
        // group.
        if (onBack === empty) {
          onBack = `JsonKt$$ExternalSyntheticLambda0`(7)
          composer.updateRememberedValue(onBack)
        }
        composer.end(false)
        @Suppress("UNCHECKED_CAST")
        OnBackPressedEffect(keys, onBack as () -> Unit, composer, 48)
        composer.startReplaceGroup(715701000)
        // Rebuilds the launched block when either the view model or the document instance changes.
        val launchInvalid = composer.changedInstance(viewModel) or composer.changedInstance(document)
        var launch = composer.rememberedValue()
        if (launchInvalid || launch === empty) {
          launch = `LicenseUpdateRirScreenKt$LicenseUpdateRirScreen$3$1`(viewModel, document, null)
          composer.updateRememberedValue(launch)
        }
        composer.end(false)
        // The effect is keyed on Unit.
        AnchoredGroupPath.LaunchedEffect(composer, Unit, launch)
        // A licence already held switches both labels to the update form. Only the update form has
        // a subtitle, and the add form passes null.
        val hasLicense = viewModel.hasLicense
        Preconditions.Screen_M_kI7f0_2(
          if (hasLicense) Labels.Companion.LicenseCardUpdateViewTitle else Labels.Companion.LicenseCardAddViewTitle,
          null,
          if (hasLicense) Labels.Companion.LicenseCardUpdateViewSubtitle else null, null,
          `ComposableSingletons$LicenseUpdateRirScreenKt`.lambda_1, false, null, 0L,
          ThreadMap_jvmKt.rememberComposableLambda(
            1581268227,
            `Screen$LazyColumn$3$1$1$1`(viewModel, document, onCancel, 24), composer
          ), false, null, false, false,
          false, null, false, null, null, null,
          ThreadMap_jvmKt.rememberComposableLambda(111880907, `TopBarKt$TopBar$5`(23, document), composer),
          composer, 100687872, 805306368, 524010
        )
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        // Reruns the screen with the resolved view model, not the argument. This means a later
        // restart skips the Koin lookup only if the changed bits allow it.
        scope.block = `IDMultiDocIssuance$$ExternalSyntheticLambda1`(viewModel, document, onLicenseAdded, onCancel, changed, 24)
      }
    }
}
