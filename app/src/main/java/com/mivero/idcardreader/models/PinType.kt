package com.mivero.idcardreader.models

/** The kind of PIN a document holds: the identity card's. */
enum class PinType {
    eID,
}
