package fr.quanenix.franceidentite.features.cardreader.core.implementation

import com.mivero.idsec.cardreader.IdCardReader
import fr.quanenix.franceidentite.core.environment.Environment
import org.json.JSONObject

/**
 * Creates the card-reader SDK's reader on the card controller of the environment's API server.
 */
open class CardReaderProvider(private val environment: Environment) {

    open fun createCardReader(): IdCardReader =
        IdCardReader.initializeSDK(JSONObject().put("server_domain", environment.urls.api.trimEnd('/')).toString())
}
