/*
 * Draws the content of one of two routes for a router screen builder: the add screen when variant
 * is 0, and the licence retrieve screen otherwise. The builder's change state is first merged into
 * dirty. That value decides whether the whole body may be skipped and whether the cached callbacks
 * must be rebuilt. On the retrieve path, two callbacks are kept in separate replace groups so that
 * each cached slot stays tied to its own callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr

import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.AddLicenseDsrScreen
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.core.os.DrivingLicenseRetrieveScreen
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.core.ui.router.RouterControllerExternalLambda1
import fr.quanenix.franceidentite.features.connect.ui.implementation.ConnectScreenExternalLambda0
import fr.quanenix.franceidentite.features.driving.license.core.DrivingLicense
import fr.quanenix.franceidentite.features.driving.license.core.Dsr
import fr.quanenix.franceidentite.features.driving.license.core.Rir
import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.Routes.Retrieve

/**
 * Screen content of the add route when [variant] is 0, of the retrieve route otherwise.
 */
internal class LicenseDsrScreenLambda2(
    private val document: DrivingLicense.Document?,
    private val onForgetPassword: () -> Unit,
    private val onFinish: () -> Unit,
    private val variant: Int
) : Function3<ScreenBuilder, ComposerImpl, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        builder: ScreenBuilder,
        composer: ComposerImpl,
        changed: Int
    ) {
        var dirty = changed
        // dirty is only filled in when neither 0b0110 bit is set. It gets 0x04 if the builder
        // changed and 0x02 if not, compared by instance when 0x08 is set and by equality
        // otherwise. For example, changed 0 with an equal builder gives dirty 0x02.
        if ((dirty and 0b0110) == 0) {
            dirty = dirty or if ((dirty and 0x08) == 0) {
                if (composer.changed(builder)) 0x04 else 0x02
            } else {
                if (composer.changedInstance(builder)) 0x04 else 0x02
            }
        }
        // The body is skipped only when dirty masked with 0b10011 is exactly 0b10010 and the
        // composer is skipping. That requires the builder to be marked unchanged, bit 0b10000 to
        // be set and bit 1 to be clear.
        if ((dirty and 0b10011) != 0b10010 || !composer.skipping) {
            if (variant == 0) {
                // The cast throws if variant 0 meets a route that is not Routes.Add. The route's
                // own document wins over the one passed in, and both may be null.
                val routeDocument = (builder.route as Routes.Add).document
                AddLicenseDsrScreen(
                    routeDocument ?: document,
                    onForgetPassword,
                    onFinish,
                    composer,
                    0
                )
            } else {
                var neph = (builder.route as Retrieve).neph
                // A Dsr document supplies its neph and a Rir document its recordNumber. Any other
                // document, or none at all, throws IllegalStateException.
                if (neph == null) {
                    // Fall back on the number held by the current document
                    neph = when (val currentDocument = document) {
                        is Dsr.Document -> currentDocument.information.neph
                        is Rir.Document -> currentDocument.information.recordNumber
                        else -> throw IllegalStateException("NEPH can't be null")
                    }
                }
                composer.startReplaceGroup(-646754064)
                // The builder counts as changed when dirty holds only 0x04 among bits 0x0e, or
                // when 0x08 is set and the builder instance differs.
                val builderChanged = (dirty and 0x0e) == 0x04 ||
                    ((dirty and 0x08) != 0 && composer.changedInstance(builder))
                var onDismiss = composer.rememberedValue()
                // The dismiss callback is built on first composition, when the slot is
                // Composer.Empty, or whenever the builder changed, so it always acts on the
                // current builder.
                if (builderChanged || onDismiss === Composer.Empty) {
                    onDismiss = ConnectScreenExternalLambda0(builder, 12)
                    composer.updateRememberedValue(onDismiss)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-646750628)
                val builderChangedAgain = (dirty and 0x0e) == 0x04 ||
                    ((dirty and 0x08) != 0 && composer.changedInstance(builder))
                // The retrieved callback captures both builder and onFinish, so a change to either
                // one rebuilds it.
                val onRetrievedInvalid = composer.changed(onFinish) or builderChangedAgain
                var onRetrieved = composer.rememberedValue()
                if (onRetrievedInvalid || onRetrieved === Composer.Empty) {
                    onRetrieved = RouterControllerExternalLambda1(builder, 17, onFinish)
                    composer.updateRememberedValue(onRetrieved)
                }
                composer.endReplaceGroup()
                // These casts restore the callback types from the untyped remembered slots.
                DrivingLicenseRetrieveScreen(
                    neph,
                    onForgetPassword,
                    onDismiss as () -> Unit,
                    onRetrieved as (Any?) -> Unit,
                    composer,
                    0
                )
            }
            return
        } else {
            // The body is skipped: the composer jumps past this group without calling either
            // screen.
            composer.skipToGroupEnd()
            return
        }
    }
}
