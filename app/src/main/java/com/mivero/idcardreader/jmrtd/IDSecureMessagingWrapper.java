/*
 * Implements AES secure messaging for card APDUs. wrap turns a plain command into one whose data
 * is encrypted in DO'87 or DO'85, whose Le travels in DO'97, and which ends with an 8-byte CMAC in
 * DO'8E; unwrap checks the card's DO'8E MAC and returns the decrypted data plus the DO'99 status
 * word. Both paths first increment the shared counter ssc, then use its subclass encoding twice:
 * encrypted by sscIVCipher to form the CBC IV, and as the first part of the MAC input. One command
 * and its response therefore advance ssc by two, and the calls must follow the card's order or the
 * MACs stop matching. Both paths cast to IDAESSecureMessagingWrapper for sscIVCipher, so any other
 * subclass fails.
 */
package com.mivero.idcardreader.jmrtd;

import com.mivero.idcardreader.models.IDCommandAPDU;
import com.mivero.idcardreader.models.IDResponseAPDU;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;



/**
 * Only ksEnc, ksMac and ssc are serialized; the transient cipher and mac are created in this
 * constructor, which deserialization does not run.
 */
public abstract class IDSecureMessagingWrapper implements Serializable {
    public final transient Cipher cipher;
    public final SecretKey ksEnc;
    public final SecretKey ksMac;
    public final transient Mac mac;
    /**
     * Send sequence counter; wrap and unwrap each increment it before deriving the IV or the MAC,
     * so it must match the card's counter at every step.
     */
    public long ssc;
    
    public IDSecureMessagingWrapper(SecretKey ksEnc, SecretKey ksMac, long ssc) throws APDUServiceException {
        this.ksEnc = ksEnc;
        this.ksMac = ksMac;
        this.ssc = ssc;
        Cipher h;
        try {
            // Created with no key or IV; each wrap or unwrap call initializes it with ksEnc and a
            // fresh IV derived from the counter.
            h = Cipher.getInstance("AES/CBC/NoPadding", Util.getProvider());
        } catch (Exception e) {
            Util.LOGGER.log(Level.FINE, "Default provider could not provide this Cipher, falling back to explicit BC", e);
            throw new APDUServiceException("BC provider could not provide this Cipher", e);
        }
        this.cipher = h;
        Mac macInstance;
        try {
            // AES-CMAC yields a 16-byte tag; wrapping always sends 8 bytes of it, and unwrapping
            // cuts it to 8 when the card sent 8.
            macInstance = Mac.getInstance("AESCMAC", Util.getProvider());
        } catch (NoSuchAlgorithmException | NoSuchProviderException e2) {
            throw new APDUServiceException("BC provider could not provide this MAC", e2);
        }
        this.mac = macInstance;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IDSecureMessagingWrapper other = (IDSecureMessagingWrapper) obj;
        // Compares only the keys and the counter, so two wrappers with the same keys at different
        // points in a session are not equal.
        return this.ksEnc.equals(other.ksEnc) && this.ksMac.equals(other.ksMac) && this.ssc == other.ssc;
    }

    public abstract byte[] getEncodedSendSequenceCounter();

    @Override
    public int hashCode() {
        long j = this.ssc;
        // Mixes the same three values that equals compares with fixed constants, so equal wrappers
        // hash alike; the long counter is folded to an int by XOR of its two halves.
        return ((((((((this.ksEnc.hashCode() + 31) * 31) + this.ksMac.hashCode()) * 31) + 256) * 31) + 1231) * 31) + ((int) (j ^ (j >>> 32)));
    }
    
