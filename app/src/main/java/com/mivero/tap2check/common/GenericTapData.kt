package com.mivero.tap2check.common

import unnamed.Datamodel

/** What the peer phone sent for the app: its request's data and the kind of device that attested it. */
class GenericTapData(val request: ByteArray, val tapDataType: Datamodel.AttestationType)
