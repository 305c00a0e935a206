package unnamed;

import com.mivero.idwallet.IDInstantIssuing;

import okhttp3.ConnectionPool;

/**
 * Wraps a single IDInstantIssuing built once in the constructor; the field is final and never
 * reassigned.
 */
public final class IDWalletVPInstantIssuing {
    public final IDInstantIssuing idInstantIssuing;

    public IDWalletVPInstantIssuing(ConnectionPool connectionPool, String firstParameter, String secondParameter) {
        // Parameters are passed through unchanged and in the same order.
        idInstantIssuing = new IDInstantIssuing(connectionPool, firstParameter, secondParameter);
    }
}
