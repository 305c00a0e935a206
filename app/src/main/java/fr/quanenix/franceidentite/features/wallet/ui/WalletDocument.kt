/*
 * Draws a wallet document's screen by driving the Compose runtime's groups directly, along the
 * same path as WalletUI.Document. It resolves WalletUI.Document.Providers from the current Koin
 * scope, remembers the first screen a provider gives for the document, and draws that screen, or
 * Failure.Local.Screen when no provider gives one. Every start call has a matching end, and
 * remembered values live in the composer's slots, so the calls must keep this order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.wallet.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import fr.quanenix.franceidentite.core.ui.utils.Compiled
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.Screen
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import org.koin.compose.KoinApplicationKt


internal fun WalletDocument(document: Wallet.Document, impl: ComposerImpl, i: Int) {
    impl.startRestartGroup(1943195547)
    // Bit 4 marks a changed document and 2 an unchanged one; an unchanged document with i = 0
    // gives 2, which lets a skipping composer skip below.
    val i1 = (if (impl.changed(document)) 4 else 2) or i
    if ((i1 and 3) == 2 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val i2 = (i1 and 0xe) or 0x30
        impl.startReplaceGroup(341668668)
        impl.startReplaceableGroup(414512006)
        val scope = KoinApplicationKt.currentKoinScope(impl)
        impl.startReplaceableGroup(855638487)
        // or, not ||, so all three changed() calls always run and the slot positions stay the
        // same.
        val scopeChanged = impl.changed(null) or impl.changed(scope) or impl.changed(null)
        var remembered = impl.rememberedValue()
        val policy = Composer.Companion.Empty
        if (scopeChanged || remembered === policy) {
            remembered = scope.resolve(WalletUI.Document.Providers::class, null, null)
            impl.updateRememberedValue(remembered)
        }
        impl.end(false)
        impl.end(false)
        val providers = remembered as WalletUI.Document.Providers?
        impl.startReplaceGroup(1411538890)
        // With a changed document i2 is 0x34, and 0x34 and 6 is 4, so the screen is looked up
        // again.
        val changed = ((((i2 and 0xe) xor 6) > 4 && impl.changed(document)) || (i2 and 6) == 4) or
            impl.changed(providers)
        var remembered1 = impl.rememberedValue()
        if (changed || remembered1 === policy) {
            val screen = providers!!.list.firstNotNullOfOrNull { it.screen(document) }
            impl.updateRememberedValue(screen)
            remembered1 = screen
        }
        val bodyComposer: WalletUI.Document.Composer? = remembered1 as WalletUI.Document.Composer.Screen?
        impl.end(false)
        impl.end(false)
        if (bodyComposer == null) {
            impl.startReplaceGroup(-1989801662)
            Compiled.run(impl) { Failure.Local.Screen() }
            impl.end(false)
        } else {
            impl.startReplaceGroup(-1989763966)
            Compiled.run(impl) { bodyComposer.Compose() }
            impl.end(false)
        }
    }
    impl.endRestartGroup()?.updateScope { composer, _ -> WalletDocument(document, composer as ComposerImpl, Compiled.updateChangedFlags(i or 1)) }
}
