/*
 * Draws two enrollment routes inside Compose. Both singletons first record in the changed bits
 * whether the screen builder differs from the last pass, then skip or re-emit. The document route
 * caches two IdentityScreenLambda0 callbacks with the composer and hands them to DocumentScreen.
 * The card route provides the route document's CAN to content built by WalletExtensionLambda1.
 * lambda_1 and lambda_2 share the INSTANCE objects.
 */
package fr.quanenix.franceidentite.features.enrollment.ui.implementation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.rememberComposableLambda
import fr.quanenix.franceidentite.core.ui.router.Router.ScreenBuilder
import fr.quanenix.franceidentite.features.cardreader.core.CardReader
import fr.quanenix.franceidentite.features.identity.ui.implementation.IdentityScreenLambda0
import fr.quanenix.franceidentite.features.main.ui.implementation.WalletExtensionLambda1

class ComposableSingletonsEnrollmentScreenLambda1 :
    Function3<ScreenBuilder<Routes.Document>, Composer, Int, Unit> {
    override fun invoke(
        screen: ScreenBuilder<Routes.Document>,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        // Bits 0b0110 are both clear when the caller has not told whether screen changed. In that
        // case the composer is asked, by value or by instance as bit 0b1000 selects.
        if ((changed and 0b0110) == 0) {
            val screenChanged =
                if ((changed and 0b1000) == 0) composer.changed(screen) else composer.changedInstance(screen)
            // From here bits 0b0110 hold 0b0100 for changed and 0b0010 for unchanged. For example,
            // changed = 0 with a new screen gives 0b0100, which fails the skip test and forces
            // both callbacks to be rebuilt.
            changed = changed or if (screenChanged) 0b0100 else 0b0010
        }
        // Skipping needs the masked bits to equal exactly 0b10010, which means screen is unchanged
        // and bit 0 is clear, and the composer must also allow it.
        if ((changed and 0b10011) == 0b10010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Each remembered callback sits in its own replace group, and rememberedValue reads
            // slots by position. The two groups must keep this order, or each callback would read
            // the other's cached value.
            composer.startReplaceGroup(76806917)
            // A cached callback is rebuilt only when screen was marked changed, or when instance
            // comparison is on and the instance differs. Composer.Empty marks the first
            // composition.
            val firstInvalid = (changed and 0b1110) == 0b0100 ||
                ((changed and 0b1000) != 0 && composer.changedInstance(screen))
            var onFirst = composer.rememberedValue()
            if (firstInvalid || onFirst === Composer.Empty) {
                // The two callbacks differ only in the integer passed with screen, 5 here and 6
                // below.
                onFirst = IdentityScreenLambda0(screen, 5)
                composer.updateRememberedValue(onFirst)
            }
            composer.endReplaceGroup()
            composer.startReplaceGroup(76816738)
            val secondInvalid = (changed and 0b1110) == 0b0100 ||
                ((changed and 0b1000) != 0 && composer.changedInstance(screen))
            var onSecond = composer.rememberedValue()
            if (secondInvalid || onSecond === Composer.Empty) {
                onSecond = IdentityScreenLambda0(screen, 6)
                composer.updateRememberedValue(onSecond)
            }
            composer.endReplaceGroup()
            // Both callbacks are passed as IdentityScreenLambda0. The casts hold because only that
            // type is ever stored in these slots.
            DocumentScreen(
                null,
                onFirst as IdentityScreenLambda0,
                onSecond as IdentityScreenLambda0,
                composer,
                0
            )
        }
    }

    companion object {
        /**
         * @suppress
         */
        val INSTANCE = ComposableSingletonsEnrollmentScreenLambda1()
    }
}

/**
 * This singleton serves the card route and is wrapped by lambda_2.
 */
class ComposableSingletonsEnrollmentScreenLambda2 :
    Function3<ScreenBuilder<Routes.Card>, Composer, Int, Unit> {
    override fun invoke(
        screen: ScreenBuilder<Routes.Card>,
        composer: Composer,
        changed: Int
    ) {
        var changed = changed
        if ((changed and 0b0110) == 0) {
            val screenChanged =
                if ((changed and 0b1000) == 0) composer.changed(screen) else composer.changedInstance(screen)
            changed = changed or if (screenChanged) 0b0100 else 0b0010
        }
        // This uses the same change bookkeeping as the document route. A fresh CanProvider is
        // built on every pass that is not skipped, while rememberComposableLambda keeps the
        // tracked content lambda.
        if ((changed and 0b10011) == 0b10010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Provides the document's CAN to the card reading screen.
            CompositionLocalProvider(
                CardReader.CanProvider.Local provides CardReader.CanProvider(screen.route.document.can),
                rememberComposableLambda(996661899, true, WalletExtensionLambda1(screen, 1), composer, 54),
                composer,
                56
            )
        }
    }

    companion object {
        /**
         * @suppress
         */
        val INSTANCE = ComposableSingletonsEnrollmentScreenLambda2()
    }
}
