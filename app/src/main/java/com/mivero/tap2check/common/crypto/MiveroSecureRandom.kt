package com.mivero.tap2check.common.crypto

import java.security.SecureRandom

/** The tap's random source: the challenges each side sends to the other are drawn from it. */
class MiveroSecureRandom : SecureRandom()
