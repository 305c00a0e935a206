package com.mivero.idwallet.model

/** Where an issued document is usable: on this device, or only remotely. */
enum class IDDeliveringMode { LOCAL, REMOTE }
