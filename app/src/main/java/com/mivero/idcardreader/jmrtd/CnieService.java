/*
 * Wraps an APDUService for a card session and builds a PACE sender over that same service. open()
 * connects the underlying tag once and records it in isOpen, so later calls return at once.
 */
package com.mivero.idcardreader.jmrtd;

public final class CnieService {

        public final boolean shouldCheckMAC = true;

                public  IDSecureMessagingWrapper wrapper;

        public final APDUService service;

        public final IDPaceAPDUSender paceSender;

        public boolean isOpen;

        public final int maxTranceiveLengthForSecureMessaging = 256;

        public final int maxTranceiveLengthForPACEProtocol = 256;

        public CnieService(APDUService service) {
            this.service = service;
            // The PACE sender sends through the same APDUService, and so over the same IsoDep
            // connection.
            this.paceSender = new IDPaceAPDUSender(service);
            this.isOpen = false;
        }

        public final void open() throws APDUServiceException {

             // Returns early without taking the lock once opened.
             if (isOpen) {
                 return;
             }

            // Repeating open() is harmless because APDUService.open() skips connecting when
            // already connected.
            synchronized (this) {
                service.open();

                // Set only after service.open() returns, so a failed connect leaves isOpen false
                // and the next open() tries again.
                this.isOpen = true;
            }

        }
}
