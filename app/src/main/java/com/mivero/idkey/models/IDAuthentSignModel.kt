/*
 * Pairs an optional Signature with a mobile challenge, and bases equality and hashing on both
 * fields. Both fields are var, so changing one after the object is used as a hash key changes its
 * hash.
 */
package com.mivero.idkey.models

import java.security.Signature

public class IDAuthentSignModel(var signature: Signature?, var mobileChallenge: String) {

    override fun toString(): String {
        return "IDAuthentSignModel(signature=$signature, mobileChallenge=$mobileChallenge)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IDAuthentSignModel) return false

        if (signature != other.signature) return false
        if (mobileChallenge != other.mobileChallenge) return false

        return true
    }

    override fun hashCode(): Int {
        // A null signature contributes 0, so the hash is then just mobileChallenge.hashCode().
        var result = signature?.hashCode() ?: 0
        result = 31 * result + mobileChallenge.hashCode()
        return result
    }


}
