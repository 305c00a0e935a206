package fr.quanenix.franceidentite.features.wallet.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import fr.quanenix.franceidentite.core.labels.Label
import fr.quanenix.franceidentite.core.labels.value
import fr.quanenix.franceidentite.core.ui.router.Route
import fr.quanenix.franceidentite.core.ui.router.Router
import fr.quanenix.franceidentite.features.failure.core.Failure
import fr.quanenix.franceidentite.features.failure.ui.implementation.screen.Screen
import fr.quanenix.franceidentite.features.wallet.core.Wallet
import fr.quanenix.franceidentite.features.wallet.core.implementation.WalletDatabase
import fr.quanenix.franceidentite.features.wallet.ui.implementation.ImportRoutes
import fr.quanenix.franceidentite.features.wallet.ui.implementation.UpdateRoutes
import fr.quanenix.franceidentite.features.wallet.ui.implementation.walletImportTitle
import fr.quanenix.franceidentite.features.wallet.ui.implementation.walletImportType
import fr.quanenix.franceidentite.features.wallet.ui.implementation.walletUpdateDocument
import fr.quanenix.franceidentite.features.wallet.ui.implementation.walletUpdateEmpty
import fr.quanenix.franceidentite.features.wallet.ui.implementation.walletUpdateType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.koin.compose.koinInject

/**
 * The wallet's screens: each document type's provider gives the card, the screen, the import and
 * the update of its documents; the wallet shows the first that a provider gives.
 */
object WalletUI {

    /** What the wallet's screens call when the holder forgets the PIN or is done. */
    class Controller(val onForgetPassword: () -> Unit, val onFinish: () -> Unit) {
        companion object {
            @JvmField
            val Local = staticCompositionLocalOf<Controller> { error("WalletUI.Controller is not provided") }

            val current: Controller
                @Composable @ReadOnlyComposable get() = Local.current
        }
    }

    interface Document {
        /** A piece of a document's UI that the wallet draws where it needs it. */
        open class Composer(private val composer: @Composable () -> Unit) {
            @Composable
            fun Compose() = composer()

            class Card(composer: @Composable () -> Unit) : Composer(composer)

            class Screen(composer: @Composable () -> Unit) : Composer(composer)

            class Import(composer: @Composable () -> Unit) : Composer(composer)

            class Update(composer: @Composable () -> Unit) : Composer(composer)

            /**
             * A document type offered for import, drawn by its composer or else as its icon and
             * label; the select screen pushes the import of its type.
             */
            class ImportTypeItem(
                val type: String = "",
                val icon: Int = 0,
                val label: Label? = null,
                composer: (@Composable () -> Unit)? = null,
            ) : Composer(composer ?: @Composable { TypeItem(icon, label) })

            /** A document type offered for update, in the order of its priority. */
            class UpdateTypeItem(
                val priority: Int = 0,
                val type: String = "",
                val icon: Int = 0,
                val label: Label? = null,
                composer: (@Composable () -> Unit)? = null,
            ) : Composer(composer ?: @Composable { TypeItem(icon, label) })

            interface Provider {
                fun card(document: Wallet.Document): Card?
                fun screen(document: Wallet.Document): Screen?
                fun import(type: String): Import?
                fun importTypeItem(): ImportTypeItem?
                fun update(updateType: String): Update?
                fun updateTypeItem(): UpdateTypeItem?

                /** A document type announced before it can be imported; none by default. */
                fun futureTypeItem(): ImportTypeItem? = null
            }
        }

        /** Every bound provider, asked in order. */
        class Providers(val list: List<Composer.Provider>) {
            fun futureItems(): List<Composer.ImportTypeItem> = list.mapNotNull { it.futureTypeItem() }
        }
    }

    object Routes {
        @Serializable
        data class Document(@Serializable(with = DocumentSerializer::class) val document: Wallet.Document) : Route

        @Serializable
        data object ImportDocument : Route

        @Serializable
        data object UpdateDocument : Route
    }

    /** A document travels in its route as the wallet stores it. */
    object DocumentSerializer : KSerializer<Wallet.Document> {
        private val stored = WalletDatabase.Document.serializer()
        override val descriptor = stored.descriptor

        override fun serialize(encoder: Encoder, value: Wallet.Document) =
            stored.serialize(encoder, value as? WalletDatabase.Document ?: WalletDatabase.Document(value.id, value.type, value.raw, value.data))

        override fun deserialize(decoder: Decoder): Wallet.Document = stored.deserialize(decoder)
    }

    /** The screen of the first provider that knows the document, else the failure screen. */
    @Composable
    fun Document(document: Wallet.Document) {
        val providers = koinInject<Document.Providers>()
        remember(document, providers) { providers.list.firstNotNullOfOrNull { it.screen(document) } }
            ?.Compose()
            ?: Failure.Local.Screen()
    }

    /** The import of a document: its type chosen among the providers' items, then its provider's import. */
    @Composable
    fun ImportDocument() {
        Router(initial = ImportRoutes.Select) {
            screen(ImportRoutes.Select::class.java) { walletImportTitle(this) }
            screen(ImportRoutes.Import::class.java) { walletImportType(this) }
        }
    }

    /** The update of a document: its type chosen among the providers' items, then its provider's update. */
    @Composable
    fun UpdateDocument() {
        Router(initial = UpdateRoutes.SelectType) {
            screen(UpdateRoutes.SelectType::class.java) { walletUpdateType(this) }
            screen(UpdateRoutes.UpdateType::class.java) { walletUpdateDocument(this) }
            screen(UpdateRoutes.Failure::class.java) { walletUpdateEmpty(this) }
        }
    }
}

/** A document type as its icon beside its label. */
@Composable
private fun TypeItem(icon: Int, label: Label?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        if (icon != 0) Image(painterResource(icon), null)
        if (label != null) Text(label.value)
    }
}

/** Gives the wallet's screens their controller: forgetting the PIN and finishing go back. */
@Composable
fun WalletUIController(content: @Composable () -> Unit) {
    val router = Router.Controller.Local.current
    val controller = remember(router) { WalletUI.Controller(onForgetPassword = { router?.pop() }, onFinish = { router?.pop() }) }
    CompositionLocalProvider(WalletUI.Controller.Local provides controller, content = content)
}
