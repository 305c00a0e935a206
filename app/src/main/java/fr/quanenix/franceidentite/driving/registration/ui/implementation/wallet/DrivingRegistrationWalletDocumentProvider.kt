/*
 * Plugs driving registration documents into the wallet's document composer. Each hook returns a
 * menu item or composable only when a delegate was injected, and null otherwise. Import, update,
 * card and screen all match documents against the same "DRIVING_REGISTRATION" type string. Card
 * and screen both decode the document's JSON data into DrivingRegistration.Registration, but the
 * card shows only the first registration information entry.
 */
package fr.quanenix.franceidentite.driving.registration.ui.implementation.wallet

import fr.quanenix.franceidentite.R
import fr.quanenix.franceidentite.core.json.decodeFromJson
import fr.quanenix.franceidentite.core.labels.Labels
import fr.quanenix.franceidentite.driving.registration.core.DrivingRegistration
import fr.quanenix.franceidentite.driving.registration.ui.DrivingRegistrationUI
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.ui.WalletUI

class DrivingRegistrationWalletDocumentProvider(
    delegates: List<Delegate>
) : WalletUI.Document.Composer.Provider {

    /**
     * Only the first injected delegate is used. An empty list leaves this null, which makes every
     * hook below return null.
     */
    private val delegate = delegates.firstOrNull()

    // region Delegates
    interface Delegate
    // endregion

    // region Overridden methods
    override fun updateTypeItem(): WalletUI.Document.Composer.UpdateTypeItem? =
        runIf(delegate != null && (delegate as DefaultDrivingRegistrationDelegate).wallet.documents.value.isNotEmpty()) {
            // The update entry is offered only when the delegate's wallet already holds at least
            // one document, whatever its type.
            WalletUI.Document.Composer.UpdateTypeItem(
                priority = 1,
                type = "DRIVING_REGISTRATION",
                icon = R.drawable.illu_driving_picto,
                label = Labels.NumericCardImportVehicleRegistrationCertificateTitle
            )
        }

    /**
     * Unlike the update entry, the import entry needs only a delegate, so it is offered even when
     * the wallet is empty.
     */
    override fun importTypeItem(): WalletUI.Document.Composer.ImportTypeItem? =
        runIf(delegate != null) {
            WalletUI.Document.Composer.ImportTypeItem(
                type = "DRIVING_REGISTRATION",
                icon = R.drawable.illu_driving_picto,
                label = Labels.NumericCardImportVehicleRegistrationCertificateTitle
            )
        }

    /**
     * This needs both a delegate and an exact, case-sensitive type match, so
     * "driving_registration" yields null.
     */
    override fun import(type: String): WalletUI.Document.Composer.Import? =
        runIf(delegate != null && type == "DRIVING_REGISTRATION") {
            DrivingRegistrationUI.Import()
        }

    override fun update(type: String): WalletUI.Document.Composer.Update? =
        runIf(delegate != null && type == "DRIVING_REGISTRATION") {
            DrivingRegistrationUI.Update()
        }

    override fun card(document: Wallet.Document): WalletUI.Document.Composer.Card? =
        runIf(delegate != null) {
            run {
                // No card is built for a document of another type, a null decode result, missing
                // information, or an empty registrationInformation list.
                if (document.type == "DRIVING_REGISTRATION") {
                    document
                        .data
                        .decodeFromJson<DrivingRegistration.Registration>()
                        ?.information
                        ?.registrationInformation
                        ?.firstOrNull()
                } else {
                    null
                }
            }?.let { information ->
                WalletUI.Document.Composer.Card(
                    composer = {
                        DrivingRegistrationUI.Card(
                            vrc = information,
                            document = document
                        )
                    }
                )
            }
        }

    override fun screen(document: Wallet.Document): WalletUI.Document.Composer.Screen? =
        runIf(delegate != null) {
            run {
                // The screen receives the whole decoded registration, so it still appears when
                // registrationInformation is empty and no card would be shown.
                if (document.type == "DRIVING_REGISTRATION") {
                    document
                        .data
                        .decodeFromJson<DrivingRegistration.Registration>()
                } else {
                    null
                }
            }?.let { registration ->
                WalletUI.Document.Composer.Screen(
                    composer = {
                        DrivingRegistrationUI.Screen(
                            registration = registration
                        )
                    }
                )
            }
        }
    // endregion
}

/** [block]'s value when [condition] holds, else null. */
private inline fun <T> runIf(condition: Boolean, block: () -> T): T? = if (condition) block() else null
