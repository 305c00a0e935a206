package com.mivero.idcardreader.managers

/** What a step of the card-reader flow asks of the flow when it ends. */
enum class FragmentEventResult {
    SKIP,
}
