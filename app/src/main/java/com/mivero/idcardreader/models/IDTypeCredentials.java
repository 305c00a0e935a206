/*
 * Four serializable credential options: local, remote, both, or not needed.
 */
package com.mivero.idcardreader.models;

import java.io.Serializable;

public enum IDTypeCredentials implements Serializable {
    LOCAL,
    REMOTE,
    LOCAL_AND_REMOTE,
    NOT_NEEDED;
}
