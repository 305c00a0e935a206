package com.mivero.tap2check

import com.mivero.tap2check.verifier.Verifier

/** The SDK's one instance: the verifier that runs on this phone, if any (started by the app's verifier mode, stopped on an error). */
class SdkTap2Check private constructor() {
    var verifier: Verifier? = null

    companion object {
        val instance = SdkTap2Check()
    }
}
