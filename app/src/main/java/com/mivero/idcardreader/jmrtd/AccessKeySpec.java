/*
 * Marker interface for key specs that must also be serializable; it declares no methods.
 */
package com.mivero.idcardreader.jmrtd;

import java.io.Serializable;
import java.security.spec.KeySpec;

public interface AccessKeySpec extends Serializable, KeySpec {
}
