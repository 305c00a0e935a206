package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.parser.moshi.JsonEncodingException;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.ByteString$LiteralByteString;
import com.google.protobuf.CodedOutputStream$ArrayEncoder;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3$Builder;
import com.google.protobuf.GeneratedMessageV3$FieldAccessorTable;
import com.google.protobuf.MessageLite$Builder;

public final class Datamodel$Parameters extends GeneratedMessageV3 {
    /**
     * The static block builds DEFAULT_INSTANCE before PARSER. toBuilder_2 uses DEFAULT_INSTANCE
     * when the parser runs.
     */
    public static final Datamodel$Parameters$1 PARSER;
    public static final Datamodel$Parameters DEFAULT_INSTANCE;
    public volatile String audience_;
    public ByteString$LiteralByteString challenge_;
    public volatile String sdkVersion_;
    public int mode_;
    public int os_;
    public int authentication_;
    public int encryption_;
    public byte memoizedIsInitialized;

    static {
        Datamodel$Parameters parameters = new Datamodel$Parameters();
        parameters.audience_ = "";
        parameters.challenge_ = ByteString$LiteralByteString.EMPTY;
        parameters.sdkVersion_ = "";
        parameters.mode_ = 0;
        parameters.os_ = 0;
        parameters.authentication_ = 0;
        parameters.encryption_ = 0;
        // -1 means "not yet computed" for isInitialized.
        parameters.memoizedIsInitialized = (byte) -1;
        parameters.audience_ = "";
        parameters.challenge_ = ByteString$LiteralByteString.EMPTY;
        parameters.sdkVersion_ = "";
        parameters.mode_ = 0;
        parameters.os_ = 0;
        parameters.authentication_ = 0;
        parameters.encryption_ = 0;
        DEFAULT_INSTANCE = parameters;
        PARSER = new Datamodel$Parameters$1();
    }

    public Datamodel$Parameters() {
    }

    public Datamodel$Parameters(GeneratedMessageV3$Builder builder) {
        super(builder);
    }

