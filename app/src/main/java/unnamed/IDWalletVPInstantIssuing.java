package unnamed;

import com.mivero.idwallet.IDInstantIssuing;

import com.mivero.idnetwork.NetworkManager;

/**
 * Wraps a single IDInstantIssuing built once in the constructor; the field is final and never
 * reassigned.
 */
public final class IDWalletVPInstantIssuing {
    public final IDInstantIssuing idInstantIssuing;

    public IDWalletVPInstantIssuing(NetworkManager connectionPool, String firstParameter, String secondParameter) {
        // Parameters are passed through unchanged and in the same order.
        idInstantIssuing = new IDInstantIssuing(connectionPool, firstParameter, secondParameter);
    }
}
