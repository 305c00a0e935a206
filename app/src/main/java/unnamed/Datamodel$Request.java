package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.parser.moshi.JsonEncodingException;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.CodedOutputStream$ArrayEncoder;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3$Builder;
import com.google.protobuf.GeneratedMessageV3$FieldAccessorTable;
import com.google.protobuf.MessageLite$Builder;

/**
 * Immutable Request message with three optional submessages. A null field means absent, and its
 * getter then returns that type's default instance.
 */
public final class Datamodel$Request extends GeneratedMessageV3 {
    public static final Datamodel$Request DEFAULT_INSTANCE;
    public static final Datamodel$Request$1 PARSER;
    public byte memoizedIsInitialized;
    public Datamodel$Message message_;
    public Datamodel$Parameters parameters_;
    public Datamodel$SignedData signedData_;

    public Datamodel$Request(GeneratedMessageV3$Builder generatedMessageV3$Builder) {
        super(generatedMessageV3$Builder);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Datamodel$Request)) {
            return super.equals(obj);
        }
        Datamodel$Request datamodel$Request = (Datamodel$Request) obj;
        // Two requests are equal only if each field is present in both or absent in both, and
        // present fields are equal. A field explicitly set to its default still differs from an
        // absent one.
        if ((this.parameters_ != null) != (datamodel$Request.parameters_ != null)) {
            return false;
        }
        if (this.parameters_ != null && !getParameters().equals(datamodel$Request.getParameters())) {
            return false;
        }
        if ((this.signedData_ != null) != (datamodel$Request.signedData_ != null)) {
            return false;
        }
        if (this.signedData_ != null && !getSignedData().equals(datamodel$Request.getSignedData())) {
            return false;
        }
        if ((this.message_ != null) != (datamodel$Request.message_ != null)) {
            return false;
        }
        return (this.message_ == null || getMessage().equals(datamodel$Request.getMessage())) && this.unknownFields.equals(datamodel$Request.unknownFields);
    }

    @Override
    public final AbstractMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Never returns null; absent reads as Datamodel$Message.DEFAULT_INSTANCE.
     */
    public final Datamodel$Message getMessage() {
        Datamodel$Message datamodel$Message = this.message_;
        return datamodel$Message == null ? Datamodel$Message.DEFAULT_INSTANCE : datamodel$Message;
    }

    public final Datamodel$Parameters getParameters() {
        Datamodel$Parameters datamodel$Parameters = this.parameters_;
        return datamodel$Parameters == null ? Datamodel$Parameters.DEFAULT_INSTANCE : datamodel$Parameters;
    }

    @Override
    public final int getSerializedSize() {
        int computeMessageSize;
        // -1 means not yet computed. The size is cached on first call, which relies on the message
        // never changing after it is built.
        int memoized = this.memoizedSize;
        if (memoized != -1) {
            return memoized;
        }
        if (this.parameters_ != null) {
            // Each present field adds its tag, its length prefix and its body. Absent fields add
            // nothing.
            computeMessageSize = 0 + CodedOutputStream$ArrayEncoder.computeMessageSize(1, getParameters());
        } else {
            computeMessageSize = 0;
        }
        if (this.signedData_ != null) {
            computeMessageSize += CodedOutputStream$ArrayEncoder.computeMessageSize(2, getSignedData());
        }
        if (this.message_ != null) {
            computeMessageSize += CodedOutputStream$ArrayEncoder.computeMessageSize(3, getMessage());
        }
        int serializedSize = this.unknownFields.getSerializedSize() + computeMessageSize;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    public final Datamodel$SignedData getSignedData() {
        Datamodel$SignedData datamodel$SignedData = this.signedData_;
        return datamodel$SignedData == null ? Datamodel$SignedData.DEFAULT_INSTANCE : datamodel$SignedData;
    }

    @Override
    public final int hashCode() {
        // 0 doubles as "not computed", so a hash that really is 0 is recomputed on every call.
        int memoized = this.memoizedHashCode;
        if (memoized != 0) {
            return memoized;
        }
        // Only present fields are mixed into the hash, each together with its field number, which
        // matches how equals treats absent fields.
        int hashCode = Datamodel.internal_static_Request_descriptor.hashCode() + 779;
        if (this.parameters_ != null) {
            hashCode = Datamodel$Message$$ExternalSyntheticOutline0.m(hashCode, 37, 1, 53) + getParameters().hashCode();
        }
        if (this.signedData_ != null) {
            hashCode = Datamodel$Message$$ExternalSyntheticOutline0.m(hashCode, 37, 2, 53) + getSignedData().hashCode();
        }
        if (this.message_ != null) {
            hashCode = Datamodel$Message$$ExternalSyntheticOutline0.m(hashCode, 37, 3, 53) + getMessage().hashCode();
        }
        int hashCode2 = this.unknownFields.hashCode() + (hashCode * 29);
        this.memoizedHashCode = hashCode2;
        return hashCode2;
    }

    @Override
    public final GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3$FieldAccessorTable generatedMessageV3$FieldAccessorTable = Datamodel.internal_static_Request_fieldAccessorTable;
        generatedMessageV3$FieldAccessorTable.ensureFieldAccessorsInitialized(Datamodel$Request.class, Datamodel$Request$Builder.class);
        return generatedMessageV3$FieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // Cached tri-state: 1 = initialized, 0 = not, -1 = not yet checked. With no required
        // fields, the check always settles on 1.
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        }
        if (state == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final AbstractMessage$Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder_2();
    }

    @Override
    public final AbstractMessage$Builder newBuilderForType(ViewModelProvider viewModelProvider) {
        return new Datamodel$Request$Builder(viewModelProvider);
    }

    @Override
    public final MessageLite$Builder toBuilder() {
        return toBuilder_2();
    }

    @Override
    public final Datamodel$Request$Builder toBuilder_2() {
        // A fresh builder is enough for the default instance. Any other instance has its fields
        // merged into the new builder.
        return this == DEFAULT_INSTANCE ? new Datamodel$Request$Builder(null) : new Datamodel$Request$Builder(null).mergeFrom(this);
    }

    @Override
    public final void writeTo(CodedOutputStream$ArrayEncoder codedOutputStream$ArrayEncoder) throws JsonEncodingException {
        if (this.parameters_ != null) {
            codedOutputStream$ArrayEncoder.writeMessage(1, getParameters());
        }
        if (this.signedData_ != null) {
            codedOutputStream$ArrayEncoder.writeMessage(2, getSignedData());
        }
        if (this.message_ != null) {
            codedOutputStream$ArrayEncoder.writeMessage(3, getMessage());
        }
        this.unknownFields.writeTo(codedOutputStream$ArrayEncoder);
    }

    public Datamodel$Request() {
    }

    static {
        // The default instance has every field null, so it serializes to zero bytes plus unknown
        // fields, and it has none.
        Datamodel$Request datamodel$Request = new Datamodel$Request();
        datamodel$Request.memoizedIsInitialized = (byte) -1;
        DEFAULT_INSTANCE = datamodel$Request;
        PARSER = new Datamodel$Request$1();
    }
}
