/*
 * Four ways of adding random data: none, fresh, stored, or stored then fresh.
 */
package com.mivero.secu.mobile.crypto;

public enum AdditionalDataInjection {
    NONE,
    WITH_FRESH_RANDOM,
    WITH_STORED_RANDOM,
    WITH_STORED_THEN_FRESH_RANDOM;
    AdditionalDataInjection() {
    }
}
