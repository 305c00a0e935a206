/*
 * Acts as a no-argument callback whose behaviour is fixed by the constructor that built it: the
 * first constructor sets kind 0 and keeps two plain callbacks, and the second sets kind 1 and
 * keeps a string callback and a view model; the fields of the other form stay null.
 */
package fr.quanenix.franceidentite.features.nfc.ui.implementation.states

import fr.quanenix.franceidentite.features.driving.license.ui.implementation.license.dsr.add.neph.card.NephCardLicenseViewModel

class NfcDisabledDialogCallbackLambda : Function0<Unit> {
    private var kind: Int = 0

    private var onDismiss: (() -> Unit)? = null

    private var onRetry: (() -> Unit)? = null

    private var isNfcEnabled: Boolean = false

    private var onNeph: ((String) -> Unit)? = null

    private var model: NephCardLicenseViewModel? = null

    public constructor(
        onDismiss: () -> Unit,
        onRetry: () -> Unit,
        isNfcEnabled: Boolean
    ) : super() {
        kind = 0
        this.isNfcEnabled = isNfcEnabled
        this.onDismiss = onDismiss
        this.onRetry = onRetry
    }

    public constructor(
        onNeph: (String) -> Unit,
        model: NephCardLicenseViewModel,
        isNfcEnabled: Boolean
    ) : super() {
        kind = 1
        this.onNeph = onNeph
        this.model = model
        this.isNfcEnabled = isNfcEnabled
    }

    /**
     * With kind 0, the first callback runs when the flag is true and the second runs when it is
     * false; with kind 1, model.getNeph(flag) goes to the string callback, and model is non-null
     * there because only the second constructor sets kind 1.
     */
    override fun invoke() {
        when (kind) {
            0 -> if (isNfcEnabled) {
                onDismiss?.invoke()
            } else {
                onRetry?.invoke()
            }
            else -> onNeph?.invoke(model!!.getNeph(isNfcEnabled))
        }
    }
}