    public final GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3$FieldAccessorTable fieldAccessorTable = Datamodel.internal_static_Parameters_fieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(Datamodel$Parameters.class, Datamodel$Parameters$Builder.class);
        return fieldAccessorTable;
    }

    public final boolean isInitialized() {
        // The result is cached: 1 means initialized and 0 means not. With no required fields, the
        // first call always stores 1.
        byte byNum = this.memoizedIsInitialized;
        if (byNum == 1) {
            return true;
        } else if (byNum == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public final String getAudience() {
        // The field may hold a ByteString. The first read decodes it as UTF-8 and caches the
        // String back into the volatile field, so later reads skip decoding.
        Object audience = this.audience_;
        if (audience instanceof String) {
            return (String) audience;
        } else {
            ByteString$LiteralByteString bytes = (ByteString$LiteralByteString) audience;
            audience = bytes.toStringUtf8();
            this.audience_ = (String) audience;
            return (String) audience;
        }
    }

    public final String getSdkVersion() {
        Object version = this.sdkVersion_;
        if (version instanceof String) {
            return (String) version;
        } else {
            ByteString$LiteralByteString ver = (ByteString$LiteralByteString) version;
            version = ver.toStringUtf8();
            this.sdkVersion_ = (String) version;
            return (String) version;
        }
    }

    public final AbstractMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final void writeTo(CodedOutputStream$ArrayEncoder output) throws JsonEncodingException {
        // Fields equal to their default are omitted from the output. This keeps writeTo
        // byte-for-byte consistent with getSerializedSize.
        if (!isStringEmpty(this.audience_)) {
            writeString(output, 1, this.audience_);
        }

        if (!this.challenge_.isEmpty()) {
            output.writeBytes(2, this.challenge_);
        }

        if (!isStringEmpty(this.sdkVersion_)) {
            writeString(output, 3, this.sdkVersion_);
        }

        int num = this.mode_;
        // The skip test compares against each enum's unspecified number, not against a literal
        // zero.
        if (num != Datamodel$ModeType.FOO_UNSPECIFIED_4.getNumber()) {
            output.writeInt32(4, num);
        }

        num = this.os_;
        if (num != Datamodel$AttestationType.FOO_UNSPECIFIED_1.getNumber()) {
            output.writeInt32(5, num);
        }

        num = this.authentication_;
        if (num != Datamodel$AuthenticationType.FOO_UNSPECIFIED_2.getNumber()) {
            output.writeInt32(6, num);
        }

        num = this.encryption_;
        if (num != Datamodel$EncryptionType.FOO_UNSPECIFIED_3.getNumber()) {
            output.writeInt32(7, num);
        }

        // Unknown fields are written last, after all known fields in field-number order.
        this.unknownFields.writeTo(output);
    }

    public final int getSerializedSize() {
        // memoizedSize is -1 until the first computation. The message is immutable, so the cached
        // value stays valid.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            int serializedSize = 0;
            if (!isStringEmpty(this.audience_)) {
                // This is the first term, so it assigns rather than adds. serializedSize is still
                // 0 at this point.
                serializedSize = computeStringSize(1, this.audience_);
            }

            if (!this.challenge_.isEmpty()) {
                serializedSize += CodedOutputStream$ArrayEncoder.computeBytesSize(2, this.challenge_);
            }

            if (!isStringEmpty(this.sdkVersion_)) {
                serializedSize += computeStringSize(3, this.sdkVersion_);
            }

            int num = this.mode_;
            if (num != Datamodel$ModeType.FOO_UNSPECIFIED_4.getNumber()) {
                // computeEnumSize and writeInt32 must agree on the encoded length, so both sides
                // must treat negative values alike.
                serializedSize += CodedOutputStream$ArrayEncoder.computeEnumSize(4, num);
            }

            num = this.os_;
            if (num != Datamodel$AttestationType.FOO_UNSPECIFIED_1.getNumber()) {
                serializedSize += CodedOutputStream$ArrayEncoder.computeEnumSize(5, num);
            }

            num = this.authentication_;
            if (num != Datamodel$AuthenticationType.FOO_UNSPECIFIED_2.getNumber()) {
                serializedSize += CodedOutputStream$ArrayEncoder.computeEnumSize(6, num);
            }

            num = this.encryption_;
            if (num != Datamodel$EncryptionType.FOO_UNSPECIFIED_3.getNumber()) {
                serializedSize += CodedOutputStream$ArrayEncoder.computeEnumSize(7, num);
            }

            serializedSize += this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Datamodel$Parameters)) {
            return super.equals(other);
        } else {
            Datamodel$Parameters parameters = (Datamodel$Parameters) other;
            // Strings are compared through their getters, so a decoded-bytes form and a String
            // form with the same text are equal.
            if (!this.getAudience().equals(parameters.getAudience())) {
                return false;
            } else if (!this.challenge_.equals(parameters.challenge_)) {
                return false;
            } else if (!this.getSdkVersion().equals(parameters.getSdkVersion())) {
                return false;
            } else if (this.mode_ != parameters.mode_) {
                return false;
            } else if (this.os_ != parameters.os_) {
                return false;
            } else if (this.authentication_ != parameters.authentication_) {
                return false;
            } else if (this.encryption_ != parameters.encryption_) {
                return false;
            } else {
                boolean result = this.unknownFields.equals(parameters.unknownFields);
                return result;
            }
        }
    }

    public final int hashCode() {
        // 0 means "not yet computed". A hash that really comes out as 0 is recomputed on every
        // call.
        int hashCode = this.memoizedHashCode;
        if (hashCode != 0) {
            return hashCode;
        } else {
            hashCode = Datamodel.internal_static_Parameters_descriptor.hashCode() + 779;
            // Each step mixes in the field number, then the field value. For example field 1 adds
            // (h*37+1)*53 + the hash of audience. Overflow wraps silently.
            hashCode = (hashCode * 37 + 1) * 53 + this.getAudience().hashCode();
            hashCode = (hashCode * 37 + 2) * 53 + this.challenge_.hashCode();
            hashCode = (hashCode * 37 + 3) * 53 + this.getSdkVersion().hashCode();
            hashCode = (hashCode * 37 + 4) * 53 + this.mode_;
            hashCode = (hashCode * 37 + 5) * 53 + this.os_;
            hashCode = (hashCode * 37 + 6) * 53 + this.authentication_;
            hashCode = (hashCode * 37 + 7) * 53 + this.encryption_;
            hashCode = hashCode * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }
    }

    public final AbstractMessage$Builder newBuilderForType() {
        // This copies nothing from this instance, so the builder starts empty.
        return DEFAULT_INSTANCE.toBuilder_2();
    }

    public final MessageLite$Builder toBuilder() {
        return this.toBuilder_2();
    }

    public final Datamodel$Parameters$Builder toBuilder_2() {
        Datamodel$Parameters$Builder builder = new Datamodel$Parameters$Builder();
        // This skips the merge for the default instance, since merging it would change nothing.
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFrom(this);
        }
        return builder;
    }

    public final AbstractMessage$Builder newBuilderForType(ViewModelProvider builderParent) {
        // The parent is notified of changes. Fields are reset to proto defaults here because this
        // constructor leaves them unset.
        Datamodel$Parameters$Builder builder = new Datamodel$Parameters$Builder(builderParent);
        builder.audience_ = "";
        builder.challenge_ = ByteString$LiteralByteString.EMPTY;
        builder.sdkVersion_ = "";
        builder.mode_ = 0;
        builder.os_ = 0;
        builder.authentication_ = 0;
        builder.encryption_ = 0;
        return builder;
    }
}
