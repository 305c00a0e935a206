package com.mivero.idsec.cardreader

import androidx.compose.material.ButtonKt
import com.mivero.idcardreader.CardReader
import com.mivero.idcardreader.ProviderManager
import com.mivero.idcardreader.managers.CardReaderManager
import com.mivero.idcardreader.models.IDTypeCredentials
import com.mivero.idcardreader.models.PinInfo
import com.mivero.iddvk.iDDvk
import com.mivero.idsec.model.IDConfigInstance

/**
 * Wraps one CardReader built from the given configuration; the reader is created once, when this
 * object is constructed.
 */
class IdCardReader(
    val conf: IDConfigInstance,
) {

    companion object

    /**
     * Construction runs under a lock on CardReader so concurrent instances do not interleave the
     * shared static setup below.
     */
    val idCardReader: CardReader = synchronized(CardReader) {

        ButtonKt.sc = conf.secureRandom

        synchronized(ProviderManager) {
            // Replaces the process-wide provider; every reader built afterwards uses this
            // configuration's provider.
            ProviderManager.INSTANCE = ProviderManager(conf.provider)
        }

        CardReader().apply {

            this.defaultPinType = PinInfo()

            val dvk = iDDvk(5, false)

            dvk.dvkData = conf.networkManager
            dvk.dvkNetwork = conf.baseUrl

            IntRange(7340032, 8388607)

            // A null or empty ccPath leaves the network target as the bare base URL.
            if (conf.ccPath?.isNotEmpty() == true) {
                dvk.dvkNetwork = conf.baseUrl + conf.ccPath
            }

            this.ccImpl = dvk

            // PINs are taken locally by default and the access-code map starts empty.
            this.readCardManager = CardReaderManager().apply {
                this.interfaceNetwork = dvk
                this.accessCodes = mutableMapOf()
                this.typeCredPIN = IDTypeCredentials.LOCAL
            }
        }
    }
}
