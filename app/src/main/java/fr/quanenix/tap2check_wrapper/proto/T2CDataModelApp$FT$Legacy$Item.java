package fr.quanenix.tap2check_wrapper.proto;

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

/**
 * Message with a type number and a byte value. DEFAULT_INSTANCE is the shared empty message, and
 * PARSER reads the wire form.
 */
public final class T2CDataModelApp$FT$Legacy$Item extends GeneratedMessageV3 {
    public static final T2CDataModelApp$FT$Legacy$Item DEFAULT_INSTANCE;
    public static final T2CDataModelApp$FT$Legacy$Item$1 PARSER;
    public byte memoizedIsInitialized;
    public int type_;
    public ByteString$LiteralByteString value_;

    @Override
    public final AbstractMessage$Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder_2();
    }

    @Override
    public final MessageLite$Builder toBuilder() {
        return toBuilder_2();
    }

    @Override
    public final T2CDataModelApp$FT$Legacy$Item$Builder toBuilder_2() {
        // The default instance has nothing to merge, so a plain new builder is returned.
        if (this == DEFAULT_INSTANCE) {
            return new T2CDataModelApp$FT$Legacy$Item$Builder();
        }
        T2CDataModelApp$FT$Legacy$Item$Builder builder = new T2CDataModelApp$FT$Legacy$Item$Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof T2CDataModelApp$FT$Legacy$Item)) {
            return super.equals(obj);
        }
        T2CDataModelApp$FT$Legacy$Item item = (T2CDataModelApp$FT$Legacy$Item) obj;
        // Two Items are equal only if the type, the value and the unknown fields all match.
        return this.type_ == item.type_ && this.value_.equals(item.value_) && this.unknownFields.equals(item.unknownFields);
    }

    @Override
    public final AbstractMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int hashCode() {
        // 0 means not computed yet. A message whose hash really is 0 recomputes it on every call.
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        }
        // Mixes each field number and value with multipliers 37 and 53, seeded with the descriptor
        // hash. Equal messages therefore give equal hashes.
        hash = ((((T2CDataModelApp.internal_static_FT_Legacy_Item_descriptor.hashCode() + 779) * 37 + 1) * 53 + this.type_) * 37 + 2) * 53;
        hash = (this.value_.hashCode() + hash) * 29;
        hash = this.unknownFields.hashCode() + hash;
        this.memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3$FieldAccessorTable generatedMessageV3$FieldAccessorTable = T2CDataModelApp.internal_static_FT_Legacy_Item_fieldAccessorTable;
        generatedMessageV3$FieldAccessorTable.ensureFieldAccessorsInitialized(T2CDataModelApp$FT$Legacy$Item.class, T2CDataModelApp$FT$Legacy$Item$Builder.class);
        return generatedMessageV3$FieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // Tri-state cache: -1 not computed, 0 false, 1 true. No field is checked, so the result is
        // true.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream$ArrayEncoder codedOutputStream$ArrayEncoder) throws JsonEncodingException {
        // A type equal to IT_DG1's number, 0, is not written. After a round trip, type 0 cannot be
        // told apart from an unset type.
        if (this.type_ != T2CDataModelApp$FT$Legacy$ItemType.IT_DG1.getNumber()) {
            codedOutputStream$ArrayEncoder.writeInt32(1, this.type_);
        }
        // An empty value is not written.
        if (!this.value_.isEmpty()) {
            codedOutputStream$ArrayEncoder.writeBytes(2, this.value_);
        }
        this.unknownFields.writeTo(codedOutputStream$ArrayEncoder);
    }

    public T2CDataModelApp$FT$Legacy$Item() {
    }

    @Override
    public final int getSerializedSize() {
        int size;
        // -1 means not computed. The skip rules below must match writeTo, or the byte count will
        // disagree with what is written.
        int serializedSize = this.memoizedSize;
        if (serializedSize != -1) {
            return serializedSize;
        }
        if (this.type_ != T2CDataModelApp$FT$Legacy$ItemType.IT_DG1.getNumber()) {
            // For example, type 5 costs 2 bytes: 1 tag byte and 1 varint byte. A 3-byte value adds
            // 5 more: tag, length and data.
            size = CodedOutputStream$ArrayEncoder.computeEnumSize(1, this.type_);
        } else {
            size = 0;
        }
        if (!this.value_.isEmpty()) {
            size += CodedOutputStream$ArrayEncoder.computeBytesSize(2, this.value_);
        }
        int totalSize = size + this.unknownFields.getSerializedSize();
        this.memoizedSize = totalSize;
        return totalSize;
    }

    @Override
    public final AbstractMessage$Builder newBuilderForType(ViewModelProvider viewModelProvider) {
        // This constructor does not set the defaults, so they are set here before the builder is
        // used.
        T2CDataModelApp$FT$Legacy$Item$Builder builder = new T2CDataModelApp$FT$Legacy$Item$Builder(viewModelProvider);
        builder.type_ = 0;
        builder.value_ = ByteString$LiteralByteString.EMPTY;
        return builder;
    }

    static {
        // DEFAULT_INSTANCE is assigned before PARSER is created, and every parse starts from
        // DEFAULT_INSTANCE.
        T2CDataModelApp$FT$Legacy$Item item = new T2CDataModelApp$FT$Legacy$Item();
        DEFAULT_INSTANCE = item;
        item.type_ = 0;
        item.value_ = ByteString$LiteralByteString.EMPTY;
        item.memoizedIsInitialized = (byte) -1;
        item.type_ = 0;
        item.value_ = ByteString$LiteralByteString.EMPTY;
        PARSER = new T2CDataModelApp$FT$Legacy$Item$1();
    }

    public T2CDataModelApp$FT$Legacy$Item(GeneratedMessageV3$Builder generatedMessageV3$Builder) {
        super(generatedMessageV3$Builder);
    }
}
