package fr.quanenix.tap2check_wrapper.proto;

import androidx.lifecycle.ViewModelProvider;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessage$Builder;
import com.google.protobuf.CodedInputStream$ArrayDecoder;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.Descriptors$FieldDescriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3$Builder;
import com.google.protobuf.GeneratedMessageV3$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for the DocTypes message, whose one field is a repeated int list. Bit 1 of bitField0_
 * means types_ is an ArrayList this builder owns and may change. While that bit is clear, types_
 * may be the shared empty list or a list held by a message, and it must be copied before any add.
 */
public final class T2CDataModelApp$FT$Legacy$DocTypes$Builder extends GeneratedMessageV3$Builder {
    public int bitField0_;
    public List types_;

    @Override
    public final AbstractMessage$Builder addRepeatedField(Descriptors$FieldDescriptor descriptors$FieldDescriptor, Object object) {
        super.addRepeatedField_2(descriptors$FieldDescriptor, object);
        return this;
    }

    @Override
    public final AbstractMessage$Builder mergeFrom(CodedInputStream$ArrayDecoder codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        mergeFrom$32(codedInputStream, extensionRegistryLite);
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
    public final AbstractMessage build_2() {
        T2CDataModelApp$FT$Legacy$DocTypes docTypes = buildPartial_2();
        if (docTypes.isInitialized()) {
            return docTypes;
        }
        throw AbstractMessage$Builder.newUninitializedMessageException(docTypes);
    }

    @Override
    public final MessageLite build() {
        T2CDataModelApp$FT$Legacy$DocTypes docTypes = buildPartial_2();
        if (docTypes.isInitialized()) {
            return docTypes;
        }
        throw AbstractMessage$Builder.newUninitializedMessageException(docTypes);
    }

    @Override
    public final MessageLite buildPartial() {
        return buildPartial_2();
    }

    @Override
    public final T2CDataModelApp$FT$Legacy$DocTypes buildPartial_2() {
        T2CDataModelApp$FT$Legacy$DocTypes docTypes = new T2CDataModelApp$FT$Legacy$DocTypes(this);
        // -1 means the initialized check has not been computed yet for this message.
        docTypes.memoizedIsInitialized = (byte) -1;
        // Freezes the owned list before handing it to the message and clears the bit. A later add
        // on this builder then copies the list instead of changing the one the built message now
        // holds.
        if ((this.bitField0_ & 1) != 0) {
            this.types_ = Collections.unmodifiableList(this.types_);
            this.bitField0_ &= -2;
        }
        docTypes.types_ = this.types_;
        onBuilt();
        return docTypes;
    }

    @Override
    public final GeneratedMessageV3$Builder clone() {
        return (T2CDataModelApp$FT$Legacy$DocTypes$Builder) super.clone();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage$Builder mergeFrom(AbstractMessage message) {
        if (message instanceof T2CDataModelApp$FT$Legacy$DocTypes) {
            mergeFrom((T2CDataModelApp$FT$Legacy$DocTypes) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    @Override
    public final AbstractMessage$Builder mergeFrom$1(AbstractMessage message) {
        if (message instanceof T2CDataModelApp$FT$Legacy$DocTypes) {
            mergeFrom((T2CDataModelApp$FT$Legacy$DocTypes) message);
            return this;
        }
        super.mergeFrom(message);
        return this;
    }

    public final void mergeFrom(T2CDataModelApp$FT$Legacy$DocTypes docTypes) {
        // Merging the shared default instance changes nothing and does not call onChanged.
        if (docTypes == T2CDataModelApp$FT$Legacy$DocTypes.DEFAULT_INSTANCE) {
            return;
        }
        if (!docTypes.types_.isEmpty()) {
            // When this builder has no entries, it takes the other message's list without copying.
            // The bit is cleared so the next add copies first and never changes that message's
            // list.
            if (this.types_.isEmpty()) {
                this.types_ = docTypes.types_;
                this.bitField0_ &= -2;
            } else {
                ensureTypesIsMutable$1();
                this.types_.addAll(docTypes.types_);
            }
            onChanged();
        }
        // Unknown fields are merged even when the other message has no types.
        mergeUnknownFields$1(docTypes.unknownFields);
        onChanged();
    }

    public T2CDataModelApp$FT$Legacy$DocTypes$Builder() {
        super(null);
        this.types_ = Collections.emptyList();
    }

    @Override
    public final AbstractMessage getDefaultInstanceForType() {
        return T2CDataModelApp$FT$Legacy$DocTypes.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors$Descriptor getDescriptorForType() {
        return T2CDataModelApp.internal_static_FT_Legacy_DocTypes_descriptor;
    }

    @Override
    public final GeneratedMessageV3$FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3$FieldAccessorTable generatedMessageV3$FieldAccessorTable = T2CDataModelApp.internal_static_FT_Legacy_DocTypes_fieldAccessorTable;
        generatedMessageV3$FieldAccessorTable.ensureFieldAccessorsInitialized(T2CDataModelApp$FT$Legacy$DocTypes.class, T2CDataModelApp$FT$Legacy$DocTypes$Builder.class);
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

    public T2CDataModelApp$FT$Legacy$DocTypes$Builder(ViewModelProvider viewModelProvider) {
        super(viewModelProvider);
    }

    /**
     * Copy-on-write. For example, after adopting a list of 3 entries, the first add copies them
     * into a new ArrayList of 3 and then appends a fourth. Later adds reuse that copy.
     */
    public final void ensureTypesIsMutable$1() {
        if ((this.bitField0_ & 1) == 0) {
            this.types_ = new ArrayList(this.types_);
            this.bitField0_ |= 1;
        }
    }

    public final void mergeFrom$32(CodedInputStream$ArrayDecoder codedInputStream$ArrayDecoder, ExtensionRegistryLite extensionRegistryLite) {
        try {
            // Throws NullPointerException when no registry is given.
            extensionRegistryLite.getClass();
            boolean done = false;
            try {
                // lets the compiler accept the checked catch clause below; the decoder throws it undeclared
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                while (!done) {
                    // A tag is the field number shifted left by 3, OR-ed with the wire type. Tag 0
                    // means end of input. Tag 8 is field 1 as a single varint, and tag 10 is field
                    // 1 as a length-delimited packed run. Both forms append in wire order, so they
                    // can be mixed in one input.
                    int tag = codedInputStream$ArrayDecoder.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        int rawVarint32 = codedInputStream$ArrayDecoder.readRawVarint32();
                        ensureTypesIsMutable$1();
                        this.types_.add(Integer.valueOf(rawVarint32));
                    } else if (tag == 10) {
                        // packed encoding
                        int limit = codedInputStream$ArrayDecoder.pushLimit(codedInputStream$ArrayDecoder.readRawVarint32());
                        // pushLimit caps reads at the run's byte length, so the loop stops at the
                        // end of the run. popLimit then restores the outer limit, which must
                        // happen before the next tag is read.
                        while (codedInputStream$ArrayDecoder.getBytesUntilLimit() > 0) {
                            int packedValue = codedInputStream$ArrayDecoder.readRawVarint32();
                            ensureTypesIsMutable$1();
                            this.types_.add(Integer.valueOf(packedValue));
                        }
                        codedInputStream$ArrayDecoder.popLimit(limit);
                    } else if (!getUnknownFieldSetBuilder().mergeFieldFrom(tag, codedInputStream$ArrayDecoder)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // If the decoder wrapped an IOException, the underlying IOException is rethrown.
                throw e.unwrapIOException();
            } finally {
                // Runs even when parsing fails, so entries already appended before the error are
                // still reported as a change.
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
