package fr.quanenix.tap2check_wrapper.proto;

import androidx.lifecycle.ViewModelProvider;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.ByteString$LiteralByteString;
import com.google.protobuf.CodedInputStream$ArrayDecoder;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.Descriptors$FieldDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3$Builder;
import com.google.protobuf.GeneratedMessageV3$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

/**
 * Builder for Item. type_ is field 1 and value_ is field 2. Bit 1 of bitField0_ marks type_ as
 * set, and bit 2 marks value_. Only fields with their bit set are copied into a built message.
 */
public final class T2CDataModelApp$FT$Legacy$Item$Builder extends GeneratedMessageV3$Builder {
    public int bitField0_;
    public int type_;
    public ByteString$LiteralByteString value_;

    @Override
    public final AbstractMessage$Builder addRepeatedField(Descriptors$FieldDescriptor descriptors$FieldDescriptor, Object object) {
        super.addRepeatedField_2(descriptors$FieldDescriptor, object);
        return this;
    }

    @Override
    public final GeneratedMessageV3$Builder clone() {
        return (T2CDataModelApp$FT$Legacy$Item$Builder) super.clone();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage$Builder mergeFrom(CodedInputStream$ArrayDecoder codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFrom$33(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final AbstractMessage$Builder setField(Descriptors$FieldDescriptor descriptors$FieldDescriptor, Object object) {
        super.setField_2(descriptors$FieldDescriptor, object);
        return this;
    }

    @Override
    public final GeneratedMessageV3$Builder addRepeatedField_2(Descriptors$FieldDescriptor descriptors$FieldDescriptor, Object object) {
        super.addRepeatedField_2(descriptors$FieldDescriptor, object);
        return this;
    }

    @Override
    public final GeneratedMessageV3$Builder setField_2(Descriptors$FieldDescriptor descriptors$FieldDescriptor, Object object) {
        super.setField_2(descriptors$FieldDescriptor, object);
        return this;
    }

    @Override
    public final MessageLite build() {
        return build_2();
    }

    @Override
    public final MessageLite buildPartial() {
        return buildPartial_2();
    }

    @Override
    public final T2CDataModelApp$FT$Legacy$Item build_2() {
        T2CDataModelApp$FT$Legacy$Item item = buildPartial_2();
        if (item.isInitialized()) {
            return item;
        }
        throw AbstractMessage$Builder.newUninitializedMessageException(item);
    }

    @Override
    public final T2CDataModelApp$FT$Legacy$Item buildPartial_2() {
        // The message starts at the defaults, 0 and the empty byte string. Any field whose bit is
        // clear keeps that default.
        T2CDataModelApp$FT$Legacy$Item item = new T2CDataModelApp$FT$Legacy$Item(this);
        item.type_ = 0;
        item.value_ = ByteString$LiteralByteString.EMPTY;
        item.memoizedIsInitialized = (byte) -1;
        int bits = this.bitField0_;
        // Skips both bit checks when nothing was set.
        if (bits != 0) {
            if ((bits & 1) != 0) {
                item.type_ = this.type_;
            }
            if ((bits & 2) != 0) {
                item.value_ = this.value_;
            }
        }
        onBuilt();
        return item;
    }

    @Override
    public final AbstractMessage$Builder mergeFrom(AbstractMessage message) {
        if (message instanceof T2CDataModelApp$FT$Legacy$Item) {
            mergeFrom((T2CDataModelApp$FT$Legacy$Item) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final AbstractMessage$Builder mergeFrom$1(AbstractMessage message) {
        if (message instanceof T2CDataModelApp$FT$Legacy$Item) {
            mergeFrom((T2CDataModelApp$FT$Legacy$Item) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    public final void mergeFrom(T2CDataModelApp$FT$Legacy$Item item) {
        if (item == T2CDataModelApp$FT$Legacy$Item.DEFAULT_INSTANCE) {
            return;
        }
        int type = item.type_;
        // A zero type in the source counts as unset and does not overwrite this builder. For
        // example, merging an Item with type 0 onto a builder holding 3 leaves 3.
        if (type != 0) {
            this.type_ = type;
            this.bitField0_ |= 1;
            onChanged();
        }
        ByteString$LiteralByteString value = item.value_;
        // The check is by reference against EMPTY, so an empty value from the source leaves this
        // builder's value unchanged.
        if (value != ByteString$LiteralByteString.EMPTY) {
            // Throws NullPointerException on a null value before anything is stored.
            value.getClass();
            this.value_ = value;
            this.bitField0_ |= 2;
            onChanged();
        }
        mergeUnknownFields$1(item.unknownFields);
        onChanged();
    }

    /**
     * The no-argument constructor sets the defaults itself. The constructor that takes a parent
     * leaves that to its caller.
     */
    public T2CDataModelApp$FT$Legacy$Item$Builder() {
        super(null);
        this.type_ = 0;
        this.value_ = ByteString$LiteralByteString.EMPTY;
    }

    @Override
    public final AbstractMessage getDefaultInstanceForType() {
        return T2CDataModelApp$FT$Legacy$Item.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors$Descriptor getDescriptorForType() {
        return T2CDataModelApp.internal_static_FT_Legacy_Item_descriptor;
    }

    @Override
    public final GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3$FieldAccessorTable generatedMessageV3$FieldAccessorTable = T2CDataModelApp.internal_static_FT_Legacy_Item_fieldAccessorTable;
        generatedMessageV3$FieldAccessorTable.ensureFieldAccessorsInitialized(T2CDataModelApp$FT$Legacy$Item.class, T2CDataModelApp$FT$Legacy$Item$Builder.class);
        return generatedMessageV3$FieldAccessorTable;
    }

    @Override
    public final AbstractMessage$Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        mergeUnknownFields$1(unknownFieldSet);
        return this;
    }

    @Override
    public final AbstractMessage$Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        this.unknownFieldsOrBuilder = unknownFieldSet;
        onChanged();
        return this;
    }

    public T2CDataModelApp$FT$Legacy$Item$Builder(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    public final void mergeFrom$33(CodedInputStream$ArrayDecoder codedInputStream$ArrayDecoder, ExtensionRegistryLite extensionRegistryLite) {
        try {
            extensionRegistryLite.getClass();
            boolean done = false;
            try {
                // lets the compiler accept the checked catch clause below; the decoder throws it undeclared
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                while (!done) {
                    // Tag 8 is field 1 as a varint, and tag 18 is field 2 as length-delimited
                    // bytes. If a field repeats, the last occurrence wins. An explicit 0 or empty
                    // value read from the wire still sets its bit.
                    int tag = codedInputStream$ArrayDecoder.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        // The number is stored as read and is not checked against ItemType, so
                        // numbers outside that enum are kept.
                        this.type_ = codedInputStream$ArrayDecoder.readRawVarint32();
                        this.bitField0_ |= 1;
                    } else if (tag == 18) {
                        this.value_ = codedInputStream$ArrayDecoder.readBytes();
                        this.bitField0_ |= 2;
                    } else if (!getUnknownFieldSetBuilder().mergeFieldFrom(tag, codedInputStream$ArrayDecoder)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so fields read before the error are still reported
                // as a change.
                onChanged();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
