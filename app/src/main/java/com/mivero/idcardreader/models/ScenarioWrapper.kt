package com.mivero.idcardreader.models

/** The secure-messaging state a scenario command carries for the phone: its send sequence counter and session keys. */
class ScenarioWrapper {
    var ssc: Int = 0
    var ksEnc: String = ""
    var ksMac: String = ""
}
