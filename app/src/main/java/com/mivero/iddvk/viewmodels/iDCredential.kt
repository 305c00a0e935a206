package com.mivero.iddvk.viewmodels

/** A credential typed on a keypad: the bytes of its digits. */
typealias iDCredential = ByteArray
