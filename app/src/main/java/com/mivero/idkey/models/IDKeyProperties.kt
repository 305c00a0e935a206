package com.mivero.idkey.models

/** How the device key is unlocked for each use: the holder's strong biometrics, or the device's credential. */
enum class IDKeyProperties { BioOrCredential }