    /**
     * Reads the length and body of a DO'87 or DO'85 whose tag byte the caller has already
     * consumed, decrypts it with the cipher as the caller initialized it, and strips the padding.
     * With legacy false, the first body byte must be the 0x01 indicator, which the length counts
     * but the ciphertext does not: 87 11 01 plus 16 bytes gives dataLength 17 and encryptedLength
     * 16.
     */
    public final byte[] readDO87(DataInputStream dataInputStream, boolean legacy) throws IOException, BadPaddingException, IllegalBlockSizeException {
        byte[] unpadded;
        int first = dataInputStream.readUnsignedByte();
        int dataLength = 0;
        if ((first & 128) != 128) {
            // Short form: the first byte is the length itself
            dataLength = first;
            if (!legacy) {
                int marker = dataInputStream.readUnsignedByte();
                if (marker != 1) {
                    throw new IllegalStateException("DO'87 expected 0x01 marker, found " + Integer.toHexString(marker & 255));
                }
            }
        } else {
            // Long form: the low seven bits give the number of length bytes, read big-endian, so
            // 82 01 10 gives 272.
            for (int i = 0; i < (first & 127); i++) {
                // Stops before another 8-bit shift could overflow int.
                if (dataLength > (Integer.MAX_VALUE >> 8)) {
                    throw new IllegalStateException("DO'87 length too large");
                }
                dataLength = (dataLength << 8) | dataInputStream.readUnsignedByte();
            }
            if (!legacy && dataInputStream.readUnsignedByte() != 1) {
                throw new IllegalStateException("DO'87 expected 0x01 marker");
            }
        }
        int encryptedLength = !legacy ? dataLength - 1 : dataLength;
        // Rejects a length larger than what remains in the stream; a non-legacy length of 0 gives
        // -1 and is rejected too.
        if (encryptedLength < 0 || encryptedLength > dataInputStream.available()) {
            throw new IllegalStateException("DO'87 invalid length " + dataLength);
        }
        byte[] encrypted = new byte[encryptedLength];
        dataInputStream.readFully(encrypted);
        byte[] decrypted = this.cipher.doFinal(encrypted);
        int length = decrypted.length - 1;
        // Walks back over trailing zero bytes, so the first nonzero byte from the end must be the
        // 0x80 marker. Example: a block ending 41 80 00 00 leaves length pointing at the 0x80, and
        // the copy keeps everything before it.
        while (length >= 0 && decrypted[length] == 0) {
            length--;
            Logger logger = Util.LOGGER;
        }
        // An empty or all-zero plaintext has no marker and fails here.
        if (length < 0) {
            throw new BadPaddingException("Expected constant 0x80, found no padding");
        }
        if ((decrypted[length] & 255) != 128) {
            throw new BadPaddingException("Expected constant 0x80, found 0x" + Integer.toHexString(decrypted[length] & 255));
        }
        unpadded = new byte[length];
        System.arraycopy(decrypted, 0, unpadded, 0, length);
        return unpadded;
    }

    public final IDResponseAPDU unwrap(IDResponseAPDU responseAPDU) {
        try {
            // The counter advances before unwrapping because the response IV and MAC are computed
            // over the incremented value.
            this.ssc++;
            try {
                byte[] apduBytes = responseAPDU.getApdu();
                int length = apduBytes.length - 2;
                byte[] data = new byte[length];
                System.arraycopy(apduBytes, 0, data, 0, length);
                // A response of only the two status bytes carries no secure-messaging objects and
                // is treated as an SM error; SW 6987, for example, appears in the message as 6987.
                if (length > 0) {
                    return unwrapResponseAPDU(responseAPDU);
                }
                throw new APDUServiceException("Card indicates SM error, SW = " + Integer.toHexString(responseAPDU.getSW() & 65535));
            } catch (GeneralSecurityException | IOException e) {
                throw new APDUServiceException("Unexpected exception", e);
            }
        } catch (Throwable t) {
            // rethrowUnchecked sends every throwable out unchanged, without a throws clause on
            // this method.
            throw rethrowUnchecked(t);
        }
    }
    
