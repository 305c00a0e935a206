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
 * Single int32 field size (field number 1) plus unknown fields; 0 is the default and is never
 * written.
 */
public final class Datamodel$Size extends GeneratedMessageV3 {
    public static final Datamodel$Size DEFAULT_INSTANCE;
    public static final Datamodel$Size$1 PARSER;
    public byte memoizedIsInitialized;
    public int size_;


    @Override
    public final AbstractMessage$Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder_2();
    }

    @Override
    public final AbstractMessage$Builder newBuilderForType(ViewModelProvider viewModelProvider) {
        return new Datamodel$Size$Builder(viewModelProvider);
    }

    @Override
    public final MessageLite$Builder toBuilder() {
        return toBuilder_2();
    }

    @Override
    public final Datamodel$Size$Builder toBuilder_2() {
        Datamodel$Size defaultInstance = DEFAULT_INSTANCE;
        Datamodel$Size$Builder builder = new Datamodel$Size$Builder(null);
        // Copying from the default instance would add nothing, so a fresh builder is returned as
        // is.
        if (this != defaultInstance) {
            if (this.size_ != 0) {
                builder.size_ = this.size_;
                builder.bitField0_ |= 1;
                builder.onChanged();
            }
            builder.mergeUnknownFields$1(this.unknownFields);
            builder.onChanged();
        }
        return builder;
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Datamodel$Size)) {
            return super.equals(obj);
        }
        Datamodel$Size other = (Datamodel$Size) obj;
        // Equality compares size_ and unknown fields only; two messages differing only in unknown
        // fields are unequal.
        return true && this.size_ == other.size_ && this.unknownFields.equals(other.unknownFields);
    }

    @Override
    public final AbstractMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed. Caching is sound only because the message is not changed
        // after being built.
        int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = this.size_;
        // Zero contributes nothing, matching writeTo. Example: size 5 costs 1 tag byte plus 1
        // varint byte, 2 in all; a negative int32 takes a 10-byte varint, 11 in all.
        int computeInt32Size = size != 0 ? CodedOutputStream$ArrayEncoder.computeInt32Size(1, size) : 0;
        int serializedSize = this.unknownFields.getSerializedSize() + computeInt32Size;
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        // 0 doubles as "not computed", so a hash that really is 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Mixes descriptor, field number 1 and size_ with fixed primes; changing them alters
        // hashes but not equality.
        int hashCode = (this.unknownFields.hashCode() + (((this.size_ + ((((Datamodel.internal_static_Size_descriptor.hashCode() + 779) * 37) + 1) * 53)) * 29)));
        this.memoizedHashCode = hashCode;
        return hashCode;
    }

    @Override
    public final GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3$FieldAccessorTable fieldAccessorTable = Datamodel.internal_static_Size_fieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(Datamodel$Size.class, Datamodel$Size$Builder.class);
        return fieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        // Tri-state cache: -1 unknown, 0 false, 1 true. Size has no required fields, so the result
        // is always true.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream$ArrayEncoder codedOutputStream) throws JsonEncodingException {
        int size = this.size_;
        // Skipping 0 keeps the output equal in length to getSerializedSize.
        if (size != 0) {
            codedOutputStream.writeInt32(1, size);
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    static {
        Datamodel$Size defaultInstance = new Datamodel$Size();
        DEFAULT_INSTANCE = defaultInstance;
        // Default instance holds size 0 and an unknown initialization state.
        defaultInstance.size_ = 0;
        defaultInstance.memoizedIsInitialized = -1;

        PARSER = new Datamodel$Size$1();
    }

    public Datamodel$Size() {
    }

    public Datamodel$Size(GeneratedMessageV3$Builder generatedMessageV3$Builder) {
        super(generatedMessageV3$Builder);
    }
}
