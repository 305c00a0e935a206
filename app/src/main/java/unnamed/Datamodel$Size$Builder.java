package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.CodedInputStream$ArrayDecoder;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3$Builder;
import com.google.protobuf.GeneratedMessageV3$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

import java.util.Objects;

/**
 * Builder for Size. Bit 1 of bitField0_ records that size_ was set; buildPartial_2 copies size_
 * only when that bit is on.
 */
public final class Datamodel$Size$Builder extends GeneratedMessageV3$Builder {

    public int bitField0_;
    public int size_;


    @Override
    public final AbstractMessage build_2() {
        Datamodel$Size size = buildPartial_2();
        if (size.isInitialized()) {
            return size;
        }
        throw AbstractMessage$Builder.newUninitializedMessageException(size);
    }

    @Override
    public final AbstractMessage$Builder mergeFrom(CodedInputStream$ArrayDecoder codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFrom$2(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final MessageLite buildPartial() {
        return buildPartial_2();
    }

    @Override
    public final Datamodel$Size buildPartial_2() {
        Datamodel$Size size = new Datamodel$Size(this);
        size.size_ = 0;
        size.memoizedIsInitialized = -1;
        int i = this.bitField0_;
        // With the bit clear the message keeps 0, so a builder never given a size builds the same
        // as the default instance.
        if (!(i == 0 || (i & 1) == 0)) {
            size.size_ = this.size_;
        }
        onBuilt();
        return size;
    }

    @Override
    public final AbstractMessage$Builder mergeFrom(AbstractMessage message) {
        // Merging the default instance is a no-op; a size of 0 is treated as absent and never
        // overwrites a set value, so merging {size: 0} into {size: 5} leaves 5.
        if (message instanceof Datamodel$Size) {
            Datamodel$Size size = (Datamodel$Size) message;
            if (size == Datamodel$Size.DEFAULT_INSTANCE) {
                return this;
            }
            if (size.size_ != 0) {
                this.size_ = size.size_;
                this.bitField0_ |= 1;
                onChanged();
            }
            // Unknown fields are merged even when size_ was 0, so they survive a round trip.
            mergeUnknownFields$1(size.unknownFields);
            onChanged();
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final MessageLite build() {
        Datamodel$Size size = buildPartial_2();
        if (size.isInitialized()) {
            return size;
        }
        throw AbstractMessage$Builder.newUninitializedMessageException(size);
    }

    @Override
    public final AbstractMessage getDefaultInstanceForType() {
        return Datamodel$Size.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors$Descriptor getDescriptorForType() {
        return Datamodel.internal_static_Size_descriptor;
    }

    @Override
    public final GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3$FieldAccessorTable fieldAccessorTable = Datamodel.internal_static_Size_fieldAccessorTable;
        fieldAccessorTable.ensureFieldAccessorsInitialized(Datamodel$Size.class, Datamodel$Size$Builder.class);
        return fieldAccessorTable;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage$Builder mergeFrom$1(AbstractMessage message) {
        // Same merge rules as mergeFrom(AbstractMessage).
        if (message instanceof Datamodel$Size) {
            Datamodel$Size size = (Datamodel$Size) message;
            if (size == Datamodel$Size.DEFAULT_INSTANCE) {
                return this;
            }
            if (size.size_ != 0) {
                this.size_ = size.size_;
                this.bitField0_ |= 1;
                onChanged();
            }
            mergeUnknownFields$1(size.unknownFields);
            onChanged();
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * Reads tag/value pairs until end of input (tag 0) or an unknown-field merge reports an
     * end-group tag. Tag 8 is field 1 with varint wire type (1 << 3 | 0). A later occurrence of
     * field 1 overwrites an earlier one, and an explicit 0 still sets the bit.
     */
    public final void mergeFrom$2(CodedInputStream$ArrayDecoder codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        try {
            // A null registry fails here before any bytes are read.
            Objects.requireNonNull(extensionRegistryLite);
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the checked catch below compile.
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        int readTag = codedInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag == 8) {
                            this.size_ = codedInputStream.readRawVarint32();
                            this.bitField0_ |= 1;
                        } else if (!getUnknownFieldSetBuilder().mergeFieldFrom(readTag, codedInputStream)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Unwraps an I/O error carried inside the protocol exception so the caller
                        // sees the underlying cause.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable e) {
                    // Listeners are notified even when parsing fails partway, since fields read
                    // before the error are already in the builder.
                    onChanged();
                    throw e;
                }
            }
            onChanged();
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    @Override
    public final AbstractMessage$Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        mergeUnknownFields$1(unknownFieldSet);
        return this;
    }

    @Override
    public final AbstractMessage$Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        // Replaces rather than merges the existing unknown fields.
        this.unknownFieldsOrBuilder = unknownFieldSet;
        onChanged();
        return this;
    }

    public Datamodel$Size$Builder(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    // Throws any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