    /**
     * Expects ssc to be incremented already; called directly, it reuses the current counter. It
     * parses tagged objects up to DO'8E, verifies the MAC, and only then returns the plaintext
     * followed by the status word.
     */
    public final IDResponseAPDU unwrapResponseAPDU(IDResponseAPDU responseAPDU) throws IOException, CloneNotSupportedException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        byte[] rapdu = responseAPDU.getBytes();
        int length = rapdu.length;
        if (length >= 2) {
            Cipher cipher2 = this.cipher;
            // The IV is the encoded counter encrypted under sscIVCipher; the cast throws
            // ClassCastException for any other subclass.
            byte[] iv = ((IDAESSecureMessagingWrapper) this).sscIVCipher.doFinal(getEncodedSendSequenceCounter());

			IvParameterSpec ivSpec = new IvParameterSpec(iv);
            // Mode 2 is Cipher.DECRYPT_MODE, and readDO87 relies on this initialization.
            cipher2.init(2 , this.ksEnc, ivSpec);

            byte[] decrypted = new byte[0];
            boolean finished = false;
            int sw = 0;
            byte[] receivedMac = null;
            try (DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(rapdu))) {
                // The loop runs until DO'8E, so receivedMac is non-null after it. Any other tag
                // byte is skipped on its own, and running out of bytes first throws EOFException.
                while (!finished) {
                    byte readByte = dataInputStream.readByte();
                    if (readByte == -114) {
                        // DO'8E: MAC
                        int macLength = dataInputStream.readUnsignedByte();
                        if (macLength == 8 || macLength == 16) {
                            receivedMac = new byte[macLength];
                            dataInputStream.readFully(receivedMac);
                            finished = true;
                        } else {
                            throw new IllegalStateException("DO'8E wrong length for MAC: " + macLength);
                        }
                    } else if (readByte == -123) {
                        // DO'85: encrypted data without padding indicator
                        decrypted = readDO87(dataInputStream, true);
                    } else if (readByte == -121) {
                        // DO'87: encrypted data with padding indicator
                        decrypted = readDO87(dataInputStream, false);
                    } else if (readByte == -103) {
                        // DO'99: status word
                        if (dataInputStream.readUnsignedByte() != 2) {
                            throw new IllegalStateException("DO'99 wrong length");
                        }
                        int readByte2 = dataInputStream.readByte();
                        int readByte3 = dataInputStream.readByte();
                        // Example: bytes 90 00 give 0x9000, stored as short -28672; only its low
                        // 16 bits are used later, so the sign does not matter.
                        sw = (short) ((readByte3 & 255) | ((readByte2 & 255) << 8));
                    }
                }
            }
            Mac mac2 = this.mac;
            boolean macValid = false;
            try {
                ByteArrayOutputStream macInput = new ByteArrayOutputStream();
                DataOutputStream dataOutputStream = new DataOutputStream(macInput);
                // The MAC input starts with the same encoded counter used for the IV.
                dataOutputStream.write(getEncodedSendSequenceCounter());
                // Drops the trailing DO'8E (tag, length and an 8- or 16-byte MAC) and the 2
                // status bytes.
                byte[] paddedResponse = Util.pad(length - 4 - receivedMac.length, rapdu);
                dataOutputStream.write(paddedResponse, 0, paddedResponse.length);
                dataOutputStream.flush();
                dataOutputStream.close();
                mac2.init(this.ksMac);
                byte[] computedMac = mac2.doFinal(macInput.toByteArray());
                // When the card sent 8 bytes, only the first 8 of the CMAC are compared; a 16-byte
                // MAC is compared in full.
                if (computedMac.length > 8 && receivedMac.length == 8) {
                    byte[] truncatedMac = new byte[8];
                    System.arraycopy(computedMac, 0, truncatedMac, 0, 8);
                    computedMac = truncatedMac;
                }
                macValid = Arrays.equals(receivedMac, computedMac);
            } catch (IOException e) {
                // MAC is treated as invalid
            }
            if (macValid) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                outputStream.write(decrypted, 0, decrypted.length);
                outputStream.write((sw & 0xff00) >> 8);
                outputStream.write(sw & 255);
                // The result is the plaintext followed by SW1 and SW2, such as the data then 90
                // 00; with no DO'87 or DO'85, the data part is empty.
                return new IDResponseAPDU(outputStream.toByteArray(), -1);
            }
            throw new IllegalStateException("Invalid MAC");
        }
        throw new IllegalArgumentException("Invalid response APDU");
    }

    public  final IDCommandAPDU wrap(IDCommandAPDU commandAPDU)  {
        try {
           // Increments before wrapping; because unwrap also increments, one command and its
           // response move the counter by two.
           ssc++;
            try {
                return wrapCommandAPDU(commandAPDU);
            } catch (GeneralSecurityException | IOException e) {
                throw new APDUServiceException("Unexpected exception", e);
            }
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    public final IDCommandAPDU  wrapCommandAPDU(IDCommandAPDU commandAPDU) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException
    {

	        boolean isOddIns;
	        Mac mac2 = this.mac;
	        Cipher cipher2 = this.cipher;
	        // Assumes apdu holds at least the four header bytes.
	        int cla = commandAPDU.apdu[0] & 255;
	        int ins = commandAPDU.apdu[1] & 255;
	        int p1 = commandAPDU.apdu[2] & 255;
	        int p2 = commandAPDU.apdu[3] & 255;
	        int nc = commandAPDU.nc;
	        int ne = commandAPDU.ne;
	        // OR-ing 0x0C into CLA marks secure messaging with an authenticated header, so CLA 00
	        // becomes 0C; this header is both MACed and sent.
	        byte[] mask = {(byte) (cla | 12), (byte) ins, (byte) p1, (byte) p2};
	        byte[] maskedHeader = Util.pad(4, mask);
			// The odd INS 0xB1 sends its data in DO'85 without the 0x01 indicator; every other INS
			// uses DO'87 with it.
			if (ins == 177) {
				isOddIns = true;
			} else {
				isOddIns = false;
			}
	
			byte[] do87 = new byte[0];
	        byte[] do97 = new byte[0];
	        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
	        if (ne > 0) {
	            byte[] lm;
	             // Le fits in one byte up to 256, where 256 becomes 0x00; larger values take two
	             // bytes, so 65536 becomes 00 00.
	             if( 0 <= ne && ne < 257 )
	                 lm = new byte[]{(byte) ne};
	             else
	                 lm = new byte[]{(byte) ((ne & 65280) >> 8), (byte) (ne & 255)};
	             do97 = Util.wrapDO(151, lm);
	        }
	        if (nc > 0) {
	            byte[] data = new byte[nc];
	            // The plain command data starts at dataOffset and spans nc bytes.
	            System.arraycopy(commandAPDU.apdu, commandAPDU.dataOffset, data, 0, nc);
	            byte[] paddedData = Util.pad(nc, data);
	            SecretKey sessionKeySpec = this.ksEnc;
	            byte[] decodedSessionCounter = ((IDAESSecureMessagingWrapper) this).sscIVCipher.doFinal(getEncodedSendSequenceCounter());

	            // Mode 1 is Cipher.ENCRYPT_MODE, using the same encrypted-counter IV scheme as
	            // unwrapping.
	            cipher2.init( 1  , sessionKeySpec, new IvParameterSpec(decodedSessionCounter));
	            byte[] doFinal = cipher2.doFinal(paddedData);
	            Util.reset(paddedData);
	            outputStream.reset();
	            outputStream.write(isOddIns ? -123 : -121);
	            // In the even-INS case the length counts the 0x01 indicator, so 16 bytes of
	            // ciphertext give 87 11 01 followed by the ciphertext.
	            outputStream.write(Util.getLengthAsBytes(doFinal.length + (!isOddIns ? 1 : 0)));
	            if (!isOddIns) {
	                outputStream.write(1);
	            }
	            outputStream.write(doFinal, 0, doFinal.length);
	            do87 = outputStream.toByteArray();
	        }
	        outputStream.reset();
	        // The MAC covers the counter, the padded header, DO'87 or DO'85, and DO'97, in that
	        // order.
	        outputStream.write(getEncodedSendSequenceCounter());
	        outputStream.write(maskedHeader);
	        outputStream.write(do87);
	        outputStream.write(do97);
	        byte[] macInput = outputStream.toByteArray();
	        byte[] macedData = Util.pad(macInput.length, macInput);
	        mac2.init(this.ksMac);
	        byte[] doFinal2 = mac2.doFinal(macedData);
	        int length = doFinal2.length;
	        // DO'8E always carries the first 8 bytes of the CMAC, which gives 8E 08 followed by 8
	        // bytes.
	        if (length != 8) {
	            length = 8;
	        }
	        outputStream.reset();
	        outputStream.write(-114);
	        outputStream.write(length);
	        outputStream.write(doFinal2, 0, length);
	        byte[] do8e = outputStream.toByteArray();
	        outputStream.reset();
	        outputStream.write(do87);
	        outputStream.write(do97);
	        outputStream.write(do8e);
	        byte[] cmdData = outputStream.toByteArray();
	        outputStream.close();
	        // Builds a short APDU with Ne 256 when both Le and the wrapped data fit short
	        // encoding; otherwise it builds an extended APDU with Ne 65536.
	        if (ne <= 256 && cmdData.length <= 255) {
	            return new IDCommandAPDU(mask[0], mask[1], mask[2], mask[3], cmdData, 256);
	        }
	        return new IDCommandAPDU(mask[0], mask[1], mask[2], mask[3], cmdData, 65536);

    }

	// Lets checked exceptions leave methods that do not declare them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable is thrown as is;
		// callers write throw rethrowUnchecked(t) so that their method still ends in a throw.
		throw (T) thrown;
	}
}
