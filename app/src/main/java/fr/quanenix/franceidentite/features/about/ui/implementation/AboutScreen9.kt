/*
 * Restart callback for the about screen: when Compose recomposes that scope on its own, it calls
 * Okio.AboutScreen again with the arguments captured from the previous call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.quanenix.franceidentite.features.about.ui.implementation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import okio.Okio

class AboutScreen9(
    private val couldUpdate: Boolean,
    private val onFaq: () -> Unit,
    private val onContact: () -> Unit,
    private val showSupportEmailAddress: Boolean,
    private val supportEmailAddress: String,
    private val onData: () -> Unit,
    private val onTerms: () -> Unit,
    private val onAccessibility: () -> Unit,
    private val onUpdate: () -> Unit,
    private val versionName: String,
    private val versionCode: Long,
    private val changed: Int,
    private val changed1: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        // The stored flags are used rather than the Int passed to invoke; the low bit is set on
        // the first word only, before both words are adjusted by updateChangedFlags.
        val updatedChanged = updateChangedFlags(changed or 1)
        val updatedChanged1 = updateChangedFlags(changed1)
        Okio.AboutScreen(
            couldUpdate,
            onFaq,
            onContact,
            showSupportEmailAddress,
            supportEmailAddress,
            onData,
            onTerms,
            onAccessibility,
            onUpdate,
            versionName,
            versionCode,
            composer,
            updatedChanged,
            updatedChanged1,
        )
    }
}
