/*
 * Adds no members; it only names a TagTechnology type for the prover.
 */
package com.mivero.tap2check.prover.nfc;

import android.nfc.tech.TagTechnology;

public interface IProverNfc extends TagTechnology {
}
